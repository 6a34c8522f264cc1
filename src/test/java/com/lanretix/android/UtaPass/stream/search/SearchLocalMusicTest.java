package com.lanretix.android.UtaPass.stream.search;

import static org.junit.Assert.assertTrue;

import com.google.android.material.tabs.TabLayout;
import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.HostedApplication;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.ScreenTexts;
import com.lanretix.android.UtaPass.library.DeviceMedia;
import com.lanretix.android.UtaPass.main.MainActivity;
import com.lanretix.android.UtaPass.view.CustomSearchView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Songs on the device (media store rows, read permission granted) are scanned into the library; a search's
 * "Local music" tab lists the songs whose title matches and the artists whose name matches.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostedApplication.class)
public class SearchLocalMusicTest {

  @Test
  public void localMusicTabListsMatchingSongsAndArtists() throws Exception {
    DeviceMedia.install();
    DeviceMedia.addSong("Harbor Song", "Aoi Sora", "First Light", 11, 2, 180000);
    DeviceMedia.addSong("Night Train", "Night Harbor", "Rails", 12, 1, 240000);
    DeviceMedia.addSong("Blue Morning", "Aoi Sora", "First Light", 11, 1, 200000);
    MainActivity main = GuestStart.openMain();
    DeviceMedia.awaitSync();
    main.findViewById(R.id.main_tab_search).performClick();
    GuestStart.settle();

    ((CustomSearchView) main.findViewById(R.id.action_search)).setQuery("Harbor", true);
    GuestStart.settle();
    ((TabLayout) main.findViewById(R.id.search_tabs)).getTabAt(1).select();
    GuestStart.settle();

    List<String> texts = ScreenTexts.of(main.findViewById(R.id.search_root_view));
    assertTrue(texts.toString(), texts.contains("Harbor Song") && texts.contains("Night Harbor"));
    assertTrue(texts.toString(), !texts.contains("Blue Morning"));
  }
}
