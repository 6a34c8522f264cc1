package com.lanretix.android.UtaPass.domain.usecase.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.lanretix.android.UtaPass.data.common.media.AudioActionEvent;
import com.lanretix.android.UtaPass.data.common.media.UtaPassMediaPlayer;
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.manager.MediaManagerDelegate;
import com.lanretix.android.UtaPass.data.model.MediaContentMode;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.StreamPlaylist;
import com.lanretix.android.UtaPass.data.model.library.ContentAuthority;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.repository.ad.AdPlayRepository;
import com.lanretix.android.UtaPass.data.repository.ad.AdPreviousPlayRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.podcast.PodcastSourceRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.ad.AdBehaviorUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ad.AdPlayStartEvent;
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase;
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastPlayer;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

import kotlinx.coroutines.GlobalScope;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** "Next" during stream playback: the skip limit and audio ads between tracks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudioPlayNextUseCaseTest {

  public static class Recorder {
    public final List<Object> events = new ArrayList<>();

    public void onEvent(Object event) {
      events.add(event);
    }

    boolean has(Class<?> type) {
      for (Object event : events) if (type.isInstance(event)) return true;
      return false;
    }
  }

  private final EventBus bus = new EventBus();
  private final Recorder recorder = new Recorder();
  private final List<Integer> moves = new ArrayList<>();
  private final List<Object> reported = new ArrayList<>();
  private final AdPreviousPlayRepositoryImpl adPrevious = new AdPreviousPlayRepositoryImpl();
  private String tier = "isSmartPassUser";
  private boolean unlimitedSkip = false;
  private int skipsLeft = 10;
  private long accumulatedAdTime = 0;
  private MediaManager mediaManager;
  private StreamPlaylist playlist;
  private PlaylistWrapper wrapper;
  private LoginRepository login;

  @SuppressWarnings("unchecked")
  private static <T> T proxy(Class<T> type, BiFunction<String, Object[], Object> answer) {
    return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, method, args) -> {
      Object value = answer.apply(method.getName(), args);
      Class<?> returns = method.getReturnType();
      if (value != null || !returns.isPrimitive()) return value;
      if (returns == boolean.class) return false;
      if (returns == long.class) return 0L;
      return returns == void.class ? null : (Object) 0;
    });
  }

  @Before
  public void setUp() {
    bus.register(recorder);
    login = proxy(LoginRepository.class, (name, args) -> {
      if (name.equals(tier)) return true;
      if (name.equals("isUnlimitedSkip")) return unlimitedSkip;
      if (name.equals("getSkipLimit")) return skipsLeft;
      if (name.equals("decreaseSkipCount")) skipsLeft--;
      return null;
    });
    playlist = new StreamPlaylist();
    playlist.id = "temp";
    playlist.playlistType = 10;
    playlist.licenseType = "dmca-safe";
    playlist.tracks = new ArrayList<>();
    for (int i = 0; i < 3; i++) playlist.tracks.add(new PlaylistTrack(i, null, track(ContentAuthority.NORMAL_STREAM), null, i));
    mediaManager = new MediaManager(bus, new MediaManagerDelegate(GlobalScope.INSTANCE));
    mediaManager.setPlaylist(playlist);
    mediaManager.setCurrentPlaylistTrack(playlist.tracks.get(0));
    mediaManager.setPlaybackStatus(MediaManager.PlaybackStatus.PLAYING);
    wrapper = proxy(PlaylistWrapper.class, (name, args) -> {
      if (name.equals("moveToPosition")) return moves.add((Integer) args[0]);
      if (name.equals("getPlaylist")) return playlist;
      if (name.equals("getContentMode")) return MediaContentMode.NORMAL;
      return null;
    });
  }

  private static StreamAudio track(int authority) {
    StreamAudio audio = new StreamAudio();
    audio.property = new TrackProperty(null, authority, null, -1L, "", "");
    return audio;
  }

  private void next() throws Exception {
    AdPlayRepository ads = proxy(AdPlayRepository.class, (name, args) -> {
      if (name.equals("getAccumulatedPlayedTime")) return accumulatedAdTime;
      if (name.equals("getPlayAdThresholdTime")) return 300L;
      return null;
    });
    PlaylistBehaviorUseCase behavior = new PlaylistBehaviorUseCase(login);
    UseCaseExecutor executor = proxy(UseCaseExecutor.class, (name, args) -> null);
    Class<?> unsafeType = Class.forName("sun.misc.Unsafe");
    Field unsafeField = unsafeType.getDeclaredField("theUnsafe");
    unsafeField.setAccessible(true);
    // The player is only handed over on this path, never called: an unbuilt instance stands for it.
    UtaPassMediaPlayer player = (UtaPassMediaPlayer) unsafeType.getMethod("allocateInstance", Class.class)
        .invoke(unsafeField.get(null), UtaPassMediaPlayer.class);
    AudioPlayNextUseCase useCase = new AudioPlayNextUseCase(bus, executor, mediaManager, login, player,
        proxy(PodcastPlayer.class, (n, a) -> null), proxy(PodcastSourceRepository.class, (n, a) -> null),
        () -> new AudioPlayTrackUseCase(bus, null, login, mediaManager, null), () -> adPrevious,
        () -> null, () -> behavior, () -> new AdBehaviorUseCase(login, behavior, () -> ads));
    useCase.setPlaylistWrapper(wrapper);
    useCase.setOnSuccessListener(data -> reported.add(data[0]));
    useCase.execute();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void eachLimitedSkipReportsWhatIsLeftAndTheLastOneIsRefused() throws Exception {
    skipsLeft = 2;
    next();
    mediaManager.setCurrentPlaylistTrack(playlist.tracks.get(1));
    next();
    assertEquals(List.of(1, 0), reported);
    assertEquals(List.of(1, 2), moves);
    assertEquals(0, skipsLeft);

    next();
    assertEquals(List.of(1, 0, -1), reported);
    assertEquals(List.of(1, 2), moves);
    assertEquals(0, skipsLeft);
  }

  @Test
  public void onDemandTracksAndUnlimitedPlansSkipWithoutCounting() throws Exception {
    skipsLeft = 0;
    playlist.tracks.get(0).setTrack(track(ContentAuthority.SPP_ON_DEMAND_STREAM));
    next();
    assertEquals(0, skipsLeft);
    unlimitedSkip = true;
    playlist.tracks.get(0).setTrack(track(ContentAuthority.NORMAL_STREAM));
    next();
    assertEquals(List.of(), reported);
    assertEquals(List.of(1, 1), moves);
  }

  @Test
  public void anAdPlaysBeforeTheNextTrackOnceListeningReachesTheThresholdForSmartPassOnly() throws Exception {
    accumulatedAdTime = 250;
    mediaManager.setMostSeekedPosition(49);
    next();
    assertEquals(List.of(1), moves);
    assertTrue(!recorder.has(AudioActionEvent.PlayAd.class));

    mediaManager.setMostSeekedPosition(50);
    next();
    assertEquals(List.of(1), moves);
    assertTrue(recorder.has(AdPlayStartEvent.class));
    assertTrue(recorder.has(AudioActionEvent.PlayAd.class));
    assertEquals(1, adPrevious.getStartIndex());
    assertEquals(playlist, adPrevious.getPlaylist());

    recorder.events.clear();
    tier = "isHighTierUser";
    accumulatedAdTime = 300;
    next();
    assertEquals(List.of(1, 1), moves);
    assertTrue(!recorder.has(AudioActionEvent.PlayAd.class));
  }
}
