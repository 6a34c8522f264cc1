/*
 * Gives typed, non-null access to the views of the activity_settings_membership layout: its
 * LinearLayout root, a LinearLayout found by id, and nested bindings for the redeem, subscribed
 * and unsubscribed sub-layouts. Both inflate overloads end in bind, which looks up each required
 * child by id and passes the three sub-layout views to their own bind methods. Any absent id stops
 * the lookups and throws a NullPointerException naming that resource, so a returned instance has
 * every field set.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ActivitySettingsMembershipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view: bind casts rootView into this field instead of looking it up by
   * id.
   */
  @NonNull
  public final LinearLayout settingsMembershipLayout;

  /**
   * Nested binding whose own bind has already checked every required view of the redeem
   * sub-layout.
   */
  @NonNull
  public final ActivitySettingsMembershipRedeemBinding settingsMembershipRedeemLayout;

  @NonNull
  public final ActivitySettingsMembershipSubscribedBinding settingsMembershipSubscribedLayout;

  @NonNull
  public final ActivitySettingsMembershipUnsubscribedBinding settingsMembershipUnsubscribedLayout;

  @NonNull
  public final LinearLayout settingsRedeemLayout;

  private ActivitySettingsMembershipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout settingsMembershipLayout,
      @NonNull ActivitySettingsMembershipRedeemBinding settingsMembershipRedeemLayout,
      @NonNull ActivitySettingsMembershipSubscribedBinding settingsMembershipSubscribedLayout,
      @NonNull ActivitySettingsMembershipUnsubscribedBinding settingsMembershipUnsubscribedLayout,
      @NonNull LinearLayout settingsRedeemLayout) {
    this.rootView = rootView;
    this.settingsMembershipLayout = settingsMembershipLayout;
    this.settingsMembershipRedeemLayout = settingsMembershipRedeemLayout;
    this.settingsMembershipSubscribedLayout = settingsMembershipSubscribedLayout;
    this.settingsMembershipUnsubscribedLayout = settingsMembershipUnsubscribedLayout;
    this.settingsRedeemLayout = settingsRedeemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; parent only supplies layout params, and the
    // view is added by hand below. A true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_settings_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsMembershipBinding bind(@NonNull View rootView) {
    // Holds the id last looked up, so after a break it names the missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException first.
      LinearLayout settingsMembershipLayout = (LinearLayout) rootView;

      id = R.id.settings_membership_redeem_layout;
      View settingsMembershipRedeemLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsMembershipRedeemLayout == null) {
        break missingId;
      }
      // A missing view inside the redeem sub-layout throws here from the nested bind, under that
      // layout's id, before the later ids below are tried.
      ActivitySettingsMembershipRedeemBinding binding_settingsMembershipRedeemLayout = ActivitySettingsMembershipRedeemBinding.bind(settingsMembershipRedeemLayout);

      id = R.id.settings_membership_subscribed_layout;
      View settingsMembershipSubscribedLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsMembershipSubscribedLayout == null) {
        break missingId;
      }
      ActivitySettingsMembershipSubscribedBinding binding_settingsMembershipSubscribedLayout = ActivitySettingsMembershipSubscribedBinding.bind(settingsMembershipSubscribedLayout);

      id = R.id.settings_membership_unsubscribed_layout;
      View settingsMembershipUnsubscribedLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsMembershipUnsubscribedLayout == null) {
        break missingId;
      }
      ActivitySettingsMembershipUnsubscribedBinding binding_settingsMembershipUnsubscribedLayout = ActivitySettingsMembershipUnsubscribedBinding.bind(settingsMembershipUnsubscribedLayout);

      id = R.id.settings_redeem_layout;
      LinearLayout settingsRedeemLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsRedeemLayout == null) {
        break missingId;
      }

      return new ActivitySettingsMembershipBinding((LinearLayout) rootView, settingsMembershipLayout,
          binding_settingsMembershipRedeemLayout, binding_settingsMembershipSubscribedLayout,
          binding_settingsMembershipUnsubscribedLayout, settingsRedeemLayout);
    }
    // Maps the numeric id to its full resource name, e.g. a missing settings_redeem_layout gives a
    // name ending in id/settings_redeem_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
