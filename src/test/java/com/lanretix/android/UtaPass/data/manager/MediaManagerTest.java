package com.lanretix.android.UtaPass.data.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.lanretix.android.UtaPass.data.manager.event.MediaPlayingEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaStoppedEvent;
import com.lanretix.android.UtaPass.data.model.MediaContentMode;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlinx.coroutines.GlobalScope;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Playback state behind the player, notification and widgets. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaManagerTest {

  public static class Recorder {
    public final List<Object> events = new ArrayList<>();

    public void onEvent(Object event) {
      events.add(event);
    }

    <T> T last(Class<T> type) {
      for (int i = events.size() - 1; i >= 0; i--) if (type.isInstance(events.get(i))) return type.cast(events.get(i));
      return null;
    }
  }

  private final EventBus bus = new EventBus();
  private final Recorder recorder = new Recorder();
  private MediaManager mediaManager;
  private Playlist playlist;

  @Before
  public void setUp() {
    bus.register(recorder);
    mediaManager = new MediaManager(bus, new MediaManagerDelegate(GlobalScope.INSTANCE));
    playlist = new Playlist("my-local-7", 1, "mine", new Date(), new Date());
    playlist.tracks = new ArrayList<>();
    for (int i = 1; i <= 3; i++) playlist.tracks.add(new PlaylistTrack(i, null, new StreamAudio(), null, i));
    mediaManager.setPlaylist(playlist);
  }

  @Test
  public void playingALocalPlaylistEntersLocalModeAndStopDropsTheQueueButKeepsRepeat() {
    PlaylistTrack second = playlist.tracks.get(1);
    mediaManager.setCurrentPlaylistTrack(second);
    mediaManager.setRepeatMode(SeparateRepeatMode.REPEAT_ALL);
    mediaManager.setPlaybackStatus(MediaManager.PlaybackStatus.PLAYING);
    assertEquals(MediaContentMode.LOCAL, mediaManager.getContentMode());
    assertEquals("my-local-7", recorder.last(MediaPlayingEvent.class).playlistId);

    mediaManager.setStopState();
    assertTrue(mediaManager.isStopped());
    assertTrue(mediaManager.isEmptyList());
    assertNull(mediaManager.getCurrentPlaylistTrack());
    assertEquals(MediaContentMode.EMPTY, mediaManager.getContentMode());
    MediaStoppedEvent stopped = recorder.last(MediaStoppedEvent.class);
    assertEquals("my-local-7", stopped.playlistId);
    assertSame(second, stopped.stoppedTrack);
    assertEquals(SeparateRepeatMode.REPEAT_ALL, mediaManager.getRepeatMode());
  }

  @Test
  public void queueWrapsFromTheLastTrackToTheFirst() {
    assertEquals(1, mediaManager.getNextTrackIndex(0));
    assertEquals(0, mediaManager.getNextTrackIndex(2));
    mediaManager.setCurrentPlaylistTrack(playlist.tracks.get(2));
    assertTrue(mediaManager.isPlayLastPlaylistTrack());
    assertNull(mediaManager.getTrackAt(3));
  }
}
