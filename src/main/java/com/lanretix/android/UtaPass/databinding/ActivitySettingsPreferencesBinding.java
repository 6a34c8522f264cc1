/*
 * Binds the preferences settings layout to typed fields, with inflation and binding in one path:
 * inflate builds the view tree and hands it to bind, which checks seven required children in a
 * fixed order. An instance exists only when all of them were found; otherwise bind throws and
 * names the first missing id.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ActivitySettingsPreferencesBinding implements ViewBinding {
  /**
   * Layout root handed back by getRoot, taken from the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout settingsNotificationLayout;

  @NonNull
  public final TextView settingsPushNotificationTitle;

  @NonNull
  public final LinearLayout settingsReScanKdrLayout;

  @NonNull
  public final TextView settingsSectionPreferences;

  @NonNull
  public final CheckBox settingsWifiDownloadSwitchCheckbox;

  @NonNull
  public final RelativeLayout settingsWifiSwitchLayout;

  @NonNull
  public final TextView settingsWifiSwitchTitle;

  /**
   * Reachable only from bind, which passes views already checked for null.
   */
  private ActivitySettingsPreferencesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout settingsNotificationLayout,
      @NonNull TextView settingsPushNotificationTitle,
      @NonNull LinearLayout settingsReScanKdrLayout, @NonNull TextView settingsSectionPreferences,
      @NonNull CheckBox settingsWifiDownloadSwitchCheckbox,
      @NonNull RelativeLayout settingsWifiSwitchLayout, @NonNull TextView settingsWifiSwitchTitle) {
    this.rootView = rootView;
    this.settingsNotificationLayout = settingsNotificationLayout;
    this.settingsPushNotificationTitle = settingsPushNotificationTitle;
    this.settingsReScanKdrLayout = settingsReScanKdrLayout;
    this.settingsSectionPreferences = settingsSectionPreferences;
    this.settingsWifiDownloadSwitchCheckbox = settingsWifiDownloadSwitchCheckbox;
    this.settingsWifiSwitchLayout = settingsWifiSwitchLayout;
    this.settingsWifiSwitchTitle = settingsWifiSwitchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; parent only shapes the root's layout
    // params, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_settings_preferences, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null; the root is
      // attached before bind, so it stays attached if bind then fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsPreferencesBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // id is overwritten before each lookup, so the first null lookup leaves it holding the id that
    // failed.
    missingId: {
      id = R.id.settings_notification_layout;
      LinearLayout settingsNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsNotificationLayout == null) {
        break missingId;
      }

      id = R.id.settings_push_notification_title;
      TextView settingsPushNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsPushNotificationTitle == null) {
        break missingId;
      }

      id = R.id.settings_re_scan_kdr_layout;
      LinearLayout settingsReScanKdrLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsReScanKdrLayout == null) {
        break missingId;
      }

      // settings_section_preferences is also looked up by the playback binding; each bind searches
      // only under its own root, so the shared id does not conflict.
      id = R.id.settings_section_preferences;
      TextView settingsSectionPreferences = ViewBindings.findChildViewById(rootView, id);
      if (settingsSectionPreferences == null) {
        break missingId;
      }

      id = R.id.settings_wifi_download_switch_checkbox;
      CheckBox settingsWifiDownloadSwitchCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (settingsWifiDownloadSwitchCheckbox == null) {
        break missingId;
      }

      id = R.id.settings_wifi_switch_layout;
      RelativeLayout settingsWifiSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsWifiSwitchLayout == null) {
        break missingId;
      }

      id = R.id.settings_wifi_switch_title;
      TextView settingsWifiSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsWifiSwitchTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even though all
      // seven children were found.
      return new ActivitySettingsPreferencesBinding((LinearLayout) rootView,
          settingsNotificationLayout, settingsPushNotificationTitle, settingsReScanKdrLayout,
          settingsSectionPreferences, settingsWifiDownloadSwitchCheckbox, settingsWifiSwitchLayout,
          settingsWifiSwitchTitle);
    }
    // For example, if settings_wifi_switch_layout is the first id not found, the message ends with
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
