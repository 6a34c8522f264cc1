package com.lanretix.android.UtaPass.library;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;

import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.UtaPassApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The device's side of local music for tests, as Android gives it to the app: audio and video files on the external
 * storage (the volume holding the app's external files dir), their rows in the media store's tables (the "media"
 * provider, queried with the app's own selections), and the user's grant of the media read permissions.
 */
public final class DeviceMedia extends ContentProvider {
  private SQLiteDatabase db;
  private static long nextId = 1;

  /** Registers the media store, grants the media permissions and returns the storage's mount point. */
  public static File install() {
    Application app = RuntimeEnvironment.getApplication();
    Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
    Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
    return mountPoint();
  }

  /** The volume's root: the app's external files dir is {@code <mount>/Android/data/<package>}. */
  public static File mountPoint() {
    File dir = ContextCompat.getExternalFilesDirs(RuntimeEnvironment.getApplication(), null)[0];
    String path = dir.getAbsolutePath();
    return new File(path.substring(0, path.indexOf(File.separator + "Android" + File.separator + "data")));
  }

  /** Puts an audio file under Music/ and its media store row; returns the file. */
  public static File addSong(String title, String artist, String album, long albumId, int track, int durationMs) throws IOException {
    File file = write(new File(mountPoint(), "Music/" + artist + "/" + title + ".mp3"));
    ContentValues row = new ContentValues();
    row.put(MediaStore.Audio.Media.DATA, file.getAbsolutePath());
    row.put(MediaStore.Audio.Media.TITLE, title);
    row.put(MediaStore.Audio.Media.ARTIST, artist);
    row.put(MediaStore.Audio.Media.ARTIST_ID, (long) artist.hashCode() & 0xffff);
    row.put(MediaStore.Audio.Media.ALBUM, album);
    row.put(MediaStore.Audio.Media.ALBUM_ID, albumId);
    row.put(MediaStore.Audio.Media.ALBUM_ARTIST, artist);
    row.put(MediaStore.Audio.Media.DURATION, durationMs);
    row.put(MediaStore.Audio.Media.MIME_TYPE, "audio/mpeg");
    row.put(MediaStore.Audio.Media.TRACK, track);
    row.put(MediaStore.Audio.Media.IS_MUSIC, 1);
    RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, row);
    // the device's player can play the file: it prepares at once and lasts the song's duration
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(durationMs, 0));
    return file;
  }

  /** Puts a video file under Movies/ and its media store row; returns the file. */
  public static File addVideo(String title, String artist, int durationMs) throws IOException {
    File file = write(new File(mountPoint(), "Movies/" + title + ".mp4"));
    ContentValues row = new ContentValues();
    row.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
    row.put(MediaStore.Video.Media.TITLE, title);
    row.put(MediaStore.Video.Media.ARTIST, artist);
    row.put(MediaStore.Video.Media.ALBUM, "<unknown>");
    row.put(MediaStore.Video.Media.DURATION, durationMs);
    row.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
    row.put(MediaStore.Video.Media.RESOLUTION, "640x360");
    RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
    return file;
  }

  /** Waits, as a user would, until the app has synced the device's music into its library (its scan is done). */
  public static void awaitSync() throws InterruptedException {
    UtaPassApplication app = (UtaPassApplication) RuntimeEnvironment.getApplication();
    GuestStart.settle();
    for (int i = 0; i < 50 && app.appManager.isScanning(); i++) GuestStart.settle();
  }

  private static File write(File file) throws IOException {
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      out.write(new byte[1024]);
    }
    return file;
  }

  @Override
  public boolean onCreate() {
    db = SQLiteDatabase.create(null);
    String common = "_id INTEGER PRIMARY KEY, _data TEXT, title TEXT, artist TEXT, album TEXT, duration INTEGER, mime_type TEXT";
    db.execSQL("CREATE TABLE audio (" + common + ", artist_id INTEGER, album_id INTEGER, album_artist TEXT, track INTEGER, is_music INTEGER)");
    db.execSQL("CREATE TABLE video (" + common + ", resolution TEXT)");
    return true;
  }

  /** content://media/external/audio/media or .../video/media: the table; anything else the store does not answer. */
  private static String table(Uri uri) {
    String path = uri.getPath() == null ? "" : uri.getPath();
    if (path.startsWith("/external/audio/media")) return "audio";
    if (path.startsWith("/external/video/media")) return "video";
    return null;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    String table = table(uri);
    if (table == null) return null;
    Cursor cursor = db.query(table, projection, selection, selectionArgs, null, null, sortOrder);
    cursor.setNotificationUri(getContext().getContentResolver(), uri);
    return cursor;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    String table = table(uri);
    values.put("_id", nextId++);
    long id = db.insert(table, null, values);
    Uri row = Uri.withAppendedPath(uri, String.valueOf(id));
    getContext().getContentResolver().notifyChange(row, null);
    return row;
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    String table = table(uri);
    int count = table == null ? 0 : db.delete(table, selection, selectionArgs);
    if (count > 0) getContext().getContentResolver().notifyChange(uri, null);
    return count;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    String table = table(uri);
    int count = table == null ? 0 : db.update(table, values, selection, selectionArgs);
    if (count > 0) getContext().getContentResolver().notifyChange(uri, null);
    return count;
  }

  @Override
  public String getType(Uri uri) {
    return null;
  }
}
