/*
 * Gives typed access to the views of the activity_settings_membership_redeem layout: a
 * RelativeLayout root and five TextViews for bundle, plan and valid-date text. Both inflate
 * overloads end in bind, which the membership binding also calls on its nested redeem view, so the
 * checks here run as part of binding that larger screen. bind returns only once all five TextViews
 * are found under the root.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ActivitySettingsMembershipRedeemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView redeemBundleContent;

  @NonNull
  public final TextView redeemBundleTitle;

  @NonNull
  public final TextView redeemPlanTitle;

  @NonNull
  public final TextView redeemValidDateContent;

  @NonNull
  public final TextView redeemValidDateTitle;

  /**
   * Same object as rootView, cast in bind only after all lookups succeed.
   */
  @NonNull
  public final RelativeLayout settingsMembershipRedeemLayout;

  private ActivitySettingsMembershipRedeemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView redeemBundleContent, @NonNull TextView redeemBundleTitle,
      @NonNull TextView redeemPlanTitle, @NonNull TextView redeemValidDateContent,
      @NonNull TextView redeemValidDateTitle, @NonNull RelativeLayout settingsMembershipRedeemLayout) {
    this.rootView = rootView;
    this.redeemBundleContent = redeemBundleContent;
    this.redeemBundleTitle = redeemBundleTitle;
    this.redeemPlanTitle = redeemPlanTitle;
    this.redeemValidDateContent = redeemValidDateContent;
    this.redeemValidDateTitle = redeemValidDateTitle;
    this.settingsMembershipRedeemLayout = settingsMembershipRedeemLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsMembershipRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsMembershipRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds to parent by hand when asked, so parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_settings_membership_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsMembershipRedeemBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the error after the block can name it.
    int id;
    missingId: {
      // Lookups run in this fixed order; with several views absent, the exception names the first
      // absent one in this sequence.
      id = R.id.redeem_bundle_content;
      TextView redeemBundleContent = ViewBindings.findChildViewById(rootView, id);
      if (redeemBundleContent == null) {
        break missingId;
      }

      id = R.id.redeem_bundle_title;
      TextView redeemBundleTitle = ViewBindings.findChildViewById(rootView, id);
      if (redeemBundleTitle == null) {
        break missingId;
      }

      id = R.id.redeem_plan_title;
      TextView redeemPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (redeemPlanTitle == null) {
        break missingId;
      }

      id = R.id.redeem_valid_date_content;
      TextView redeemValidDateContent = ViewBindings.findChildViewById(rootView, id);
      if (redeemValidDateContent == null) {
        break missingId;
      }

      id = R.id.redeem_valid_date_title;
      TextView redeemValidDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (redeemValidDateTitle == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a root that is not a RelativeLayout but also
      // lacks a child reports the missing id rather than a ClassCastException.
      RelativeLayout settingsMembershipRedeemLayout = (RelativeLayout) rootView;

      return new ActivitySettingsMembershipRedeemBinding((RelativeLayout) rootView,
          redeemBundleContent, redeemBundleTitle, redeemPlanTitle, redeemValidDateContent,
          redeemValidDateTitle, settingsMembershipRedeemLayout);
    }
    // getResourceName turns the id into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
