package com.lanretix.android.UtaPass.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;

import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.HostedApplication;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.main.MainActivity;
import com.lanretix.android.UtaPass.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * A local playlist of an older version whose songs hang on a storage id the app no longer has mounted (its
 * songs are on the device, under the storage's new id) shows as empty; Settings offers "recover my playlist", and
 * recovering makes a copy, "R_<title>_<time>", with the songs found again by their paths.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostedApplication.class)
public class RecoverPlaylistTest {

  @Test
  // Robolectric's clock for the use case's System.currentTimeMillis(): it stands while the job runs (below).
  @Config(instrumentedPackages = "com.lanretix.android.UtaPass.domain.usecase.recover.RecoverMyPlaylistByDBV11UseCase")
  public void settingsRecoversAnOldPlaylistWhoseSongsAreFoundAgainByPath() throws Exception {
    DeviceMedia.install();
    DeviceMedia.addSong("Blue Morning", "Aoi Sora", "First Light", 11, 1, 200000);
    MainActivity main = GuestStart.openMain();
    DeviceMedia.awaitSync();
    try (SQLiteDatabase db = appDatabase()) {
      oldPlaylist(db, "1500000000000", "Drive", reference(db));
      oldPlaylist(db, "1500000000001", "Walk", reference(db));
    }

    SettingsActivity settings = openSettings(main);
    assertEquals(View.VISIBLE, settings.findViewById(R.id.settings_recover_my_playlist_layout).getVisibility());
    int toasts = ShadowToast.shownToastCount();
    settings.findViewById(R.id.settings_start_recover_my_playlist_layout).performClick();
    // Both old playlists are recovered within one millisecond of the clock.
    for (int i = 0; i < 500 && ShadowToast.shownToastCount() == toasts; i++) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    GuestStart.settle();
    assertEquals("Your playlists are recovered.", ShadowToast.getTextOfLatestToast());
    // Both old playlists are recovered in one run: each copy gets an id of its own, so neither is lost.
    try (SQLiteDatabase db = appDatabase();
         Cursor copies = db.rawQuery("SELECT P.title, COUNT(M._id) FROM playlist AS P JOIN playlist_tracks AS M"
             + " ON M.playlist_uid = P.playlist_uid WHERE P.title LIKE 'R\\_%' ESCAPE '\\' GROUP BY P.playlist_uid ORDER BY P.title", null)) {
      assertEquals("both old playlists recovered", 2, copies.getCount());
      assertTrue(copies.moveToFirst() && copies.getString(0).startsWith("R_Drive_") && copies.getInt(1) == 1);
      assertTrue(copies.moveToNext() && copies.getString(0).startsWith("R_Walk_") && copies.getInt(1) == 1);
    }

    try (SQLiteDatabase db = appDatabase();
         Cursor copy = db.rawQuery("SELECT P.title, COUNT(M._id) FROM playlist AS P JOIN playlist_tracks AS M"
             + " ON M.playlist_uid = P.playlist_uid WHERE P.title LIKE 'R\\_Drive\\_%' ESCAPE '\\' GROUP BY P.playlist_uid", null)) {
      assertTrue("no recovered copy", copy.moveToFirst());
      assertEquals(1, copy.getInt(1));
    }
  }

  @Test
  public void withNoOldPlaylistSettingsHidesTheRecoverRow() throws Exception {
    DeviceMedia.install();
    MainActivity main = GuestStart.openMain();
    DeviceMedia.awaitSync();
    SettingsActivity settings = openSettings(main);
    assertEquals(View.GONE, settings.findViewById(R.id.settings_recover_my_playlist_layout).getVisibility());
  }

  /** The side drawer's "Settings". */
  private static SettingsActivity openSettings(MainActivity main) throws Exception {
    main.openDrawer();
    GuestStart.settle();
    main.findViewById(R.id.item_drawer_default_layout).performClick();
    Intent intent = GuestStart.next(main, SettingsActivity.class);
    SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
    GuestStart.settle();
    return settings;
  }

  private static SQLiteDatabase appDatabase() {
    return SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("utapass_v3.db").getPath(),
        null, SQLiteDatabase.OPEN_READWRITE);
  }

  /** The path (under its storage) of the device song the app has in its library. */
  private static String reference(SQLiteDatabase db) {
    try (Cursor c = db.rawQuery("SELECT track_reference FROM tracks WHERE storage_type = 1", null)) {
      assertTrue("the song is not in the library", c.moveToFirst());
      return c.getString(0);
    }
  }

  /** As an older version left it: a playlist (type 1) whose one song is on a storage id no longer mounted. */
  private static void oldPlaylist(SQLiteDatabase db, String uid, String title, String reference) {
    ContentValues track = new ContentValues();
    track.put("storage_uid", "old-storage-id");
    track.put("track_reference", reference);
    long trackId = db.insertOrThrow("track_index", null, track);
    ContentValues playlist = new ContentValues();
    playlist.put("playlist_uid", uid);
    playlist.put("playlist_type", 1);
    playlist.put("title", title);
    playlist.put("create_date", 1500000000000L);
    playlist.put("update_date", 1500000000000L);
    db.insertOrThrow("playlist", null, playlist);
    ContentValues entry = new ContentValues();
    entry.put("playlist_uid", uid);
    entry.put("track_index_id", trackId);
    entry.put("track_order", 1);
    entry.put("create_date", 1500000000000L);
    db.insertOrThrow("playlist_track_map", null, entry);
  }
}
