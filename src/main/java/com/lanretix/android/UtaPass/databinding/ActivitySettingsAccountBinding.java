/*
 * Binds the account section of the settings screen: inflate produces the view tree and hands its
 * root to bind, which finds seven child views by ID and stores them in public final fields. A
 * missing view ends binding with an exception naming its ID, so callers get either a fully
 * populated instance or none.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ActivitySettingsAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout settingsAccountLogoutContent;

  @NonNull
  public final LinearLayout settingsAccountNormalContent;

  @NonNull
  public final RelativeLayout settingsAuidLayout;

  @NonNull
  public final TextView settingsIdSubtitle;

  @NonNull
  public final TextView settingsIdTitle;

  @NonNull
  public final Button settingsLoginButton;

  @NonNull
  public final TextView settingsSectionAccount;

  /**
   * Private, so instances come only from bind after all seven views are found.
   */
  private ActivitySettingsAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout settingsAccountLogoutContent,
      @NonNull LinearLayout settingsAccountNormalContent,
      @NonNull RelativeLayout settingsAuidLayout, @NonNull TextView settingsIdSubtitle,
      @NonNull TextView settingsIdTitle, @NonNull Button settingsLoginButton,
      @NonNull TextView settingsSectionAccount) {
    this.rootView = rootView;
    this.settingsAccountLogoutContent = settingsAccountLogoutContent;
    this.settingsAccountNormalContent = settingsAccountNormalContent;
    this.settingsAuidLayout = settingsAuidLayout;
    this.settingsIdSubtitle = settingsIdSubtitle;
    this.settingsIdTitle = settingsIdTitle;
    this.settingsLoginButton = settingsLoginButton;
    this.settingsSectionAccount = settingsSectionAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the new root rather than the parent; the
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.activity_settings_account, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsAccountBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Each null lookup breaks to the throw after this block; e.g. if settings_auid_layout is
    // absent, the two content layouts are found first, id is left at settings_auid_layout, the
    // message names it, and the last four IDs are never looked up.
    missingId: {
      id = R.id.settings_account_logout_content;
      LinearLayout settingsAccountLogoutContent = ViewBindings.findChildViewById(rootView, id);
      if (settingsAccountLogoutContent == null) {
        break missingId;
      }

      id = R.id.settings_account_normal_content;
      LinearLayout settingsAccountNormalContent = ViewBindings.findChildViewById(rootView, id);
      if (settingsAccountNormalContent == null) {
        break missingId;
      }

      id = R.id.settings_auid_layout;
      RelativeLayout settingsAuidLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsAuidLayout == null) {
        break missingId;
      }

      id = R.id.settings_id_subtitle;
      TextView settingsIdSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsIdSubtitle == null) {
        break missingId;
      }

      id = R.id.settings_id_title;
      TextView settingsIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsIdTitle == null) {
        break missingId;
      }

      id = R.id.settings_login_button;
      // A view with this ID that is not a Button throws ClassCastException on assignment rather
      // than breaking out.
      Button settingsLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsLoginButton == null) {
        break missingId;
      }

      id = R.id.settings_section_account;
      TextView settingsSectionAccount = ViewBindings.findChildViewById(rootView, id);
      if (settingsSectionAccount == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; this cast is reached only after all seven children are
      // found.
      return new ActivitySettingsAccountBinding((LinearLayout) rootView,
          settingsAccountLogoutContent, settingsAccountNormalContent, settingsAuidLayout,
          settingsIdSubtitle, settingsIdTitle, settingsLoginButton, settingsSectionAccount);
    }
    // id is always assigned here, because the block sets it before every break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
