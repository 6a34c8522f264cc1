package com.lanretix.android.UtaPass.nowplaying;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.ScreenTexts;
import com.lanretix.android.UtaPass.StandInHost;
import com.lanretix.android.UtaPass.UtaPassApplication;
import com.lanretix.android.UtaPass.data.common.media.AudioActionEvent;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.sleeptimer.SleepTimerEvent;
import com.lanretix.android.UtaPass.data.repository.sleeptimer.SleepTimerRepositoryImpl;
import com.lanretix.android.UtaPass.main.MainActivity;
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
 * The sleep timer: the full player's More menu opens its setting dialog (titled, the minutes in the arc), which
 * snaps the arc to ten-minute steps and starts the timer on the player, shown on the player with the minutes left;
 * they count down, and at zero the player is stopped and the timer is off; a cancelled timer stops nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInHost.class)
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
    MainActivity main = LocalSongPlayerTest.playPhoneSong(3_600_000, start -> { });
    MediaManager player = ((UtaPassApplication) RuntimeEnvironment.getApplication()).getAppComponent().mediaManager();
    // the full player's More, then Sleep timer in its menu
    GuestStart.tap(main.findViewById(R.id.nowplaying_indicator));
    GuestStart.settle();
    GuestStart.tap(main.findViewById(R.id.media_action_bar_more_button));
    GuestStart.settle();
    GuestStart.tap(row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Sleep timer"));
    GuestStart.settle();
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    SeekArc arc = dialog.findViewById(R.id.sleep_timer_seek_arc);
    assertEquals(List.of("Sleep timer", "10", "minutes"), ScreenTexts.of((View) arc.getParent()));
    arc.setProgress(34);
    GuestStart.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    GuestStart.settle();
    assertEquals("34 minutes snap to 30", 30, player.getCountDownSleepTime());
    View chip = main.findViewById(R.id.nowplaying_sleep_timer_view);
    assertTrue("no timer on the player", chip.isShown());
    assertTrue(ScreenTexts.of(chip).toString(), ScreenTexts.of(chip).get(1).matches("(29|30) min left"));

    idle(Duration.ofMinutes(10).plusSeconds(31));
    assertEquals(19, player.getCountDownSleepTime());
    assertTrue("stopped early", player.isPlaying());

    idle(Duration.ofMinutes(20));
    GuestStart.settle();
    assertEquals("the timer stays on", -1, player.getCountDownSleepTime());
    assertFalse("the player was not stopped", player.isPlaying());
  }

  /** The row of a menu that shows that text: what a user taps. */
  private static View row(View menu, String text) {
    View view = ScreenTexts.find(menu, text);
    while (view != null && !view.isClickable()) view = (View) view.getParent();
    return view;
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
