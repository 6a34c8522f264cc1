package com.lanretix.android.UtaPass.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;

import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.HomeActivity;
import com.lanretix.android.UtaPass.HostedApplication;
import com.lanretix.android.UtaPass.data.common.media.AudioActionEvent;

import de.greenrobot.event.EventBus;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * A headset's button: with the app closed and no session to resume, "play" brings the app up; with the app
 * open, one click toggles play/pause after 400 ms, and a second click within 400 ms skips to the next song instead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostedApplication.class)
public class HeadsetButtonTest {

  /** The button's events; the app's own components post others (Resume) on the same bus. */
  public static class Recorder {
    public final List<AudioActionEvent> events = new ArrayList<>();

    public void onEvent(AudioActionEvent.PlayPause event) {
      events.add(event);
    }

    public void onEvent(AudioActionEvent.PlayNext event) {
      events.add(event);
    }
  }

  private final Recorder recorder = new Recorder();

  @After
  public void unregister() {
    EventBus.getDefault().unregister(recorder);
  }

  @Test
  public void playWithTheAppClosedAndNothingToResumeBringsTheAppUp() {
    Application app = RuntimeEnvironment.getApplication();
    press(app, KeyEvent.KEYCODE_MEDIA_PLAY);
    Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
    assertNotNull("nothing was brought up", opened);
    assertEquals(HomeActivity.class.getName(), opened.getComponent().getClassName());
  }

  @Test
  public void oneClickTogglesPlayAndADoubleClickSkips() throws Exception {
    GuestStart.openMain();
    Application app = RuntimeEnvironment.getApplication();
    EventBus.getDefault().register(recorder);

    press(app, KeyEvent.KEYCODE_HEADSETHOOK);
    assertTrue("toggled before the 400 ms", recorder.events.isEmpty());
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(450));
    assertEquals(1, recorder.events.size());
    assertTrue(recorder.events.get(0) instanceof AudioActionEvent.PlayPause);

    recorder.events.clear();
    press(app, KeyEvent.KEYCODE_HEADSETHOOK);
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    press(app, KeyEvent.KEYCODE_HEADSETHOOK);
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(450));
    assertEquals(1, recorder.events.size());
    assertTrue("a double click did not skip", recorder.events.get(0) instanceof AudioActionEvent.PlayNext);
  }

  /**
   * The key comes addressed to the receiver (as MediaSessionCallback sends it: its manifest filter no longer has
   * MEDIA_BUTTON); Android hands each broadcast to a new instance of the receiver.
   */
  private static void press(Application app, int keyCode) {
    long now = SystemClock.uptimeMillis();
    new RemoteControlReceiver().onReceive(app, new Intent(Intent.ACTION_MEDIA_BUTTON)
        .setComponent(new ComponentName(app, RemoteControlReceiver.class))
        .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(now, now, KeyEvent.ACTION_UP, keyCode, 0)));
  }
}
