package com.lanretix.android.UtaPass.nowplaying;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.HostedApplication;
import com.lanretix.android.UtaPass.HomeActivity;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.ScreenTexts;
import com.lanretix.android.UtaPass.StandInHost;
import com.lanretix.android.UtaPass.StartApp;
import com.lanretix.android.UtaPass.UtaPassApplication;
import com.lanretix.android.UtaPass.UtaPassService;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.loginguiding.LoginGuidingActivity;
import com.lanretix.android.UtaPass.main.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Playback of a song of the phone's own: a guest who lets the app read music has the song scanned into the
 * library; opening it from another app plays it (in the main screen's bottom sheet, through the playback service): the
 * mini player shows its title and artist and pauses it; a tap on it opens the full player with its length and labelled
 * actions, whose button resumes and pauses it; Close brings the mini player back, which a touch opens again.
 * The device's parts are the test's: the media index listing the file, and the decoder's answer for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInHost.class)
public class LocalSongPlayerTest {

  /** The device's media index (MediaStore) for one audio file. */
  public static class MediaIndex extends ContentProvider {
    static String path;
    static String title = "Test Tone";
    static String artist = "Test Artist";

    @Override
    public boolean onCreate() {
      return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
      String[] columns = projection != null ? projection : new String[] {"_id", "_data"};
      MatrixCursor cursor = new MatrixCursor(columns);
      if (!uri.getPath().contains("/audio/")) return cursor;
      Object[] row = new Object[columns.length];
      for (int i = 0; i < columns.length; i++) row[i] = value(columns[i]);
      cursor.addRow(row);
      return cursor;
    }

    private static Object value(String column) {
      switch (column) {
        case "_id": case "album_id": case "artist_id": return 1L;
        case "_data": return path;
        case "title": return title;
        case "artist": case "album_artist": return artist;
        case "album": return "Test Album";
        case "duration": return 20_000L;
        case "mime_type": return "audio/wav";
        case "is_music": case "track": return 1;
        default: return null;
      }
    }

    @Override
    public String getType(Uri uri) {
      return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
      return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
      return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
      return 0;
    }
  }

  /** What a test does on the main screen before the song is opened. */
  interface OnMain {
    void on(MainActivity main) throws Exception;
  }

  /**
   * The phone: storage mounted with one song on it (MediaIndex's title and artist, this long), which the guest lets the
   * app read; the guest does {@code first} on the main screen, then opens the song with the app: it plays on the full
   * player.
   */
  static MainActivity playPhoneSong(int durationMs, OnMain first) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // the phone: storage mounted with one song on it, which the guest lets the app read
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    File root = app.getExternalFilesDir(null);
    while (!root.getName().equals("external-files")) root = root.getParentFile();
    File song = new File(root, "Music/tone.wav");
    song.getParentFile().mkdirs();
    Files.write(song.toPath(), new byte[44]);
    MediaIndex.path = song.getAbsolutePath();
    Robolectric.setupContentProvider(MediaIndex.class, "media");
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(durationMs, 0));
    Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
        "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO");

    first.on(GuestStart.openMain());
    // the library scan runs at the start, while the user is on the main screen
    for (int i = 0; i < 4; i++) GuestStart.settle();
    // Android hands the binding client the playback service's binder
    HostedApplication.bindAsAndroidDoes(app, new Intent(app, UtaPassService.class));

    Activity home = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_VIEW)
        .setDataAndType(Uri.fromFile(song), "audio/*").setClass(app, HomeActivity.class)).setup().get();
    Activity guiding = Robolectric.buildActivity(LoginGuidingActivity.class,
        GuestStart.next(home, LoginGuidingActivity.class)).setup().get();
    guiding.findViewById(R.id.button_guest).performClick();
    MainActivity main = Robolectric.buildActivity(MainActivity.class, GuestStart.next(guiding, MainActivity.class))
        .setup().get();
    MediaManager player = ((UtaPassApplication) app).getAppComponent().mediaManager();
    ViewGroup sheet = main.findViewById(R.id.container_nowplaying);
    for (int i = 0; i < 40 && !(sheet.getChildCount() > 0 && player.isPlaying()); i++) {
      GuestStart.settle();
      Thread.sleep(300);
    }
    assertTrue("the song is not playing", player.isPlaying());
    return main;
  }

  @Test
  public void aSongOfThePhonePlaysOnTheFullPlayerAndPauses() throws Exception {
    MainActivity main = playPhoneSong(20_000, start -> { });
    MediaManager player = ((UtaPassApplication) main.getApplication()).getAppComponent().mediaManager();
    // the mini player at the foot of the screen: the song's title and artist, its play/pause button
    View mini = main.findViewById(R.id.view_indicator_collapse_layout);
    assertEquals(List.of("Test Tone", "Test Artist"), ScreenTexts.of(mini));
    GuestStart.tap(main.findViewById(R.id.indicator_play_pause));
    GuestStart.settle();
    assertTrue("the mini player's button did not pause", player.isPaused());

    // a tap on it opens the full player: title, length, the labelled actions, and its own play button
    GuestStart.tap(main.findViewById(R.id.nowplaying_indicator));
    GuestStart.settle();
    List<String> full = ScreenTexts.of(main.findViewById(R.id.nowplaying_content_layout));
    assertTrue(full.toString(), full.containsAll(List.of("Close", "Test Tone", "Test Artist", "Lyrics", "00:20",
        "Add to playlist", "Like", "More")));
    GuestStart.tap(main.findViewById(R.id.media_control_play_pause));
    GuestStart.settle();
    assertTrue("the button did not resume", player.isPlaying());
    GuestStart.tap(main.findViewById(R.id.media_control_play_pause));
    GuestStart.settle();
    assertTrue("the button did not pause", player.isPaused());

    // Close takes it back to the mini player, and a touch on it opens the full player again
    GuestStart.tap(main.findViewById(R.id.indicator_expand_arrow_layout));
    GuestStart.settle();
    assertTrue("the mini player is not back", mini.isShown());
    StartApp.touch(main.findViewById(R.id.indicator_track_title));
    GuestStart.settle();
    assertTrue("the touch did not open the full player",
        ScreenTexts.fragment(main.getSupportFragmentManager(), NowPlayingFragment.class).isExpandPanel());
  }
}
