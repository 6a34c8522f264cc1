package com.lanretix.android.UtaPass.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.ScreenTexts;
import com.lanretix.android.UtaPass.StandInHost;
import com.lanretix.android.UtaPass.library.likedsongs.artists.LikedArtistsFragment;
import com.lanretix.android.UtaPass.main.MainActivity;

import androidx.fragment.app.Fragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Favourites, artists: an artist the guest likes on its page is listed in the Library's favourites, "Artists" tab (the
 * trial guest's tabs: stream music, artists, playlists, local music, podcast channels, podcast episodes).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInHost.class, qualifiers = "w411dp-h1600dp")
public class LikedArtistsTest {

  @Test
  public void aLikedArtistIsInTheFavouritesArtistsTab() throws Exception {
    MainActivity main = GuestStart.openMain(link("utapass://view_artist_ar01"));
    main.findViewById(R.id.view_like_icon).performClick();
    GuestStart.settle();
    main.getOnBackPressedDispatcher().onBackPressed();
    List<String> shown = favouritesTab(main, 1, LikedArtistsFragment.class);
    assertTrue(shown.toString(), shown.contains("Aoi Sora") && !shown.contains("Night Harbor"));
  }

  /** Library, "Favourites", the tab at that position: the texts of its page. */
  static List<String> favouritesTab(MainActivity main, int tab, Class<? extends Fragment> page)
      throws InterruptedException {
    GuestStart.settle();
    if (ScreenTexts.fragment(main.getSupportFragmentManager(), page) == null) {
      main.findViewById(R.id.main_tab_library).performClick();
      GuestStart.settle();
      main.findViewById(R.id.library_section_liked).performClick();
      GuestStart.settle();
    }
    TabLayout tabs = main.findViewById(R.id.basetab_tabs);
    tabs.getTabAt(tab).select();
    GuestStart.settle();
    assertEquals(6, tabs.getTabCount());
    return ScreenTexts.of(ScreenTexts.fragment(main.getSupportFragmentManager(), page).getView());
  }

  static Intent link(String uri) {
    return new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(RuntimeEnvironment.getApplication().getPackageName());
  }
}
