/*
 * Runs a sleep timer driven by SleepTimerEvent messages: START (re)starts a countdown of the given
 * minutes, and CANCEL or destroy stops it. While it runs, the remaining whole minutes are written
 * to the MediaManager and an update event is posted. When it runs out, the sleep time is reset and
 * an audio stop event is posted on the bus.
 */
package com.lanretix.android.UtaPass.interactor;

import android.os.CountDownTimer;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.data.common.media.AudioActionEvent;
import com.lanretix.android.UtaPass.event.SleepTimerEvent;

import de.greenrobot.event.EventBus;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SleepTimerInteractor extends Interactor {
    private static final String TAG = "SleepTimerInteractor";

    /**
     * Only one countdown is live at a time: start stops the previous one before creating a new
     * one, so an old timer can't later stop playback.
     */
    private CountDownTimer countDownTimer;

    private MediaManager mediaManager;

    @Inject
    public SleepTimerInteractor(EventBus eventBus, UseCaseExecutor executor, MediaManager mediaManager) {
        super(eventBus, executor);
        this.mediaManager = mediaManager;
    }

    private void start(int minutes) {
        // Cancel timer first
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        countDownTimer = new CountDownTimer(TimeUnit.MINUTES.toMillis(minutes), TimeUnit.SECONDS.toMillis(30)) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Truncates to whole minutes, so with 10 minutes set, the tick at 570000 ms left
                // stores 9.
                int remainTime = (int) TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                mediaManager.setCountDownSleepTime(remainTime);
                eventBus.post(SleepTimerEvent.update());
            }

            @Override
            public void onFinish() {
                KKDebug.i(TAG + " finish");
                // -1 turns the sleep timer off
                mediaManager.setCountDownSleepTime(-1);
                eventBus.post(AudioActionEvent.stop());
            }
        }.start();

        KKDebug.i(TAG + " start: " + minutes);
        // Stores the full count right away, so the value is correct before the first tick runs.
        mediaManager.setCountDownSleepTime(minutes);
    }

    public void cancel() {
        KKDebug.i(TAG + " cancel");

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        mediaManager.setCountDownSleepTime(-1);
    }

    @Override
    public void destroy() {
        super.destroy();

        cancel();
    }

    @SuppressWarnings("unused")
    public void onEvent(SleepTimerEvent event) {
        switch (event.type) {
            case SleepTimerEvent.START:
                start(event.minutes);
                break;

            case SleepTimerEvent.CANCEL:
                cancel();
                break;
        }
    }
}
