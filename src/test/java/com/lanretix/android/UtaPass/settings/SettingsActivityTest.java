package com.lanretix.android.UtaPass.settings;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CompoundButton;

import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.HostedApplication;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.ScreenTexts;
import com.lanretix.android.UtaPass.equalizer.EqualizerActivity;
import com.lanretix.android.UtaPass.main.MainActivity;
import com.lanretix.android.UtaPass.synapse.DrawerPages;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The side drawer's "Settings" opens SettingsActivity, each row under its label; its toggles are kept in the
 * app's preferences, so a new visit shows them as left. The equalizer starts here too: "Equalizer" opens EqualizerActivity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostedApplication.class)
public class SettingsActivityTest {

  @Test
  public void drawerOpensSettingsWhoseTogglesAreKeptForTheNextVisit() throws Exception {
    MainActivity main = GuestStart.openMain();
    SettingsActivity first = DrawerPages.openSettings(main);
    List<String> shown = ScreenTexts.of(first.getWindow().getDecorView());
    for (int label : new int[] {R.string.settings_account, R.string.settings_login, R.string.settings_equalizer,
        R.string.settings_lyrics_font_size, R.string.settings_notifications, R.string.settings_wifi_download,
        R.string.settings_help, R.string.settings_privacy_policy}) {
      assertTrue(first.getString(label) + " not shown in " + shown, shown.contains(first.getString(label)));
    }
    CompoundButton wifiOnly = first.findViewById(R.id.settings_wifi_download_switch_checkbox);
    boolean wifiWas = wifiOnly.isChecked();
    GuestStart.tap(wifiOnly);

    Intent settings = new Intent(main, SettingsActivity.class);
    SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class, settings).setup().get();
    GuestStart.settle();
    assertTrue("Wi-Fi-only toggle not kept", wifiWas != ((CompoundButton) again.findViewById(R.id.settings_wifi_download_switch_checkbox)).isChecked());

    GuestStart.tap(again.findViewById(R.id.settings_equalizer_layout));
    GuestStart.next(again, EqualizerActivity.class);
  }
}
