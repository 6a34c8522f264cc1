/*
 * Binds the top-level settings screen, whose layout holds eight sections that each have their own
 * binding class. bind looks up each child by ID in a fixed order; for a section it finds that
 * section's root view and passes it to the section class's bind. The whole tree of bindings is
 * therefore built in one call, and the outer instance holds all of them together with the offline
 * button, scroll view, toolbar and version text. The first ID missing at this level stops binding
 * with an exception naming it.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the account section; its views are reached through its own fields, e.g.
   * settingsAccountLayout.settingsLoginButton.
   */
  @NonNull
  public final ActivitySettingsAccountBinding settingsAccountLayout;

  @NonNull
  public final ActivitySettingsBillingBinding settingsBillingLayout;

  @NonNull
  public final ActivitySettingsMembershipBinding settingsMembershipLayout;

  @NonNull
  public final ActivitySettingsMusicPreferenceBinding settingsMusicPreferenceLayout;

  @NonNull
  public final Button settingsOfflineButton;

  @NonNull
  public final ActivitySettingPlaybackInformationBinding settingsPlaybackInfoLayout;

  @NonNull
  public final ActivitySettingsPlaybackBinding settingsPlaybackLayout;

  @NonNull
  public final ActivitySettingsPreferencesBinding settingsPreferencesLayout;

  @NonNull
  public final ActivitySettingsRecoverMyPlaylistBinding settingsRecoverMyPlaylistLayout;

  @NonNull
  public final ScrollView settingsScrollview;

  @NonNull
  public final Toolbar settingsToolbar;

  @NonNull
  public final TextView version;

  /**
   * Private, so instances come only from bind, after every lookup and nested bind has succeeded.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ActivitySettingsAccountBinding settingsAccountLayout,
      @NonNull ActivitySettingsBillingBinding settingsBillingLayout,
      @NonNull ActivitySettingsMembershipBinding settingsMembershipLayout,
      @NonNull ActivitySettingsMusicPreferenceBinding settingsMusicPreferenceLayout,
      @NonNull Button settingsOfflineButton,
      @NonNull ActivitySettingPlaybackInformationBinding settingsPlaybackInfoLayout,
      @NonNull ActivitySettingsPlaybackBinding settingsPlaybackLayout,
      @NonNull ActivitySettingsPreferencesBinding settingsPreferencesLayout,
      @NonNull ActivitySettingsRecoverMyPlaylistBinding settingsRecoverMyPlaylistLayout,
      @NonNull ScrollView settingsScrollview, @NonNull Toolbar settingsToolbar,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.settingsAccountLayout = settingsAccountLayout;
    this.settingsBillingLayout = settingsBillingLayout;
    this.settingsMembershipLayout = settingsMembershipLayout;
    this.settingsMusicPreferenceLayout = settingsMusicPreferenceLayout;
    this.settingsOfflineButton = settingsOfflineButton;
    this.settingsPlaybackInfoLayout = settingsPlaybackInfoLayout;
    this.settingsPlaybackLayout = settingsPlaybackLayout;
    this.settingsPreferencesLayout = settingsPreferencesLayout;
    this.settingsRecoverMyPlaylistLayout = settingsRecoverMyPlaylistLayout;
    this.settingsScrollview = settingsScrollview;
    this.settingsToolbar = settingsToolbar;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the new root rather than the parent, and
    // bind sees the whole screen.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // id tracks only the lookups made at this level; a view missing inside a section is reported
    // by that section's own bind, not through this id.
    missingId: {
      id = R.id.settings_account_layout;
      // Found as a plain View because ActivitySettingsAccountBinding.bind does its own cast; that
      // bind needs a LinearLayout and looks up its seven children inside it, and any exception it
      // throws passes straight out of this method.
      View settingsAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsAccountLayout == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so a fault inside the account section is
      // raised before settings_billing_layout is even checked.
      ActivitySettingsAccountBinding binding_settingsAccountLayout = ActivitySettingsAccountBinding.bind(settingsAccountLayout);

      id = R.id.settings_billing_layout;
      View settingsBillingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsBillingLayout == null) {
        break missingId;
      }
      // ActivitySettingsBillingBinding.bind likewise needs a LinearLayout root holding all five of
      // its children.
      ActivitySettingsBillingBinding binding_settingsBillingLayout = ActivitySettingsBillingBinding.bind(settingsBillingLayout);

      id = R.id.settings_membership_layout;
      View settingsMembershipLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsMembershipLayout == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so any failure in this nested bind ends the whole bind
      // call.
      ActivitySettingsMembershipBinding binding_settingsMembershipLayout = ActivitySettingsMembershipBinding.bind(settingsMembershipLayout);

      id = R.id.settings_music_preference_layout;
      View settingsMusicPreferenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsMusicPreferenceLayout == null) {
        break missingId;
      }
      ActivitySettingsMusicPreferenceBinding binding_settingsMusicPreferenceLayout = ActivitySettingsMusicPreferenceBinding.bind(settingsMusicPreferenceLayout);

      id = R.id.settings_offline_button;
      // Direct views are used as found; only the section views are bound further.
      Button settingsOfflineButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsOfflineButton == null) {
        break missingId;
      }

      id = R.id.settings_playback_info_layout;
      View settingsPlaybackInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsPlaybackInfoLayout == null) {
        break missingId;
      }
      // This section's bind casts its root to ConstraintLayout, so the view with
      // settings_playback_info_layout must be one, and it must hold all eleven children.
      ActivitySettingPlaybackInformationBinding binding_settingsPlaybackInfoLayout = ActivitySettingPlaybackInformationBinding.bind(settingsPlaybackInfoLayout);

      id = R.id.settings_playback_layout;
      View settingsPlaybackLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsPlaybackLayout == null) {
        break missingId;
      }
      ActivitySettingsPlaybackBinding binding_settingsPlaybackLayout = ActivitySettingsPlaybackBinding.bind(settingsPlaybackLayout);

      id = R.id.settings_preferences_layout;
      View settingsPreferencesLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsPreferencesLayout == null) {
        break missingId;
      }
      ActivitySettingsPreferencesBinding binding_settingsPreferencesLayout = ActivitySettingsPreferencesBinding.bind(settingsPreferencesLayout);

      id = R.id.settings_recover_my_playlist_layout;
      View settingsRecoverMyPlaylistLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsRecoverMyPlaylistLayout == null) {
        break missingId;
      }
      ActivitySettingsRecoverMyPlaylistBinding binding_settingsRecoverMyPlaylistLayout = ActivitySettingsRecoverMyPlaylistBinding.bind(settingsRecoverMyPlaylistLayout);

      id = R.id.settings_scrollview;
      ScrollView settingsScrollview = ViewBindings.findChildViewById(rootView, id);
      if (settingsScrollview == null) {
        break missingId;
      }

      id = R.id.settings_toolbar;
      Toolbar settingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolbar == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Reached only after all twelve lookups and eight nested binds succeed; the root cast needs
      // the screen root to be a LinearLayout.
      return new ActivitySettingsBinding((LinearLayout) rootView, binding_settingsAccountLayout,
          binding_settingsBillingLayout, binding_settingsMembershipLayout,
          binding_settingsMusicPreferenceLayout, settingsOfflineButton,
          binding_settingsPlaybackInfoLayout, binding_settingsPlaybackLayout,
          binding_settingsPreferencesLayout, binding_settingsRecoverMyPlaylistLayout,
          settingsScrollview, settingsToolbar, version);
    }
    // E.g. if settings_toolbar is absent, the eight sections, the button and the scroll view are
    // already bound, id holds settings_toolbar, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
