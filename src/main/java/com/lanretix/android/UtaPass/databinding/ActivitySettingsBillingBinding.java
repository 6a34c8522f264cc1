/*
 * Binds the billing settings section: inflate builds the view tree and passes its root to bind,
 * which finds four LinearLayouts and one TextView by ID and keeps them in public final fields. The
 * first ID not found stops binding with an exception that names it.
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

public final class ActivitySettingsBillingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAccountDelete;

  @NonNull
  public final LinearLayout layoutHelp;

  @NonNull
  public final LinearLayout layoutPrivacyPolicy;

  @NonNull
  public final LinearLayout settingsLogoutLayout;

  @NonNull
  public final TextView settingsSectionService;

  /**
   * Private, so an instance exists only once bind has found all five views.
   */
  private ActivitySettingsBillingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAccountDelete, @NonNull LinearLayout layoutHelp,
      @NonNull LinearLayout layoutPrivacyPolicy, @NonNull LinearLayout settingsLogoutLayout,
      @NonNull TextView settingsSectionService) {
    this.rootView = rootView;
    this.layoutAccountDelete = layoutAccountDelete;
    this.layoutHelp = layoutHelp;
    this.layoutPrivacyPolicy = layoutPrivacyPolicy;
    this.settingsLogoutLayout = settingsLogoutLayout;
    this.settingsSectionService = settingsSectionService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the new root, not the parent; attaching, if
    // asked, is done by addView below.
    View root = inflater.inflate(R.layout.activity_settings_billing, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBillingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run in field order and the first null breaks out; e.g. a missing
    // layout_privacy_policy stops binding after layout_account_delete and layout_help are found,
    // so settings_logout_layout is never checked.
    missingId: {
      id = R.id.layout_account_delete;
      LinearLayout layoutAccountDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountDelete == null) {
        break missingId;
      }

      id = R.id.layout_help;
      LinearLayout layoutHelp = ViewBindings.findChildViewById(rootView, id);
      if (layoutHelp == null) {
        break missingId;
      }

      id = R.id.layout_privacy_policy;
      LinearLayout layoutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.settings_logout_layout;
      LinearLayout settingsLogoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLogoutLayout == null) {
        break missingId;
      }

      id = R.id.settings_section_service;
      TextView settingsSectionService = ViewBindings.findChildViewById(rootView, id);
      if (settingsSectionService == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a LinearLayout.
      return new ActivitySettingsBillingBinding((LinearLayout) rootView, layoutAccountDelete,
          layoutHelp, layoutPrivacyPolicy, settingsLogoutLayout, settingsSectionService);
    }
    // id holds the ID whose lookup broke the block, turned here into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
