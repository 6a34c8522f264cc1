package com.lanretix.android.UtaPass.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.HostedApplication;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.ScreenTexts;
import com.lanretix.android.UtaPass.StartApp;
import com.lanretix.android.UtaPass.UtaPassService;
import com.lanretix.android.UtaPass.detail.album.AlbumDetailFragment;
import com.lanretix.android.UtaPass.detail.artist.ArtistDetailFragment;
import com.lanretix.android.UtaPass.library.browse.allalbum.AllAlbumFragment;
import com.lanretix.android.UtaPass.library.browse.allartist.AllArtistFragment;
import com.lanretix.android.UtaPass.library.browse.allsongs.AllSongsFragment;
import com.lanretix.android.UtaPass.library.browse.allvideo.AllVideoFragment;
import com.lanretix.android.UtaPass.main.MainActivity;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowUiAutomation;

/**
 * The Library tab shows its labelled sections; "Local music" opens the local music (songs, artists,
 * albums, videos scanned from the device's media store), whose Sort lists the songs by title or newest added first,
 * and the artists and albums last played first, a long list's fast scroller handle moving it with a bubble naming the
 * month played; an album opens its detail with its songs in track order, an artist its detail: the count of its songs
 * in the header, Play and Shuffle play above its songs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostedApplication.class, qualifiers = "h1200dp")
public class LocalLibraryTest {

  @Test
  public void localSectionListsTheDeviceMusicAndOpensAlbumAndArtistDetails() throws Exception {
    DeviceMedia.install();
    DeviceMedia.addSong("Harbor Song", "Aoi Sora", "First Light", 11, 2, 180000);
    DeviceMedia.addSong("Blue Morning", "Aoi Sora", "First Light", 11, 1, 200000);
    DeviceMedia.addSong("Night Train", "Night Harbor", "Rails", 12, 1, 240000);
    DeviceMedia.addVideo("Live at the Pier", "Night Harbor", 300000);
    MainActivity main = GuestStart.openMain();
    DeviceMedia.awaitSync();
    GuestStart.tap(main.findViewById(R.id.main_tab_library));
    GuestStart.settle();
    List<String> hub = ScreenTexts.of(LibraryTaps.hub(main));
    assertTrue(hub.toString(), hub.containsAll(List.of("Local music", "My playlists", "Favorites", "Purchased music", "Play history")));
    LibraryTaps.tapText(LibraryTaps.hub(main), "Local music");

    List<String> songs = texts(main, AllSongsFragment.class);
    assertTrue(songs.toString(), songs.containsAll(List.of("Blue Morning", "Harbor Song", "Night Train")));
    assertTrue(texts(main, AllArtistFragment.class).containsAll(List.of("Aoi Sora", "Night Harbor")));
    assertTrue(texts(main, AllAlbumFragment.class).containsAll(List.of("First Light", "Rails")));
    assertTrue(texts(main, AllVideoFragment.class).toString(), texts(main, AllVideoFragment.class).contains("Live at the Pier"));

    LibraryTaps.tapText(main.findViewById(R.id.basetab_tabs), "Albums");
    GuestStart.tap(firstItem(main, AllAlbumFragment.class).findViewById(R.id.item_library_local_album_layout));
    GuestStart.settle();
    Fragment albumPage = ScreenTexts.fragment(main.getSupportFragmentManager(), AlbumDetailFragment.class);
    List<String> album = ScreenTexts.of(albumPage.getView());
    assertTrue(album.toString(), album.contains("First Light"));
    assertTrue(album.toString(), album.indexOf("Blue Morning") >= 0 && album.indexOf("Blue Morning") < album.indexOf("Harbor Song"));
    assertEquals(album, LibraryTaps.rebuilt(albumPage));

    main.getOnBackPressedDispatcher().onBackPressed();
    GuestStart.settle();
    LibraryTaps.tapText(main.findViewById(R.id.basetab_tabs), "Artists");
    GuestStart.tap(firstItem(main, AllArtistFragment.class).findViewById(R.id.item_library_local_artist_layout));
    GuestStart.settle();
    Fragment artist = ScreenTexts.fragment(main.getSupportFragmentManager(), ArtistDetailFragment.class);
    assertNotNull("no artist detail", artist);
    List<String> page = ScreenTexts.of(artist.getView());
    assertTrue(page.toString(), page.contains("Aoi Sora") && page.stream().anyMatch(text -> text.startsWith("2 songs, ")));
    // its Songs tab: Play and Shuffle play above the artist's songs
    assertTrue(page.toString(), page.indexOf("Shuffle play") >= 0 && page.indexOf("Shuffle play") < page.indexOf("Harbor Song"));
    assertEquals(page, LibraryTaps.rebuilt(artist));
  }

  /** In Japanese on a small tablet: the "My playlists" title is split after its second letter and keeps its last. */
  @Test
  @Config(qualifiers = "ja-sw600dp-h1200dp")
  public void theSplitPlaylistsTitleOfASmallJapaneseTabletKeepsItsLastLetter() throws Exception {
    MainActivity main = GuestStart.openMain();
    GuestStart.tap(main.findViewById(R.id.main_tab_library));
    GuestStart.settle();
    assertEquals("My\n playlists", ((TextView) main.findViewById(R.id.library_section_playlists_title)).getText().toString());
  }

  @Test
  public void sortListsTheNewestSongAndTheLastPlayedArtistAndAlbumFirst() throws Exception {
    DeviceMedia.install();
    DeviceMedia.addSong("Blue Morning", "Aoi Sora", "First Light", 11, 1, 200000).setLastModified(1_500_000_000_000L);
    DeviceMedia.addSong("Night Train", "Night Harbor", "Rails", 12, 1, 240000).setLastModified(1_700_000_000_000L);
    DeviceMedia.addSong("Amber Road", "Ken Ono", "Northern Woods", 13, 1, 210000).setLastModified(1_400_000_000_000L);
    for (int i = 10; i < 30; i++) { // older songs by other artists make the lists longer than the screen
      DeviceMedia.addSong("Zed Song " + i, "Zed Artist " + i, "Zed Album " + i, 100 + i, 1, 200000).setLastModified(1_300_000_000_000L);
    }
    MainActivity main = GuestStart.openMain();
    DeviceMedia.awaitSync();
    HostedApplication.bindAsAndroidDoes(main.getApplication(), new Intent(main, UtaPassService.class));
    LibraryTaps.openSection(main, "Local music");
    List<String> byTitle = texts(main, AllSongsFragment.class);
    assertTrue(byTitle.toString(), byTitle.indexOf("Blue Morning") < byTitle.indexOf("Night Train"));

    List<String> byAdded = sortedBy(main, "Songs", AllSongsFragment.class, "Recently added");
    assertTrue(byAdded.toString(), byAdded.indexOf("Night Train") >= 0 && byAdded.indexOf("Night Train") < byAdded.indexOf("Blue Morning"));

    // Recently played on Artists and Albums: the last played first, then the one before, then the unplayed
    RecyclerView songs = ScreenTexts.fragment(main.getSupportFragmentManager(), AllSongsFragment.class).getView()
        .findViewById(R.id.local_track_recycler_view);
    LibraryTaps.tapText(songs, "Night Train");
    LibraryTaps.tapText(songs, "Amber Road");
    assertInOrder(sortedBy(main, "Artists", AllArtistFragment.class, "Recently played"), "Ken Ono", "Night Harbor", "Aoi Sora");
    // the fast scroller's handle moves the list to its foot; its bubble: the played month, then "Not played yet"
    List<String> bubble = dragFastScroller(main, AllArtistFragment.class);
    assertTrue(bubble.toString(), Arrays.asList(new DateFormatSymbols().getShortMonths()).contains(bubble.get(0)));
    assertEquals("Not played yet", bubble.get(1));
    assertTrue(texts(main, AllArtistFragment.class).contains("Zed Artist 29"));
    assertInOrder(sortedBy(main, "Albums", AllAlbumFragment.class, "Recently played"), "Northern Woods", "Rails", "First Light");
  }

  private static List<String> sortedBy(MainActivity main, String tab, Class<? extends Fragment> page, String sort)
      throws InterruptedException {
    LibraryTaps.tapText(main.findViewById(R.id.basetab_tabs), tab);
    StartApp.touch(ScreenTexts.find(main.findViewById(R.id.basetab_toolbar), "Sort"));
    StartApp.touch(ScreenTexts.find(Shadows.shadowOf(main.getApplication()).getLatestPopupWindow().getContentView(), sort));
    GuestStart.settle();
    return texts(main, page);
  }

  /** A finger down on the fast scroller's handle, then moved to the list's foot: the bubble's text at each. */
  private static List<String> dragFastScroller(MainActivity main, Class<? extends Fragment> page) {
    View scroller = ScreenTexts.fragment(main.getSupportFragmentManager(), page).getView().findViewById(R.id.browse_fast_scroller);
    View handle = scroller.findViewById(R.id.fast_scroller_handle);
    TextView bubble = scroller.findViewById(R.id.fast_scroller_bubble);
    // the tabs' pager slides to the page as frames are drawn
    GuestStart.drawFrames(main);
    assertTrue("the handle is not shown with a size", handle.isShown() && handle.getWidth() > 0 && handle.getHeight() > 0);
    int[] at = new int[2];
    handle.getLocationOnScreen(at);
    int[] foot = new int[2];
    scroller.getLocationOnScreen(foot);
    float[] ys = {at[1] + handle.getHeight() / 2f, foot[1] + scroller.getHeight() - 1, foot[1] + scroller.getHeight() - 1};
    int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
    List<String> texts = new ArrayList<>();
    long down = SystemClock.uptimeMillis();
    for (int i = 0; i < actions.length; i++) {
      MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), actions[i], at[0] + handle.getWidth() / 2f, ys[i], 0);
      ShadowUiAutomation.injectInputEvent(event);
      event.recycle();
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      if (bubble.isShown() && bubble.getWidth() > 0) {
        texts.add(bubble.getText().toString());
      }
    }
    return texts;
  }

  private static void assertInOrder(List<String> texts, String... names) {
    for (int i = 1; i < names.length; i++) {
      assertTrue(texts.toString(), texts.indexOf(names[i - 1]) >= 0 && texts.indexOf(names[i - 1]) < texts.indexOf(names[i]));
    }
  }

  private static List<String> texts(MainActivity main, Class<? extends Fragment> page) {
    return ScreenTexts.of(ScreenTexts.fragment(main.getSupportFragmentManager(), page).getView());
  }

  private static View firstItem(MainActivity main, Class<? extends Fragment> page) {
    RecyclerView list = ScreenTexts.fragment(main.getSupportFragmentManager(), page).getView().findViewById(R.id.local_track_recycler_view);
    return list.getChildAt(0);
  }
}
