package com.lanretix.android.UtaPass.nowplaying;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.HostedApplication;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.ScreenTexts;
import com.lanretix.android.UtaPass.StandInHost;
import com.lanretix.android.UtaPass.UtaPassApplication;
import com.lanretix.android.UtaPass.UtaPassService;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The play queue (the player's strip and its whole-list screen) lists the songs of a music podcast episode,
 * the only playlist the program queues (NowPlayingUseCaseImpl). A guest plays such an episode from its page: the
 * player takes the episode's songs, in the episode's order, and asks for the first; on the trial tier a song comes as
 * its licensed preview, which stays refused, so the player stops and empties its playlist before the full player,
 * and with it the queue, comes up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInHost.class, qualifiers = "w411dp-h1600dp")
public class PlayQueueTest {

  @Test
  public void aMusicEpisodeQueuesItsSongsAndStopsAtTheRefusedPreview() throws Exception {
    MainActivity main = GuestStart.openMain(new Intent(Intent.ACTION_VIEW, Uri.parse("utapass://view_podcast_episode_pe0201"))
        .setPackage(RuntimeEnvironment.getApplication().getPackageName()));
    HostedApplication.bindAsAndroidDoes(main.getApplication(), new Intent(main, UtaPassService.class));
    GuestStart.settle();
    List<String> page = ScreenTexts.of(main.findViewById(R.id.main_container));
    assertTrue(page.toString(), page.containsAll(List.of("Harbor picks #12", "Night Harbor, Mika Tanabe, The Paper Lanterns")));

    main.findViewById(R.id.play_pause_episode_button).performClick();
    MediaManager player = ((UtaPassApplication) main.getApplication()).getAppComponent().mediaManager();
    List<String> queued = new ArrayList<>();
    for (int i = 0; i < 100 && (queued.isEmpty() || !Playlist.EMPTY_PLAYLIST_ID.equals(player.getPlaylist().id)); i++) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
      Playlist playing = player.getPlaylist();
      if (queued.isEmpty() && "pe0201".equals(playing.id)) {
        for (PlaylistTrack track : playing.tracks) queued.add(track.getTrack().trackName);
      }
    }
    assertEquals(List.of("Harbor Lights", "Quiet Streets", "Paper Moon"), queued);
    GuestStart.settle();
    assertEquals("the refused preview did not stop the player", Playlist.EMPTY_PLAYLIST_ID, player.getPlaylist().id);
    assertFalse(player.isPlaying());
    assertNull("the full player came up", main.findViewById(R.id.layout_now_playing_playlist));
  }
}
