/*
 * Fetches the now-playing radio program through a lazily created server data store and keeps it
 * current with a one-shot java.util.Timer. startScheduleTimer aims the timer at five seconds past
 * the current program's end. When the timer fires, UpdateProgramTimerTask fetches the program
 * again on the timer's thread, writes it into the same RadioInfo and posts
 * RadioProgramUpdateEvent, or posts NoRadioProgramEvent on APIException. Each start replaces the
 * earlier timer, stopScheduleTimer drops it, and add, remove and update always throw.
 */
package com.lanretix.android.UtaPass.data.repository.radio.program

import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.radio.RadioInfo
import com.lanretix.android.UtaPass.data.model.radio.RadioProgramInfo
import com.lanretix.android.UtaPass.data.repository.radio.recommend.event.NoRadioProgramEvent
import com.lanretix.android.UtaPass.data.repository.radio.recommend.event.RadioProgramUpdateEvent

import dagger.Lazy

import de.greenrobot.event.EventBus

import java.util.Timer
import java.util.TimerTask

class RadioProgramRepositoryImpl(
    private val eventBus: EventBus,
    private val radioProgramServerDataStoreLazy: Lazy<RadioProgramServerDataStore>
) : RadioProgramRepository {
    private val TAG = RadioProgramRepository::class.java.simpleName

    /**
     * At most one timer is live at a time, because startScheduleTimer and stopScheduleTimer both
     * cancel the previous one first.
     */
    private var timer: Timer? = null

    override fun add(data: RadioProgramInfo?, vararg args: Any): RadioProgramInfo {
        throw java.lang.UnsupportedOperationException("RadioProgramRepositoryImpl does not support add")
    }

    @Throws(APIException::class)
    override fun get(vararg args: Any?): RadioProgramInfo {
        val encryptedId = args[0] as String
        val sid = args[1] as String
        return radioProgramServerDataStoreLazy.get().getData(encryptedId, sid)
    }

    override fun remove(data: RadioProgramInfo?, vararg args: Any): RadioProgramInfo {
        throw java.lang.UnsupportedOperationException("RadioProgramRepositoryImpl does not support remove")
    }

    override fun startScheduleTimer(radioInfo: RadioInfo, sid: String) {
        timer?.cancel()
        timer = Timer()

        // Returning here when there is no program leaves the fresh timer with no task, so any
        // earlier schedule is dropped.
        val radioProgramInfo = radioInfo.radioProgram ?: return

        val radioProgramEndTime = radioProgramInfo.endTime
        val currentTime = System.currentTimeMillis() / 1000
        // endTime is compared with seconds since the epoch. For example, endTime 1000 at a current
        // time of 940 gives 60, so the task fires (60 + 5) * 1000 = 65000 ms later.
        val nextDelayExecuteTime = radioProgramEndTime - currentTime

        //already pass end time
        if (nextDelayExecuteTime < 0) {
            return
        }

        KKDebug.i(TAG, "startScheduleTimer nextDelayExecuteTime : $nextDelayExecuteTime")
        timer?.schedule(
            UpdateProgramTimerTask(radioInfo, sid),
            (nextDelayExecuteTime + 5) * 1000
        )
    }

    override fun update(data: RadioProgramInfo?, vararg args: Any): RadioProgramInfo {
        throw java.lang.UnsupportedOperationException("RadioProgramRepositoryImpl does not support update")
    }

    @Throws(APIException::class)
    override fun getNowPlayingProgram(encryptedId: String, sid: String): RadioProgramInfo {
        return get(encryptedId, sid)
    }

    override fun reset() {
        radioProgramServerDataStoreLazy.get().cancel()
    }

    override fun stopScheduleTimer() {
        KKDebug.i(TAG, "stopScheduleTimer")
        timer?.cancel()
        timer = null
    }

    /**
     * Runs once on the timer's thread and does not reschedule itself, so the next update needs
     * another startScheduleTimer call.
     */
    inner class UpdateProgramTimerTask(private val radioInfo: RadioInfo, private val sid: String) :
        TimerTask() {
        override fun run() {
            try {
                val nowPlayingProgramInfo =
                    getNowPlayingProgram(radioInfo.radioStation.id, sid)
                // Changes the RadioInfo that was passed to startScheduleTimer, so everything
                // holding that object sees the new program.
                radioInfo.radioProgram = nowPlayingProgramInfo
                eventBus.post(RadioProgramUpdateEvent(radioInfo))
                KKDebug.i(
                    TAG,
                    "radioProgram name : ${nowPlayingProgramInfo.name}, endtime: ${nowPlayingProgramInfo.endTime}"
                )

            } catch (e: APIException) {
                eventBus.post(NoRadioProgramEvent())
            }
        }
    }
}
