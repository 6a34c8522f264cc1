package com.lanretix.android.UtaPass.playlist;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.google.android.material.tabs.TabLayout;
import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.ScreenTexts;
import com.lanretix.android.UtaPass.StandInHost;
import com.lanretix.android.UtaPass.main.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The guest likes an editor playlist (its page opened from a utapass:// link), then finds it under Library,
 * Favourites, "Playlists" (explore's liked-playlists, kept by the backend stand-in for the run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInHost.class)
public class LikedPlaylistsTest {

  @Test
  public void aLikedPlaylistIsListedInTheFavouritesPlaylistsTab() throws Exception {
    MainActivity main = GuestStart.openMain(new Intent(Intent.ACTION_VIEW, Uri.parse("utapass://view_playlist_pl01")));
    main.findViewById(R.id.favorite_image_view).performClick();
    GuestStart.settle();
    main.getOnBackPressedDispatcher().onBackPressed();
    main.findViewById(R.id.main_tab_library).performClick();
    GuestStart.settle();
    main.findViewById(R.id.library_section_liked).performClick();
    GuestStart.settle();
    TabLayout tabs = main.findViewById(R.id.basetab_tabs);
    for (int i = 0; i < tabs.getTabCount(); i++) {
      if ("Playlists".contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
    }
    GuestStart.settle();
    List<String> shown = ScreenTexts.of(main.findViewById(R.id.liked_playlist_recycler_view));
    assertTrue(shown.toString(), shown.contains("Morning Commute"));
  }
}
