/*
 * Runs a sleep timer that counts down in minutes with a CountDownTimer. Each tick writes the
 * remaining minutes into MediaManager and reports the change on the EventBus and on a SharedFlow
 * of action states. start replaces any running timer and ticks every 30 seconds. When the timer
 * finishes it posts an audio stop event. cancel stops the timer and writes -1 for the remaining
 * time.
 */
package com.lanretix.android.UtaPass.data.repository.sleeptimer

import android.os.CountDownTimer

import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.common.media.AudioActionEvent
import com.lanretix.android.UtaPass.data.manager.MediaManager

import de.greenrobot.event.EventBus

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@DelicateCoroutinesApi
class SleepTimerRepositoryImpl @Inject constructor(
    private val mediaManager: MediaManager,
    private val eventBus: EventBus
) : SleepTimerRepository, CoroutineScope by GlobalScope {

    /**
     * Holds the single active timer; it stays null until the first start.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * With the default settings there is no replay and no buffer, so a state emitted while nobody
     * collects is lost.
     */
    private val _actionState = MutableSharedFlow<SleepTimerActionState>()
    private val actionState: SharedFlow<SleepTimerActionState> = _actionState.asSharedFlow()
    override fun getActionState(): SharedFlow<SleepTimerActionState> = actionState

    var moduleName: String? = null

    /**
     * Emitting inside launch means the timer callback never suspends while it waits for
     * collectors.
     */
    private fun emitActionState(state: SleepTimerActionState) {
        launch {
            _actionState.emit(state)
        }
    }

    override fun start(duration: Int) {
        // The old timer is cancelled first, so two timers never write to the same MediaManager
        // value.
        countDownTimer?.cancel()

        // duration is in minutes; for example, 15 gives 900000 ms, with a tick every 30000 ms.
        countDownTimer = object : CountDownTimer(
            TimeUnit.MINUTES.toMillis(duration.toLong()),
            TimeUnit.SECONDS.toMillis(COUNT_DOWN_INTERVAL)
        ) {
            override fun onFinish() {
                KKDebug.i(TAG, "finish")
                mediaManager.setCountDownSleepTime(-1)
                eventBus.post(AudioActionEvent.stop())
            }

            override fun onTick(millisUntilFinished: Long) {
                // toMinutes rounds down, so a first tick at about 899990 ms left shows 14 rather
                // than 15.
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished).toInt()

                mediaManager.setCountDownSleepTime(minutes)
                eventBus.post(SleepTimerEvent.update())
                emitActionState(SleepTimerActionState.Update)
            }
        }.apply { start() }

        KKDebug.i(TAG, "start: $duration")

        // start() only queues the first tick, so on the timer's thread the full duration is stored
        // first and the first tick then lowers it.
        mediaManager.setCountDownSleepTime(duration)
    }

    override fun cancel() {
        KKDebug.i(TAG, "cancel")

        countDownTimer?.cancel()
        // -1 means no sleep timer is active; onFinish writes the same value.
        mediaManager.setCountDownSleepTime(-1)

        eventBus.post(SleepTimerEvent.cancel())

        emitActionState(SleepTimerActionState.Cancel)
    }

    sealed class SleepTimerActionState {
        object Update : SleepTimerActionState()
        object Cancel : SleepTimerActionState()
        object CheckWithFollow : SleepTimerActionState()
    }

    companion object {
        private const val TAG = "SleepTimer"
        private const val COUNT_DOWN_INTERVAL = 30L
    }
}
