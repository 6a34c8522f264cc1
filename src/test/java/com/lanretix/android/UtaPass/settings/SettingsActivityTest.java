package com.lanretix.android.UtaPass.settings;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CompoundButton;

import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.HostedApplication;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.equalizer.EqualizerActivity;
import com.lanretix.android.UtaPass.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 63: the side drawer's "Settings" opens SettingsActivity; its toggles are kept in the app's preferences, so a
 * new visit shows them as left. Job 45 starts here too: "Equalizer" opens EqualizerActivity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostedApplication.class)
public class SettingsActivityTest {

  @Test
  public void drawerOpensSettingsWhoseTogglesAreKeptForTheNextVisit() throws Exception {
    MainActivity main = GuestStart.openMain();
    main.openDrawer();
    GuestStart.settle();
    main.findViewById(R.id.item_drawer_default_layout).performClick();
    Intent settings = GuestStart.next(main, SettingsActivity.class);

    SettingsActivity first = Robolectric.buildActivity(SettingsActivity.class, settings).setup().get();
    CompoundButton localSongs = first.findViewById(R.id.settings_local_song_recommend_checkbox);
    boolean was = localSongs.isChecked();
    localSongs.performClick();
    CompoundButton wifiOnly = first.findViewById(R.id.settings_wifi_download_switch_checkbox);
    boolean wifiWas = wifiOnly.isChecked();
    wifiOnly.performClick();

    SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class, settings).setup().get();
    GuestStart.settle();
    assertTrue("local-song toggle not kept", was != ((CompoundButton) again.findViewById(R.id.settings_local_song_recommend_checkbox)).isChecked());
    assertTrue("Wi-Fi-only toggle not kept", wifiWas != ((CompoundButton) again.findViewById(R.id.settings_wifi_download_switch_checkbox)).isChecked());

    again.findViewById(R.id.settings_equalizer_layout).performClick();
    GuestStart.next(again, EqualizerActivity.class);
  }
}
