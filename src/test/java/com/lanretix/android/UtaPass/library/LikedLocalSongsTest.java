package com.lanretix.android.UtaPass.library;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.HostedApplication;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.ScreenTexts;
import com.lanretix.android.UtaPass.library.browse.allsongs.AllSongsFragment;
import com.lanretix.android.UtaPass.library.likedsongs.localsongs.LikedLocalSongsFragment;
import com.lanretix.android.UtaPass.main.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A local song marked "Favorite" from its menu is listed in the Library's favourites, "Local music" tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostedApplication.class, qualifiers = "h1200dp")
public class LikedLocalSongsTest {

  @Test
  public void aFavouredLocalSongIsInTheFavouritesLocalTab() throws Exception {
    DeviceMedia.install();
    DeviceMedia.addSong("Blue Morning", "Aoi Sora", "First Light", 11, 1, 200000);
    DeviceMedia.addSong("Harbor Song", "Aoi Sora", "First Light", 11, 2, 180000);
    MainActivity main = GuestStart.openMain();
    DeviceMedia.awaitSync();
    main.findViewById(R.id.main_tab_library).performClick();
    GuestStart.settle();
    main.findViewById(R.id.library_section_tracks).performClick();
    GuestStart.settle();
    RecyclerView songs = ScreenTexts.fragment(main.getSupportFragmentManager(), AllSongsFragment.class).getView()
        .findViewById(R.id.local_track_recycler_view);
    songs.getChildAt(0).findViewById(R.id.view_local_track_action_more_layout).performClick();
    GuestStart.settle();
    LocalSongDetailTest.chooseFromMenu("Favorite");

    main.getOnBackPressedDispatcher().onBackPressed();
    GuestStart.settle();
    main.findViewById(R.id.library_section_liked).performClick();
    GuestStart.settle();
    ((TabLayout) main.findViewById(R.id.basetab_tabs)).getTabAt(3).select();
    GuestStart.settle();

    LikedLocalSongsFragment liked = ScreenTexts.fragment(main.getSupportFragmentManager(), LikedLocalSongsFragment.class);
    assertNotNull("no favourites' local tab", liked);
    RecyclerView list = liked.getView().findViewById(R.id.liked_songs_recycler_view);
    assertTrue("favourites: " + list.getAdapter().getItemCount(), list.getAdapter().getItemCount() == 1);
    // the row as the page shows it: under Play and Shuffle play, with the song's title
    View header = liked.getView().findViewById(R.id.item_detail_play_all_action);
    int[] row = new int[2];
    int[] below = new int[2];
    list.getChildAt(0).getLocationOnScreen(row);
    header.getLocationOnScreen(below);
    assertTrue("row at " + row[1] + ", header ends at " + (below[1] + header.getHeight()), header.getHeight() > 0
        && row[1] >= below[1] + header.getHeight() && list.getChildAt(0).getHeight() > 0);
    List<String> texts = ScreenTexts.of(liked.getView());
    assertTrue(texts.toString(), texts.containsAll(List.of("Play", "Shuffle play", "Blue Morning")) && !texts.contains("Harbor Song"));
  }
}
