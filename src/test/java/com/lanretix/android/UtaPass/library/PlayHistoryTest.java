package com.lanretix.android.UtaPass.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.HostedApplication;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.ScreenTexts;
import com.lanretix.android.UtaPass.UtaPassApplication;
import com.lanretix.android.UtaPass.UtaPassService;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.library.browse.allsongs.AllSongsFragment;
import com.lanretix.android.UtaPass.library.playhistory.track.HistorySongFragment;
import com.lanretix.android.UtaPass.main.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A local song played from the song list is in the Library hub's play history (and its recently
 * played cards); "see all" opens the history list with it, its title beside its cover; a recently played card,
 * tapped, plays its song.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostedApplication.class, qualifiers = "h1200dp")
public class PlayHistoryTest {

  @Test
  public void aPlayedLocalSongIsInThePlayHistory() throws Exception {
    DeviceMedia.install();
    DeviceMedia.addSong("Blue Morning", "Aoi Sora", "First Light", 11, 1, 200000);
    DeviceMedia.addSong("Harbor Song", "Aoi Sora", "First Light", 11, 2, 180000);
    MainActivity main = GuestStart.openMain();
    DeviceMedia.awaitSync();
    HostedApplication.bindAsAndroidDoes(main.getApplication(), new Intent(main, UtaPassService.class));
    main.findViewById(R.id.main_tab_library).performClick();
    GuestStart.settle();
    main.findViewById(R.id.library_section_tracks).performClick();
    GuestStart.settle();
    RecyclerView songs = ScreenTexts.fragment(main.getSupportFragmentManager(), AllSongsFragment.class).getView()
        .findViewById(R.id.local_track_recycler_view);
    songs.getChildAt(0).findViewById(R.id.item_library_lazy_track_layout).performClick();
    GuestStart.settle();

    main.getOnBackPressedDispatcher().onBackPressed();
    GuestStart.settle();
    List<String> hub = ScreenTexts.of(main.findViewById(R.id.history_tracks_recyclerview));
    assertTrue(hub.toString(), hub.contains("Blue Morning") && !hub.contains("Harbor Song"));

    LibraryTaps.tapText(LibraryTaps.hub(main), "See all");
    Fragment history = ScreenTexts.fragment(main.getSupportFragmentManager(), HistorySongFragment.class);
    assertNotNull("no play history screen", history);
    assertTrue(ScreenTexts.of(history.getView()).toString(), ScreenTexts.of(history.getView()).contains("Blue Morning"));
    View cover = history.getView().findViewById(R.id.item_detail_local_audio_image);
    int[] title = new int[2], coverAt = new int[2];
    ScreenTexts.find(history.getView(), "Blue Morning").getLocationOnScreen(title);
    cover.getLocationOnScreen(coverAt);
    assertTrue("the title is not beside the cover", cover.getWidth() > 0 && title[0] >= coverAt[0] + cover.getWidth());
  }

  @Test
  public void aRecentlyPlayedSongCardPlaysItsSong() throws Exception {
    DeviceMedia.install();
    DeviceMedia.addSong("Blue Morning", "Aoi Sora", "First Light", 11, 1, 200000);
    DeviceMedia.addSong("Harbor Song", "Aoi Sora", "First Light", 11, 2, 180000);
    MainActivity main = GuestStart.openMain();
    DeviceMedia.awaitSync();
    HostedApplication.bindAsAndroidDoes(main.getApplication(), new Intent(main, UtaPassService.class));
    LibraryTaps.openSection(main, "Local music");
    RecyclerView songs = ScreenTexts.fragment(main.getSupportFragmentManager(), AllSongsFragment.class).getView()
        .findViewById(R.id.local_track_recycler_view);
    LibraryTaps.tapText(songs, "Blue Morning");
    LibraryTaps.tapText(songs, "Harbor Song");
    main.getOnBackPressedDispatcher().onBackPressed();
    GuestStart.settle();

    LibraryTaps.tapText(main.findViewById(R.id.history_tracks_recyclerview), "Blue Morning");
    MediaManager player = ((UtaPassApplication) main.getApplication()).getAppComponent().mediaManager();
    TextView playing = main.findViewById(R.id.indicator_track_title);
    GuestStart.waitFor(() -> player.isPlaying() && playing.getText().toString().equals("Blue Morning"));
    assertTrue("the song is not playing", player.isPlaying());
    assertEquals("Blue Morning", playing.getText().toString());
  }
}
