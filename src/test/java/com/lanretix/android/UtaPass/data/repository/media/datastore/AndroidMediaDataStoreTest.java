package com.lanretix.android.UtaPass.data.repository.media.datastore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.provider.MediaStore;

import com.lanretix.android.UtaPass.data.model.LocalAudio;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.library.DeviceMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The rules the local music scan rests on: which media store rows are a storage's music, and how their
 * tags become the library's tracks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AndroidMediaDataStoreTest {
  private String mount;
  private AndroidMediaDataStore store;

  @Before
  public void setUp() {
    mount = DeviceMedia.install().getAbsolutePath();
    store = new AndroidMediaDataStore(RuntimeEnvironment.getApplication(), new AndroidMediaDataStore.MediaStoreMapper());
  }

  /** A media store row for that file (written to disk when {@code onDisk}). */
  private static void audioRow(String path, boolean onDisk, boolean music, String artist, int track, String mime) throws IOException {
    if (onDisk) {
      new File(path).getParentFile().mkdirs();
      try (FileOutputStream out = new FileOutputStream(path)) {
        out.write(1);
      }
    }
    ContentValues row = new ContentValues();
    row.put(MediaStore.Audio.Media.DATA, path);
    row.put(MediaStore.Audio.Media.TITLE, new File(path).getName());
    row.put(MediaStore.Audio.Media.ARTIST, artist);
    row.put(MediaStore.Audio.Media.ALBUM, artist);
    row.put(MediaStore.Audio.Media.ALBUM_ID, -1);
    row.put(MediaStore.Audio.Media.DURATION, 1000);
    row.put(MediaStore.Audio.Media.MIME_TYPE, mime);
    row.put(MediaStore.Audio.Media.TRACK, track);
    row.put(MediaStore.Audio.Media.IS_MUSIC, music ? 1 : 0);
    RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, row);
  }

  @Test
  public void aStoragesMusicIsItsMusicFilesOnDiskOutsideExcludedFolders() throws Exception {
    DeviceMedia.addSong("Kept", "Aoi Sora", "First Light", 11, 1, 1000);
    audioRow(mount + "/Music/Gone.mp3", false, true, "Aoi Sora", 1, "audio/mpeg");
    audioRow(mount + "/Notifications/ding.mp3", true, false, "Aoi Sora", 1, "audio/mpeg");
    audioRow(mount + "/Excluded/Other.mp3", true, true, "Aoi Sora", 1, "audio/mpeg");
    audioRow(mount + "2/Music/Sibling.mp3", true, true, "Aoi Sora", 1, "audio/mpeg");

    assertEquals(List.of("/Music/Aoi Sora/Kept.mp3"),
        store.getTrackRelativeFilePaths(mount, List.of(mount + "/Excluded"), "audio"));
  }

  @Test
  public void unknownTagsAreEmptyTheDiscIsDroppedFromTheTrackNumberAndFlacIsItsOwnKind() throws Exception {
    audioRow(mount + "/Music/live.flac", true, true, "<unknown>", 2005, "audio/flac");

    List<TrackInfo> tracks = store.getTracksByFilePaths(mount, List.of("/Music/live.flac"), "audio");
    LocalAudio audio = (LocalAudio) tracks.get(0);
    assertEquals("", audio.artist.name);
    assertEquals("", audio.album.name);
    assertEquals(5, audio.trackNumber);
    assertTrue(audio.property.isFlac());
    assertEquals("/Music/live.flac", audio.property.filePath.relativeFilePath);
    assertEquals(mount, audio.property.filePath.storage.mountPoint);

    assertEquals(Collections.emptyList(), store.getTracksByFilePaths(mount, Collections.emptyList(), "audio"));
  }
}
