package com.lanretix.android.UtaPass.library;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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

/** Job 28: a local song marked "Favorite" from its menu is listed in the Library's favourites, "Local music" tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostedApplication.class, qualifiers = "h1200dp")
public class LikedLocalSongsTest {

  @Test
  @SuppressWarnings("unchecked")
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
    // the row as the list draws it (this page's reconstructed layout gives the list no height of its own)
    RecyclerView.Adapter adapter = list.getAdapter();
    RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
    adapter.bindViewHolder(row, 0);
    GuestStart.settle();
    adapter.bindViewHolder(row, 0); // the song's tags, loaded after the first bind
    List<String> texts = ScreenTexts.of(row.itemView);
    assertTrue(texts.toString(), texts.contains("Blue Morning") && !texts.contains("Harbor Song"));
  }
}
