/*
 * Gives typed access to the activity_settings_membership_unsubscribed layout: a LinearLayout root,
 * a nested plan LinearLayout and TextViews for plan title, status and a grace-period notice. It
 * mirrors the subscribed binding minus a status summary, so only four child ids are checked. The
 * membership binding calls bind on its unsubscribed sub-layout; bind otherwise comes from the
 * inflate overloads, and it fails on the first id it cannot find.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ActivitySettingsMembershipUnsubscribedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView; bind assigns the cast root here.
   */
  @NonNull
  public final LinearLayout settingsMembershipUnsubscribedLayout;

  @NonNull
  public final TextView unsubscribedGracePeriodNotice;

  @NonNull
  public final LinearLayout unsubscribedPlanLayout;

  @NonNull
  public final TextView unsubscribedPlanTitle;

  @NonNull
  public final TextView unsubscribedStatus;

  /**
   * Private, so bind is the only way to build an instance and every field is non-null when it
   * does.
   */
  private ActivitySettingsMembershipUnsubscribedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout settingsMembershipUnsubscribedLayout,
      @NonNull TextView unsubscribedGracePeriodNotice, @NonNull LinearLayout unsubscribedPlanLayout,
      @NonNull TextView unsubscribedPlanTitle, @NonNull TextView unsubscribedStatus) {
    this.rootView = rootView;
    this.settingsMembershipUnsubscribedLayout = settingsMembershipUnsubscribedLayout;
    this.unsubscribedGracePeriodNotice = unsubscribedGracePeriodNotice;
    this.unsubscribedPlanLayout = unsubscribedPlanLayout;
    this.unsubscribedPlanTitle = unsubscribedPlanTitle;
    this.unsubscribedStatus = unsubscribedStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsMembershipUnsubscribedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsMembershipUnsubscribedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params; adding happens below so bind sees the view
    // either way.
    View root = inflater.inflate(R.layout.activity_settings_membership_unsubscribed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsMembershipUnsubscribedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast precedes the lookups and needs no id, so a wrong root type throws
      // ClassCastException, not the missing-view error.
      LinearLayout settingsMembershipUnsubscribedLayout = (LinearLayout) rootView;

      // Order matters for error reporting: if both the notice and the status are missing, the
      // exception names unsubscribed_grace_period_notice.
      id = R.id.unsubscribed_grace_period_notice;
      TextView unsubscribedGracePeriodNotice = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribedGracePeriodNotice == null) {
        break missingId;
      }

      id = R.id.unsubscribed_plan_layout;
      LinearLayout unsubscribedPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribedPlanLayout == null) {
        break missingId;
      }

      id = R.id.unsubscribed_plan_title;
      TextView unsubscribedPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribedPlanTitle == null) {
        break missingId;
      }

      id = R.id.unsubscribed_status;
      TextView unsubscribedStatus = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribedStatus == null) {
        break missingId;
      }

      return new ActivitySettingsMembershipUnsubscribedBinding((LinearLayout) rootView,
          settingsMembershipUnsubscribedLayout, unsubscribedGracePeriodNotice,
          unsubscribedPlanLayout, unsubscribedPlanTitle, unsubscribedStatus);
    }
    // Converts the int id back to its resource name so the NullPointerException message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
