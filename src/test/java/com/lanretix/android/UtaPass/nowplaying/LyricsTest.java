package com.lanretix.android.UtaPass.nowplaying;

import static com.lanretix.android.UtaPass.GuestStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.HostedApplication;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.ScreenTexts;
import com.lanretix.android.UtaPass.StandInHost;
import com.lanretix.android.UtaPass.UtaPassService;
import com.lanretix.android.UtaPass.library.DeviceMedia;
import com.lanretix.android.UtaPass.library.LibraryTaps;
import com.lanretix.android.UtaPass.library.browse.allsongs.AllSongsFragment;
import com.lanretix.android.UtaPass.main.MainActivity;
import com.lanretix.android.UtaPass.nowplaying.otherlyrics.OtherLyricsActivity;
import com.lanretix.android.UtaPass.nowplaying.previewlyrics.PreviewLyricsActivity;
import com.lanretix.android.UtaPass.settings.SettingsActivity;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

import jp.welmerex.sdk.SpLyricsView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Lyrics on the full player with a song of the phone (as LocalSongPlayerTest reaches it): its lyrics from the
 * lyrics server (the backend stand-in, over https) in time with the song; for a song
 * without lyrics, a request and a search; after "next" the next song's lyrics; the lyrics font size chosen in the settings; the other lyrics of a song, previewed and chosen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInHost.class)
public class LyricsTest {
  /** The host's route to the stand-in, while a test replaces it. */
  private ProxySelector host;

  @After
  public void restoreRoute() {
    if (host != null) ProxySelector.setDefault(host);
  }

  /** A song of the phone (title, artist) playing on the full player, the lyrics server reachable over https. */
  private MainActivity playOnFullPlayer(String title, String artist) throws Exception {
    return playOnFullPlayer(title, artist, main -> { });
  }

  /** The same, after the user did {@code first} on the main screen. */
  private MainActivity playOnFullPlayer(String title, String artist, LocalSongPlayerTest.OnMain first) throws Exception {
    LocalSongPlayerTest.MediaIndex.title = title;
    LocalSongPlayerTest.MediaIndex.artist = artist;
    return LocalSongPlayerTest.playPhoneSong(600_000, first);
  }

  /** The user opens the full player from the mini player and taps its Lyrics button. */
  private static void openLyrics(MainActivity main) throws InterruptedException {
    GuestStart.tap(main.findViewById(R.id.nowplaying_indicator));
    GuestStart.settle();
    GuestStart.tap(main.findViewById(R.id.nowplaying_lyrics_button_layout));
  }

  /** The lyrics button shows the song's lyrics from the lyrics server, the line sung now highlighted. */
  @Test
  public void theLyricsOfThePlayingSongFollowTheSong() throws Exception {
    MainActivity main = playOnFullPlayer("Morning Road", "Aoi Sora");
    openLyrics(main);
    SpLyricsView lyrics = main.findViewById(R.id.lyrics_view_welmerex);
    waitFor(() -> lyrics.isShown() && !ScreenTexts.of(lyrics).isEmpty());
    List<String> lines = ScreenTexts.of(lyrics);
    assertEquals("Morning road under a paper sky", lines.get(0));
    assertTrue(lines.toString(), lines.contains("Morning road, I am not alone"));
    // the lines of the first candidate start at 1, 5, 9 and 13 s: the line sung now is the one highlighted
    int position = ((LyricsView) main.findViewById(R.id.nowplaying_lyrics_view)).getCurrentPosition();
    int sungNow = position < 5000 ? 0 : position < 9000 ? 1 : position < 13000 ? 2 : 3;
    assertEquals("at " + position + " ms", sungNow, lyrics.currentLine);
  }

  /** After "next" the lyrics shown are the next song's, not the last song's. */
  @Test
  public void theLyricsShownAfterNextAreTheNextSongs() throws Exception {
    DeviceMedia.install();
    DeviceMedia.addSong("Harbor Lights", "Night Harbor", "Two Songs", 21, 1, 600_000);
    DeviceMedia.addSong("Morning Road", "Aoi Sora", "Two Songs", 21, 2, 600_000);
    MainActivity main = GuestStart.openMain();
    DeviceMedia.awaitSync();
    HostedApplication.bindAsAndroidDoes(main.getApplication(), new Intent(main, UtaPassService.class));
    LibraryTaps.openSection(main, "Local music");
    RecyclerView songs = ScreenTexts.fragment(main.getSupportFragmentManager(), AllSongsFragment.class).getView()
        .findViewById(R.id.local_track_recycler_view);
    songs.getChildAt(0).findViewById(R.id.item_library_lazy_track_layout).performClick();
    waitFor(() -> main.findViewById(R.id.nowplaying_indicator) != null && main.findViewById(R.id.nowplaying_indicator).isShown());
    openLyrics(main);
    SpLyricsView lyrics = main.findViewById(R.id.lyrics_view_welmerex);
    waitFor(() -> lyrics.isShown() && !ScreenTexts.of(lyrics).isEmpty());
    assertEquals("Harbor lights on the water", ScreenTexts.of(lyrics).get(0));

    GuestStart.tap(main.findViewById(R.id.media_control_next));
    waitFor(() -> ScreenTexts.of(lyrics).contains("Morning road under a paper sky"));
    assertEquals("Morning road under a paper sky", ScreenTexts.of(lyrics).get(0));
  }

  /** The lyrics font size chosen in the settings (drawer, Settings, lyrics font size) is the player's. */
  @Test
  public void theFontSizeChosenInSettingsIsTheLyricsSize() throws Exception {
    MainActivity main = playOnFullPlayer("Harbor Lights", "Night Harbor", start -> {
      start.openDrawer();
      GuestStart.settle();
      start.findViewById(R.id.item_drawer_default_layout).performClick();
      SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
          GuestStart.next(start, SettingsActivity.class)).setup().get();
      settings.findViewById(R.id.settings_lyrics_font_size_layout).performClick();
      GuestStart.settle();
      RecyclerView sizes = ShadowDialog.getLatestDialog().findViewById(R.id.lyrics_font_size_recycler_view);
      sizes.measure(0, 0);
      sizes.layout(0, 0, 1000, 1000);
      sizes.getLayoutManager().findViewByPosition(2).findViewById(R.id.checked_radio_button).performClick();
      GuestStart.settle();
      assertEquals("Large", ((android.widget.TextView) settings.findViewById(R.id.settings_lyrics_font_size_summary)).getText().toString());
    });
    openLyrics(main);
    SpLyricsView lyrics = main.findViewById(R.id.lyrics_view_welmerex);
    waitFor(() -> lyrics.isShown() && !ScreenTexts.of(lyrics).isEmpty());
    assertEquals("Harbor lights on the water", ScreenTexts.of(lyrics).get(0));
    float large = android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, 24, main.getResources().getDisplayMetrics());
    assertEquals(large, lyrics.getTextSize(), 0.01f);
  }

  /** A song without lyrics offers to request them (the server takes the request) or to search for them. */
  @Test
  public void aSongWithoutLyricsCanRequestOrSearchThem() throws Exception {
    MainActivity main = playOnFullPlayer("Blue Hour", "Aoi Sora");
    openLyrics(main);
    View none = main.findViewById(R.id.view_no_lyrics_request_action);
    waitFor(() -> none.isShown());
    assertTrue("no empty state", none.isShown());

    GuestStart.tap(none);
    GuestStart.settle();
    AlertDialog request = (AlertDialog) ShadowDialog.getLatestDialog();
    List<String> asked = ScreenTexts.of(request.getWindow().getDecorView());
    assertTrue(asked.toString(), asked.containsAll(List.of("Song title", "Blue Hour", "Artist", "Aoi Sora")));
    GuestStart.tap(request.getButton(DialogInterface.BUTTON_POSITIVE));
    waitFor(() -> "Your request was sent".equals(ShadowToast.getTextOfLatestToast()));
    assertEquals("Your request was sent", ShadowToast.getTextOfLatestToast());

    GuestStart.tap(main.findViewById(R.id.view_no_lyrics_search_action));
    GuestStart.settle();
    AlertDialog search = (AlertDialog) ShadowDialog.getLatestDialog();
    ((EditText) search.findViewById(R.id.search_lyrics_song_name)).setText("morning road");
    GuestStart.tap(search.getButton(DialogInterface.BUTTON_POSITIVE));
    waitFor(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null);
    Intent found = Shadows.shadowOf(main).getNextStartedActivity();
    assertNotNull("no search result", found);
    assertEquals(OtherLyricsActivity.class.getName(), found.getComponent().getClassName());
    assertEquals(2, found.getParcelableArrayListExtra("other_lyrics_song_list").size());
  }

  /** The other lyrics of the song, one previewed, then chosen for the player. */
  @Test
  public void otherLyricsArePreviewedAndChosen() throws Exception {
    MainActivity main = playOnFullPlayer("Morning Road", "Aoi Sora");
    openLyrics(main);
    View other = main.findViewById(R.id.lyrics_show_other);
    waitFor(() -> other.isShown());
    GuestStart.tap(other);
    waitFor(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null);
    Intent list = Shadows.shadowOf(main).getNextStartedActivity();
    OtherLyricsActivity others = Robolectric.buildActivity(OtherLyricsActivity.class, list).setup().get();
    GuestStart.settle();
    RecyclerView rows = others.findViewById(R.id.other_lyrics_recycler_view);
    rows.measure(0, 0);
    rows.layout(0, 0, 1000, 2000);
    assertEquals(2, rows.getAdapter().getItemCount());
    View second = rows.getLayoutManager().findViewByPosition(1);
    assertTrue(ScreenTexts.of(second).toString(), ScreenTexts.of(second).contains("Morning Road (acoustic)"));

    GuestStart.tap(second.findViewById(R.id.item_lyrics_layout));
    waitFor(() -> Shadows.shadowOf(others).peekNextStartedActivity() != null);
    Intent preview = Shadows.shadowOf(others).getNextStartedActivity();
    assertEquals(PreviewLyricsActivity.class.getName(), preview.getComponent().getClassName());
    PreviewLyricsActivity previewed = Robolectric.buildActivity(PreviewLyricsActivity.class, preview).setup().get();
    SpLyricsView previewLines = previewed.findViewById(R.id.preview_lyrics_view_welmerex);
    waitFor(() -> previewLines.getVisibility() == View.VISIBLE && !ScreenTexts.of(previewLines).isEmpty());
    assertTrue(ScreenTexts.of(previewLines).toString(), ScreenTexts.of(previewLines).contains("Every mile is a letter home"));

    GuestStart.tap(second.findViewById(R.id.item_lyrics_check_icon));
    waitFor(() -> others.isFinishing());
    assertTrue("the list stays", others.isFinishing());
    GuestStart.tap(main.findViewById(R.id.nowplaying_lyrics_button_layout));
    GuestStart.tap(main.findViewById(R.id.nowplaying_lyrics_button_layout));
    SpLyricsView lyrics = main.findViewById(R.id.lyrics_view_welmerex);
    waitFor(() -> ScreenTexts.of(lyrics).contains("Every mile is a letter home"));
    assertTrue(ScreenTexts.of(lyrics).toString(), ScreenTexts.of(lyrics).contains("Every mile is a letter home"));
  }

  /** Error paths: a search with nothing to search for is refused by the server (status 001) and ends in "not found". */
  @Test
  public void aSearchForNothingIsRefusedAndEndsInNotFound() throws Exception {
    MainActivity main = playOnFullPlayer("Blue Hour", "Aoi Sora");
    openLyrics(main);
    View search = main.findViewById(R.id.view_no_lyrics_search_action);
    waitFor(() -> search.isShown());
    GuestStart.tap(search);
    GuestStart.settle();
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    for (int id : new int[] {R.id.search_lyrics_song_name, R.id.search_lyrics_artist_name, R.id.search_lyrics_album_name}) {
      ((EditText) dialog.findViewById(id)).setText("");
    }
    GuestStart.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    waitFor(() -> ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing()
        && ScreenTexts.of(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(main.getString(R.string.lyrics_search_no_found)));
    assertTrue(ScreenTexts.of(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString(),
        ScreenTexts.of(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(main.getString(R.string.lyrics_search_no_found)));
    assertEquals(null, Shadows.shadowOf(main).getNextStartedActivity());
  }

  /** Error path: with the lyrics server out of reach the player says so instead of lyrics. */
  @Test
  public void anUnreachableLyricsServerIsShownAsANetworkError() throws Exception {
    host = ProxySelector.getDefault();
    ProxySelector route = host;
    int closed;
    try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
      closed = socket.getLocalPort();
    }
    Proxy nowhere = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(InetAddress.getLoopbackAddress(), closed));
    ProxySelector.setDefault(new ProxySelector() {
      @Override public List<Proxy> select(URI uri) {
        return uri.getHost().endsWith("petitlyrics.com") ? List.of(nowhere) : route.select(uri);
      }

      @Override public void connectFailed(URI uri, SocketAddress address, IOException e) {
      }
    });
    MainActivity main = playOnFullPlayer("Morning Road", "Aoi Sora");
    openLyrics(main);
    View error = main.findViewById(R.id.lyrics_error_msg);
    waitFor(() -> error.isShown());
    assertEquals(List.of("Cannot reach the lyrics server. Check your connection."), ScreenTexts.of(main.findViewById(R.id.nowplaying_lyrics_view)).subList(0, 1));
    assertTrue(ScreenTexts.of(main.findViewById(R.id.lyrics_view_welmerex)).isEmpty());
  }
}
