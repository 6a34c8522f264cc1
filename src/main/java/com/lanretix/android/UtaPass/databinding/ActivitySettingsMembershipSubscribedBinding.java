/*
 * Gives typed access to the activity_settings_membership_subscribed layout: a LinearLayout root, a
 * nested LinearLayout for the plan, and TextViews for plan title, status, status summary and a
 * grace-period notice. Instances come only from bind, reached directly, through either inflate
 * overload, or from the membership binding, which passes it the subscribed sub-layout it finds by
 * id. bind checks the five ids in a fixed order and throws on the first absent one.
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

public final class ActivitySettingsMembershipSubscribedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, not a child looked up by id.
   */
  @NonNull
  public final LinearLayout settingsMembershipSubscribedLayout;

  @NonNull
  public final TextView subscribedGracePeriodNotice;

  /**
   * Looked up by id inside the root; distinct from the root layout above.
   */
  @NonNull
  public final LinearLayout subscribedPlanLayout;

  @NonNull
  public final TextView subscribedPlanTitle;

  @NonNull
  public final TextView subscribedStatus;

  @NonNull
  public final TextView subscribedStatusSummary;

  private ActivitySettingsMembershipSubscribedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout settingsMembershipSubscribedLayout,
      @NonNull TextView subscribedGracePeriodNotice, @NonNull LinearLayout subscribedPlanLayout,
      @NonNull TextView subscribedPlanTitle, @NonNull TextView subscribedStatus,
      @NonNull TextView subscribedStatusSummary) {
    this.rootView = rootView;
    this.settingsMembershipSubscribedLayout = settingsMembershipSubscribedLayout;
    this.subscribedGracePeriodNotice = subscribedGracePeriodNotice;
    this.subscribedPlanLayout = subscribedPlanLayout;
    this.subscribedPlanTitle = subscribedPlanTitle;
    this.subscribedStatus = subscribedStatus;
    this.subscribedStatusSummary = subscribedStatusSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsMembershipSubscribedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsMembershipSubscribedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the view is added below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_settings_membership_subscribed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsMembershipSubscribedBinding bind(@NonNull View rootView) {
    // Left holding the id of the failed lookup when the labelled block is exited by break.
    int id;
    missingId: {
      // Cast before the lookups, so a non-LinearLayout root fails with ClassCastException before
      // any id is checked.
      LinearLayout settingsMembershipSubscribedLayout = (LinearLayout) rootView;

      id = R.id.subscribed_grace_period_notice;
      TextView subscribedGracePeriodNotice = ViewBindings.findChildViewById(rootView, id);
      if (subscribedGracePeriodNotice == null) {
        break missingId;
      }

      id = R.id.subscribed_plan_layout;
      // The lookup's generic return is cast to LinearLayout at this assignment, so a view with
      // this id of another type throws ClassCastException here instead of the missing-view error.
      LinearLayout subscribedPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscribedPlanLayout == null) {
        break missingId;
      }

      id = R.id.subscribed_plan_title;
      TextView subscribedPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscribedPlanTitle == null) {
        break missingId;
      }

      id = R.id.subscribed_status;
      TextView subscribedStatus = ViewBindings.findChildViewById(rootView, id);
      if (subscribedStatus == null) {
        break missingId;
      }

      id = R.id.subscribed_status_summary;
      TextView subscribedStatusSummary = ViewBindings.findChildViewById(rootView, id);
      if (subscribedStatusSummary == null) {
        break missingId;
      }

      return new ActivitySettingsMembershipSubscribedBinding((LinearLayout) rootView,
          settingsMembershipSubscribedLayout, subscribedGracePeriodNotice, subscribedPlanLayout,
          subscribedPlanTitle, subscribedStatus, subscribedStatusSummary);
    }
    // Only reached through break; id here is that of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
