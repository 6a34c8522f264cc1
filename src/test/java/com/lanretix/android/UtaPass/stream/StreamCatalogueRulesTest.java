package com.lanretix.android.UtaPass.stream;

import static com.lanretix.android.UtaPass.stream.StreamPages.openLink;
import static com.lanretix.android.UtaPass.stream.StreamPages.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.IntentDataStore;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.ScreenTexts;
import com.lanretix.android.UtaPass.StandInHost;
import com.lanretix.android.UtaPass.detail.streamplaylist.editormade.EditorMadeDetailFragment;
import com.lanretix.android.UtaPass.main.MainActivity;
import com.lanretix.android.UtaPass.main.fragment.MainFragment;
import com.lanretix.android.UtaPass.view.playingindicator.TrialListenPlayButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The rules the catalogue pages rest on, for the unpaid trial guest the stand-in logs in: the album page and the
 * playing of editors' playlists are for paying tiers, a song's trial listen stops at the licence server, a favourite-song mix needs liked songs, and a category link opens
 * only a folder the server lists.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInHost.class)
public class StreamCatalogueRulesTest {

  @Before
  public void aNewProcess() {
    IntentDataStore.setUri(null);
  }

  @Test
  public void anAlbumLinkOpensNoAlbumPageForAGuestBelowTheHighTier() throws Exception {
    MainActivity main = openLink("utapass://view_album_al02");
    assertEquals(MainFragment.class, page(main).getClass());
  }

  @Test
  public void anEditorsPlaylistOffersNoPlayButtonsToAnUnpaidGuest() throws Exception {
    MainActivity main = openLink("utapass://view_playlist_pl01");
    View detail = page(main).requireView();
    assertEquals(EditorMadeDetailFragment.class, page(main).getClass());
    assertTrue(ScreenTexts.of(detail).contains("Morning Road"));
    // the play row is the unable-to-play one: neither "play" nor "shuffle play" is there
    assertNull(detail.findViewById(R.id.playActionButton));
    assertNull(detail.findViewById(R.id.shufflePlayActionButton));
  }

  @Test
  public void aSongsTrialListenStopsAtTheLicenceServer() throws Exception {
    MainActivity main = openLink("utapass://view_song_so0101");
    TrialListenPlayButton play = page(main).requireView().findViewById(R.id.song_info_play_button);
    // the play button takes touches on its icon, as a finger gives them
    View icon = play.findViewById(R.id.view_playlist_play_icon);
    long now = SystemClock.uptimeMillis();
    icon.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
    icon.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    GuestStart.settle();
    GuestStart.settle();
    // the 30-second preview needs a licence the stand-in refuses: nothing plays
    assertNotEquals(TrialListenPlayButton.ButtonState.STATE_PLAYING, play.getState());
  }

  @Test
  public void theFavouriteSongMixLinkSaysThereIsNoMixWithoutLikedSongs() throws Exception {
    openLink("utapass://view_favoritemixplaylist");
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    assertTrue(ScreenTexts.of(dialog.getWindow().getDecorView()).contains("Like some songs to get your favorite mix."));
  }

  @Test
  public void aCategoryLinkOpensOnlyAFolderOfTheServersList() throws Exception {
    // the app looks the folder up in the server's folder list first; one it does not find opens nothing
    assertEquals(MainFragment.class, page(openLink("utapass://view_category_f-none")).getClass());
  }
}
