/*
 * Runs a minute-based sleep countdown on Android's CountDownTimer, ticking every 30 seconds and
 * mirroring the remaining minutes into MediaManager. Progress is broadcast both as EventBus posts
 * and as actions on a shared flow. Calling startTimer again replaces any running timer. Both
 * cancel and the timer's finish reset the stored time to -1. Actions are emitted from coroutines
 * launched on the main dispatcher.
 */
package unnamed

import android.os.CountDownTimer
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import de.greenrobot.event.EventBus
import kotlinx.coroutines.Dispatchers
import com.lanretix.android.UtaPass.data.repository.sleeptimer.SleepTimerRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class SleepTimerRepositoryImpl @Inject constructor(
    private val mediaManager: MediaManager,
    private val eventBus: EventBus
) : SleepTimerRepository, CoroutineScope by CoroutineScope(Dispatchers.Main) {

    private val mutableActions = MutableSharedFlow<SleepTimerAction>()
    override val actions: SharedFlow<SleepTimerAction> = mutableActions.asSharedFlow()

    var timerLabel: String? = null
    private var timer: CountDownTimer? = null

    override fun startTimer(minutes: Int) {

        // Stops the previous countdown first, since reassigning the field alone would leave the
        // old timer still ticking and updating the stored minutes.
        timer?.cancel()

        val millis = TimeUnit.MINUTES.toMillis(minutes.toLong())
        val intervalMillis = TimeUnit.SECONDS.toMillis(TICK_INTERVAL_SECONDS)

        timer = object : CountDownTimer(millis, intervalMillis) {
            override fun onFinish() {
                Logger3.debug(TAG, "finish")

                mediaManager.setCountDownSleepTime(-1)
                emitActionState(SleepTimerAction.Finished)
            }

            override fun onTick(millisUntilFinished: Long) {
                // The conversion truncates, so 89,999 ms left reports 1 minute, and the last
                // partial minute reports 0.
                val minutesUntilFinished =
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished).toInt()

                mediaManager.setCountDownSleepTime(minutesUntilFinished)
                eventBus.post(SleepTimerSetting.createOfTypeTwo())
                emitActionState(SleepTimerAction.Update)
            }
        }
        timer?.start()

        Logger3.debug(TAG, "start: $minutes")

        mediaManager.setCountDownSleepTime(minutes)
    }

    override fun cancel() {
        Logger3.debug(TAG, "cancel")
        timer?.cancel()

        mediaManager.setCountDownSleepTime(-1)
        eventBus.post(SleepTimerSetting.createOfTypeFour())
        emitActionState(SleepTimerAction.Cancel)
    }

    private fun emitActionState(action: SleepTimerAction) {
        // With no replay or buffer, emit suspends until current collectors take the value and
        // drops it when none exist. Launching keeps the timer callbacks from suspending.
        launch {
            mutableActions.emit(action)
        }
    }

    sealed class SleepTimerAction {
        data object Update : SleepTimerAction()
        data object Finished : SleepTimerAction()
        data object Cancel : SleepTimerAction()
    }

    companion object {
        const val TAG = "SleepTimer"
        const val TICK_INTERVAL_SECONDS = 30L
    }
}
