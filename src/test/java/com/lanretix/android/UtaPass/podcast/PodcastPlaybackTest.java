package com.lanretix.android.UtaPass.podcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.HostedApplication;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.StandInHost;
import com.lanretix.android.UtaPass.UtaPassApplication;
import com.lanretix.android.UtaPass.UtaPassService;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.manager.event.MediaBufferLoadedEvent;
import com.lanretix.android.UtaPass.main.MainActivity;

import de.greenrobot.event.EventBus;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Podcast playback: the episode page's play button starts the podcast player, which streams the episode's audio from
 * the podcast server (the backend stand-in; the player's first play asks for it over https) and plays it; the
 * button then pauses it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInHost.class, qualifiers = "w411dp-h1600dp")
public class PodcastPlaybackTest {

  public static class AudioReady {
    public boolean seen;

    public void onEvent(MediaBufferLoadedEvent event) {
      seen = true;
    }
  }

  @Test
  public void theEpisodePagesPlayButtonStreamsAndPlaysTheEpisodeAndPausesIt() throws Exception {
    MainActivity main = GuestStart.openMain(new Intent(Intent.ACTION_VIEW, Uri.parse("utapass://view_podcast_episode_pe0101"))
        .setPackage(RuntimeEnvironment.getApplication().getPackageName()));
    // Android hands the binding client the playback service's binder
    HostedApplication.bindAsAndroidDoes(main.getApplication(), new Intent(main, UtaPassService.class));
    MediaManager player = ((UtaPassApplication) main.getApplication()).getAppComponent().mediaManager();

    // the host's audio output takes samples as fast as they come, so the player buffers again whenever it has played
    // all that has arrived: it must have had the audio ready (the player's "loaded" event) at least once
    AudioReady ready = new AudioReady();
    EventBus.getDefault().register(ready);
    main.findViewById(R.id.play_pause_episode_button).performClick();
    for (int i = 0; i < 240 && !(ready.seen && player.currentPlayPositionStatusFlow().getValue() > 5_000); i++) {
      Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
      Thread.sleep(100);
    }
    EventBus.getDefault().unregister(ready);
    assertEquals("Writing Morning Road", player.getCurrentPlaylistTrack().getTrack().trackName);
    assertTrue("the episode is not playing", player.isPlaying());
    assertTrue("the player never had the episode's audio ready", ready.seen);
    assertTrue("the position did not move", player.currentPlayPositionStatusFlow().getValue() > 5_000);
    TextView label = main.findViewById(R.id.play_pause_text_view);
    assertEquals(main.getString(R.string.podcast_episode_pause), label.getText().toString());

    main.findViewById(R.id.play_pause_episode_button).performClick();
    GuestStart.settle();
    assertFalse("the pause did not stop the episode", player.isPlaying());
    assertEquals(main.getString(R.string.podcast_episode_play), label.getText().toString());
  }
}
