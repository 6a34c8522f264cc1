package com.lanretix.android.UtaPass.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.ScreenTexts;
import com.lanretix.android.UtaPass.StandInHost;
import com.lanretix.android.UtaPass.library.likedsongs.streamsongs.LikedStreamSongsFragment;
import com.lanretix.android.UtaPass.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Favourites, stream songs: a song the guest likes on its page is listed in the Library's favourites, "Streaming" tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInHost.class, qualifiers = "h1200dp")
public class LikedStreamSongsTest {

  @Test
  public void aLikedStreamSongIsInTheFavouritesStreamTab() throws Exception {
    MainActivity main = GuestStart.openMain(new Intent(Intent.ACTION_VIEW, Uri.parse("utapass://view_song_so0101")));
    main.findViewById(R.id.song_info_action_favorite).performClick();
    GuestStart.settle();
    main.getOnBackPressedDispatcher().onBackPressed();
    LibraryTaps.openSection(main, "Favorites");

    LikedStreamSongsFragment liked = ScreenTexts.fragment(main.getSupportFragmentManager(), LikedStreamSongsFragment.class);
    assertNotNull("no favourites' stream tab", liked);
    RecyclerView list = liked.getView().findViewById(R.id.liked_songs_recycler_view);
    assertEquals(View.VISIBLE, list.getVisibility());
    assertEquals(1, list.getAdapter().getItemCount());
  }
}
