package com.lanretix.android.UtaPass.nowplaying;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.HostedApplication;
import com.lanretix.android.UtaPass.HomeActivity;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.StandInHost;
import com.lanretix.android.UtaPass.UtaPassApplication;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.loginguiding.LoginGuidingActivity;
import com.lanretix.android.UtaPass.main.MainActivity;
import com.lanretix.android.UtaPass.simplenowplaying.UtaPassSimpleMediaService;
import com.lanretix.android.UtaPass.view.playingindicator.TrialListenPlayButton;

import androidx.media.MediaBrowserServiceCompat;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Stream song playback for a new user: the guest is on the trial tier, for which a catalogue song is not on demand. A link that
 * plays a song ({@code utapass://view_play_song_ID}) therefore starts no playback and opens the song's info page,
 * with its name, artist and the trial-listen button, as the tier check says.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInHost.class)
public class StreamSongPlayTest {

  @Test
  public void aTrialGuestsPlayLinkForASongOpensItsInfoPageInstead() throws Exception {
    MainActivity main = openSongByLink();
    TextView name = main.findViewById(R.id.song_info_song_name);
    assertNotNull("the song's info page did not open", name);
    assertEquals("Morning Road", name.getText().toString());
    assertNotNull("no trial-listen button", main.findViewById(R.id.song_info_play_button));
    MediaManager player = ((UtaPassApplication) RuntimeEnvironment.getApplication()).getAppComponent().mediaManager();
    assertFalse("a song started playing", player.isPlaying());
  }

  /**
   * The info page's trial-listen button plays the 30-second preview through the app's simple media service;
   * previews are served with a licence ticket, which stays refused, so the preview fails and the button goes back to
   * idle.
   */
  @Test
  public void theTrialPreviewStopsAtTheRefusedLicence() throws Exception {
    MainActivity main = openSongByLink();
    // Android hands the media browser the service's binder
    HostedApplication.bindAsAndroidDoes(main.getApplication(),
        new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE).setComponent(new ComponentName(main, UtaPassSimpleMediaService.class)));

    TrialListenPlayButton button = main.findViewById(R.id.song_info_play_button);
    View icon = button.findViewById(R.id.view_playlist_play_icon);
    long now = SystemClock.uptimeMillis();
    icon.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
    icon.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    assertEquals("the tap did not start the preview", TrialListenPlayButton.ButtonState.STATE_PLAYING, button.getState());

    for (int i = 0; i < 80 && button.getState() != TrialListenPlayButton.ButtonState.STATE_IDLE; i++) {
      Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
      Thread.sleep(100);
    }
    assertEquals("the refused preview left the button playing", TrialListenPlayButton.ButtonState.STATE_IDLE,
        button.getState());
  }

  private static MainActivity openSongByLink() throws Exception {
    GuestStart.openMain();
    Activity home = Robolectric.buildActivity(HomeActivity.class,
        new Intent(Intent.ACTION_VIEW, Uri.parse("utapass://view_play_song_so0101"))).setup().get();
    Activity guiding = Robolectric.buildActivity(LoginGuidingActivity.class,
        GuestStart.next(home, LoginGuidingActivity.class)).setup().get();
    guiding.findViewById(R.id.button_guest).performClick();
    MainActivity main = Robolectric.buildActivity(MainActivity.class, GuestStart.next(guiding, MainActivity.class))
        .setup().get();
    GuestStart.settle();
    return main;
  }
}
