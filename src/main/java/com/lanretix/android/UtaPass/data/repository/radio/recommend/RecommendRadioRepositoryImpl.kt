/*
 * Serves recommended radio stations with a two-hour local cache and keeps each station's program
 * current. get refreshes everything from the server once the local data is older than 7,200,000
 * ms: it fetches the station list, fetches each station's current program, drops stations whose
 * program fetch fails, appends track info and stores the result. Otherwise it only refetches
 * programs that have already ended. startScheduleTimer sets a one-shot task per station for five
 * seconds after its program ends; the task fetches the new program and calls update, which writes
 * the cache and posts a RecommendRadioUpdateEvent. The single timer field is shared by start and
 * stop.
 */
package com.lanretix.android.UtaPass.data.repository.radio.recommend

import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.mapper.RadioMapper
import com.lanretix.android.UtaPass.data.model.radio.RadioInfo
import com.lanretix.android.UtaPass.data.repository.radio.program.RadioProgramServerDataStore
import com.lanretix.android.UtaPass.data.repository.radio.recommend.event.RecommendRadioUpdateEvent
import dagger.Lazy
import de.greenrobot.event.EventBus
import java.util.Timer
import java.util.TimerTask

class RecommendRadioRepositoryImpl(private val eventBus: EventBus,
                                   private val recommendRadioServerDataStoreLazy: Lazy<RecommendRadioServerDataStore>,
                                   private val radioProgramServerDataStoreLazy: Lazy<RadioProgramServerDataStore>,
                                   private val recommendRadioLocalDataStore: RecommendRadioLocalDataStore,
                                   private val radioMapper: RadioMapper)
    : RecommendRadioRepository {
    private val TAG = RecommendRadioRepositoryImpl::class.java.simpleName
    private var timer: Timer? = null

    /**
     * Inner, so the task can reach the outer program data store and update; it runs on the Timer's
     * background thread and fires once, scheduling no follow-up.
     */
    inner class UpdateProgramTimerTask(private val currentRadioInfo: RadioInfo
                                       , private val sid: String) : TimerTask() {
        override fun run() {
            try {
                val radioProgramInfo = radioProgramServerDataStoreLazy.get().getData(currentRadioInfo.radioStation.id, sid)
                update(listOf(RadioInfo(currentRadioInfo.radioStation, radioProgramInfo)))
                KKDebug.i(TAG, "radioProgram name : " + radioProgramInfo.name + ", endtime: " + radioProgramInfo.endTime)
            } catch (e: APIException) {
                //not handle
            }
        }
    }

    @Throws(APIException::class)
    override fun getRecommendRadio(sid: String): List<RadioInfo> {
        return get(sid)
    }

    override fun add(data: List<RadioInfo>?, vararg args: Any?): List<RadioInfo> {
        throw UnsupportedOperationException("RecommendRadioRepositoryImpl does not support add")
    }

    @Throws(APIException::class)
    override fun get(vararg args: Any?): List<RadioInfo> {
        // The first argument must be the sid String; calling get with no arguments throws an index
        // exception.
        val sid = args[0] as String
        // The local store's lastUpdateTime starts at 0, so the first call always refreshes from
        // the server.
        if (isLocalDataExpired()) {
            val recommendRadioList = ArrayList<RadioInfo>()
            // Stations with a null id are skipped, and a failed program fetch drops only that
            // station.
            recommendRadioServerDataStoreLazy.get().getData(sid).forEach {
                it.id?.let { id ->
                    try {
                        val radioProgramInfo = radioProgramServerDataStoreLazy.get().getData(id, sid)
                        recommendRadioList.add(RadioInfo(it, radioProgramInfo))
                    } catch (e: APIException) {
                    }
                }
            }
            val list = radioMapper.appendTrackInfo(recommendRadioList)
            recommendRadioLocalDataStore.setData(list)
            return recommendRadioLocalDataStore.getData()
        } else {
            recommendRadioLocalDataStore.getData().forEach {
                // Compares seconds: a program with endTime 1,640 at 1,641,000 ms (1,641 s) is
                // expired and refetched; a failed refetch leaves the cached entry as it was.
                if (it.radioProgram != null && it.radioProgram!!.endTime < System.currentTimeMillis() / 1000) {
                    try {
                        val radioProgramInfo = radioProgramServerDataStoreLazy.get()
                                .getData(it.radioStation?.id, sid)
                        val radioInfo = RadioInfo(it.radioStation, radioProgramInfo)

                        recommendRadioLocalDataStore.updateData(
                               radioMapper.appendTrackInfo(radioInfo)
                        )
                    } catch (e: APIException) {
                    }
                }
            }
            // Reads the list again so the result carries the objects just updated in the cache.
            return recommendRadioLocalDataStore.getData()
        }
    }

    override fun remove(data: List<RadioInfo>?, vararg args: Any?): List<RadioInfo> {
        throw UnsupportedOperationException("RecommendRadioRepositoryImpl does not support remove")
    }

    override fun reset() {
        // Cancels in-flight server requests only; the local cache and any running timer are left
        // untouched.
        radioProgramServerDataStoreLazy.get().cancel()
        recommendRadioServerDataStoreLazy.get().cancel()
    }

    override fun update(data: List<RadioInfo>, vararg args: Any?): List<RadioInfo> {
        data.forEach {
            recommendRadioLocalDataStore.updateData(
                    radioMapper.appendTrackInfo(it)
            )
            // One event is posted per station, after its cache entry has been updated.
            eventBus.post(RecommendRadioUpdateEvent(it))
        }
        return data
    }

    override fun startScheduleTimer(radioInfoList: List<RadioInfo>, sid: String) {
        // Timer.cancel discards the old timer's pending tasks, so only the newest schedule is ever
        // active.
        timer?.cancel()
        timer = Timer()
        for (it in radioInfoList) {
            // The loop stops at the first station without a program; later stations in the list
            // get no task.
            it.radioProgram ?: break
            // Seconds until the program ends: endTime 1,700 at 1,640 s gives 60, so the task runs
            // after (60 + 5) * 1000 = 65,000 ms.
            val delay = it.radioProgram!!.endTime - System.currentTimeMillis() / 1000
            // An already ended program also stops the loop rather than skipping that one station.
            if (delay < 0) break
            timer?.schedule(UpdateProgramTimerTask(it, sid), (delay + 5) * 1000)
        }
    }

    override fun stopScheduleTimer() {
        KKDebug.i(TAG, "stopScheduleTimer")
        timer?.cancel()
        timer = null;
    }

    // Local data is refreshed from the server after two hours
    private fun isLocalDataExpired(): Boolean {
        return System.currentTimeMillis() - recommendRadioLocalDataStore.getLastUpdateTime() >
                7200000L
    }
}
