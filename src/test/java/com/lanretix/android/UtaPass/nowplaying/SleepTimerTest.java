package com.lanretix.android.UtaPass.nowplaying;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.HostedApplication;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.UtaPassApplication;
import com.lanretix.android.UtaPass.data.common.media.AudioActionEvent;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.sleeptimer.SleepTimerEvent;
import com.lanretix.android.UtaPass.data.repository.sleeptimer.SleepTimerRepositoryImpl;
import com.lanretix.android.UtaPass.main.MainActivity;
import com.lanretix.android.UtaPass.nowplaying.dialog.SleepTimerSettingDialog;
import com.lanretix.android.UtaPass.view.SeekArc;

import de.greenrobot.event.EventBus;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 44, the sleep timer: its setting dialog (as the player's menu shows it over the main screen) snaps the arc to
 * ten-minute steps and starts the timer on the player; the minutes left count down, and at zero the player is
 * stopped and the timer is off; a cancelled timer stops nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostedApplication.class)
public class SleepTimerTest {

  public static class Recorder {
    public final List<Object> events = new ArrayList<>();

    public void onEvent(AudioActionEvent event) {
      events.add(event);
    }

    public void onEvent(SleepTimerEvent event) {
      events.add(event);
    }
  }

  @Test
  public void theDialogStartsATimerThatStopsThePlayerWhenItRunsOut() throws Exception {
    MainActivity main = GuestStart.openMain();
    MediaManager player = ((UtaPassApplication) RuntimeEnvironment.getApplication()).getAppComponent().mediaManager();
    EventBus bus = new EventBus();
    Recorder recorder = new Recorder();
    bus.register(recorder);
    SleepTimerRepositoryImpl timer = new SleepTimerRepositoryImpl(player, bus);

    SleepTimerSettingDialog.newInstance(timer::start).show(main.getSupportFragmentManager(), "sleep");
    GuestStart.settle();
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    SeekArc arc = dialog.findViewById(R.id.sleep_timer_seek_arc);
    assertEquals("it opens at one step", 10, arc.getProgress());
    arc.setProgress(34);
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    assertEquals("34 minutes snap to 30", 30, player.getCountDownSleepTime());

    idle(Duration.ofMinutes(10).plusSeconds(31));
    assertEquals(19, player.getCountDownSleepTime());
    assertTrue("stopped early", recorder.events.stream().noneMatch(e -> e instanceof AudioActionEvent.Stop));

    idle(Duration.ofMinutes(20));
    assertEquals("the timer stays on", -1, player.getCountDownSleepTime());
    assertTrue("the player was not stopped", recorder.events.stream().anyMatch(e -> e instanceof AudioActionEvent.Stop));
  }

  @Test
  public void aCancelledTimerTurnsOffAndStopsNothing() {
    MediaManager player = ((UtaPassApplication) RuntimeEnvironment.getApplication()).getAppComponent().mediaManager();
    EventBus bus = new EventBus();
    Recorder recorder = new Recorder();
    bus.register(recorder);
    SleepTimerRepositoryImpl timer = new SleepTimerRepositoryImpl(player, bus);
    timer.start(10);
    timer.cancel();
    assertEquals(-1, player.getCountDownSleepTime());
    idle(Duration.ofMinutes(11));
    assertTrue(recorder.events.stream().noneMatch(e -> e instanceof AudioActionEvent.Stop));
    assertTrue(recorder.events.stream().anyMatch(e -> e instanceof SleepTimerEvent && ((SleepTimerEvent) e).type == SleepTimerEvent.CANCEL));
  }

  private static void idle(Duration time) {
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(time);
  }
}
