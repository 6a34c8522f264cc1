package com.lanretix.android.UtaPass.data.repository.sleeptimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.lanretix.android.UtaPass.data.common.media.AudioActionEvent;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.manager.MediaManagerDelegate;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.GlobalScope;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Sleep timer: counts down in whole minutes, then stops playback; cancel turns it off for good. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SleepTimerRepositoryImplTest {

  public static class Recorder {
    public final List<Object> events = new ArrayList<>();

    public void onEvent(Object event) {
      events.add(event);
    }

    boolean stopped() {
      for (Object event : events) if (event instanceof AudioActionEvent.Stop) return true;
      return false;
    }
  }

  private final EventBus bus = new EventBus();
  private final Recorder recorder = new Recorder();
  private MediaManager mediaManager;
  private SleepTimerRepositoryImpl timer;

  @Before
  public void setUp() {
    bus.register(recorder);
    mediaManager = new MediaManager(bus, new MediaManagerDelegate(GlobalScope.INSTANCE));
    timer = new SleepTimerRepositoryImpl(mediaManager, bus);
  }

  @Test
  public void countsDownInWholeMinutesThenStopsPlayback() {
    assertFalse(mediaManager.isOnSleepTimer());
    timer.start(2);
    assertEquals(2, mediaManager.getCountDownSleepTime());

    ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
    assertEquals(1, mediaManager.getCountDownSleepTime()); // 90 s left shows as 1 minute
    assertTrue(mediaManager.isOnSleepTimer());
    assertFalse(recorder.stopped());

    ShadowLooper.idleMainLooper(90, TimeUnit.SECONDS);
    assertEquals(-1, mediaManager.getCountDownSleepTime());
    assertFalse(mediaManager.isOnSleepTimer());
    assertTrue(recorder.stopped());
  }

  @Test
  public void cancelTurnsTheTimerOffAndPlaybackIsNeverStopped() {
    timer.start(2);
    ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
    timer.cancel();
    assertEquals(-1, mediaManager.getCountDownSleepTime());

    ShadowLooper.idleMainLooper(5, TimeUnit.MINUTES);
    assertEquals(-1, mediaManager.getCountDownSleepTime());
    assertFalse(recorder.stopped());
    Object last = recorder.events.get(recorder.events.size() - 1);
    assertEquals(SleepTimerEvent.CANCEL, ((SleepTimerEvent) last).type);
  }
}
