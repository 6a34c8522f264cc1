package com.lanretix.android.UtaPass.nowplaying;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.HomeActivity;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.StandInHost;
import com.lanretix.android.UtaPass.UtaPassApplication;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.loginguiding.LoginGuidingActivity;
import com.lanretix.android.UtaPass.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 40 for a new user: the guest is on the trial tier, for which a catalogue song is not on demand. A link that
 * plays a song ({@code utapass://view_play_song_ID}) therefore starts no playback and opens the song's info page,
 * with its name, artist and the trial-listen button, as the tier check says.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInHost.class)
public class StreamSongPlayTest {

  @Test
  public void aTrialGuestsPlayLinkForASongOpensItsInfoPageInstead() throws Exception {
    GuestStart.openMain();
    Activity home = Robolectric.buildActivity(HomeActivity.class,
        new Intent(Intent.ACTION_VIEW, Uri.parse("utapass://view_play_song_so0101"))).setup().get();
    Activity guiding = Robolectric.buildActivity(LoginGuidingActivity.class,
        GuestStart.next(home, LoginGuidingActivity.class)).setup().get();
    guiding.findViewById(R.id.button_guest).performClick();
    MainActivity main = Robolectric.buildActivity(MainActivity.class, GuestStart.next(guiding, MainActivity.class))
        .setup().get();
    GuestStart.settle();

    TextView name = main.findViewById(R.id.song_info_song_name);
    assertNotNull("the song's info page did not open", name);
    assertEquals("Morning Road", name.getText().toString());
    assertNotNull("no trial-listen button", main.findViewById(R.id.song_info_play_button));
    MediaManager player = ((UtaPassApplication) RuntimeEnvironment.getApplication()).getAppComponent().mediaManager();
    assertFalse("a song started playing", player.isPlaying());
  }
}
