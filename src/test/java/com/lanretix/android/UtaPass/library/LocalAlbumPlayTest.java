package com.lanretix.android.UtaPass.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.HostedApplication;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.ScreenTexts;
import com.lanretix.android.UtaPass.UtaPassApplication;
import com.lanretix.android.UtaPass.UtaPassService;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.detail.album.AlbumDetailFragment;
import com.lanretix.android.UtaPass.library.browse.allalbum.AllAlbumFragment;
import com.lanretix.android.UtaPass.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A local album's "play" plays its songs in track order, so its track 1 first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostedApplication.class, qualifiers = "h1200dp")
public class LocalAlbumPlayTest {

  @Test
  public void aLocalAlbumPlaysFromItsFirstTrack() throws Exception {
    DeviceMedia.install();
    DeviceMedia.addSong("Harbor Song", "Aoi Sora", "First Light", 11, 2, 180000);
    DeviceMedia.addSong("Blue Morning", "Aoi Sora", "First Light", 11, 1, 200000);
    MainActivity main = GuestStart.openMain();
    DeviceMedia.awaitSync();
    HostedApplication.bindAsAndroidDoes(main.getApplication(), new Intent(main, UtaPassService.class));
    main.findViewById(R.id.main_tab_library).performClick();
    GuestStart.settle();
    main.findViewById(R.id.library_section_tracks).performClick();
    GuestStart.settle();
    RecyclerView albums = ScreenTexts.fragment(main.getSupportFragmentManager(), AllAlbumFragment.class).getView()
        .findViewById(R.id.local_track_recycler_view);
    albums.getChildAt(0).findViewById(R.id.item_library_local_album_layout).performClick();
    GuestStart.settle();

    ScreenTexts.fragment(main.getSupportFragmentManager(), AlbumDetailFragment.class).getView()
        .findViewById(R.id.playActionButton).performClick();
    MediaManager player = ((UtaPassApplication) main.getApplication()).getAppComponent().mediaManager();
    for (int i = 0; i < 40 && !player.isPlaying(); i++) GuestStart.settle();
    assertTrue("the album is not playing", player.isPlaying());
    assertEquals("Blue Morning", ((TextView) main.findViewById(R.id.indicator_track_title)).getText().toString());
  }
}
