/*
 * Caches the top-radio list in a local data store and refetches it from the server only when
 * lastUpdateTime is 0 or the cached expireTime has passed. getTopRadios records the module name
 * and then calls get. startScheduleTimer arms a one-shot Timer for five seconds past expiry. Its
 * task reruns get and posts TopRadioUpdateEvent on the EventBus, so subscribers can reload from
 * the refreshed cache.
 */
package com.lanretix.android.UtaPass.data.repository.radio.topradio

import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.radio.TopRadioListInfo
import com.lanretix.android.UtaPass.data.repository.base.local.APIResultLocalDataStore
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore
import com.lanretix.android.UtaPass.data.repository.radio.recommend.event.TopRadioUpdateEvent

import de.greenrobot.event.EventBus

import java.util.Timer
import java.util.TimerTask

class TopRadioRepositoryImpl internal constructor(
        private val eventBus: EventBus,
        private val radioServerDataStore: dagger.Lazy<ServerDataStore<TopRadioListInfo>>,
        private val radioInfosLocalDataStore: APIResultLocalDataStore<TopRadioListInfo, APIException>) : TopRadioRepository {

    private val TAG = TopRadioRepository::class.java.simpleName
    private var timer: Timer? = null
    /**
     * Only getTopRadios sets this, and get reads it when fetching, so a fetch before any
     * getTopRadios call throws UninitializedPropertyAccessException.
     */
    private lateinit var moduleName: String

    @Throws(APIException::class)
    override fun getTopRadios(sid: String, moduleName: String): TopRadioListInfo {
        this.moduleName = moduleName
        return get(sid)
    }

    override fun stopScheduleTimer() {
        KKDebug.i(TAG, "stopScheduleTimer")
        // The null check lets this run when no timer was ever started.
        if (timer != null) {
            timer!!.cancel()
        }
        timer = null
    }

    @Throws(APIException::class)
    override fun add(data: TopRadioListInfo, vararg args: Any): TopRadioListInfo? {
        throw UnsupportedOperationException("TopRadioRepositoryImpl does not support add")
    }

    @Throws(APIException::class)
    override fun get(vararg args: Any): TopRadioListInfo {

        // When lastUpdateTime is 0 the check short-circuits, so isRadioProgramExpire, which reads
        // the cached data, is not evaluated.
        if (radioInfosLocalDataStore.lastUpdateTime == 0L || isRadioProgramExpire) {
            val sid = args[0] as String?
            val model = radioServerDataStore.get().getData(sid, moduleName)
            radioInfosLocalDataStore.setData(model)
        }

        return radioInfosLocalDataStore.data
    }

    @Throws(APIException::class)
    override fun remove(data: TopRadioListInfo, vararg args: Any): TopRadioListInfo? {
        throw UnsupportedOperationException("TopRadioRepositoryImpl does not support remove")
    }

    @Throws(APIException::class)
    override fun update(data: TopRadioListInfo, vararg args: Any): TopRadioListInfo {
        throw UnsupportedOperationException("TopRadioRepositoryImpl does not support update")
    }

    @Synchronized
    override fun startScheduleTimer(topRadioListInfo: TopRadioListInfo, sid: String) {

        // Any previously scheduled refresh is cancelled before a new Timer replaces it.
        if (timer != null) {
            timer!!.cancel()
        }
        timer = Timer()

        // expireTime is in seconds; refresh five seconds after it passes
        val nextDelayExecuteTime = topRadioListInfo.expireTime - System.currentTimeMillis() / 1000
        // With expireTime 1000 and a current time of 1010 s, the delay is -10, so no task is
        // scheduled, but the new Timer stays assigned. At 940 s the delay is 60, and the task
        // fires after (60 + 5) * 1000 = 65000 ms.
        if (nextDelayExecuteTime < 0) {
            return
        }

        KKDebug.i(TAG, "startScheduleTimer nextDelayExecuteTime : $nextDelayExecuteTime")
        timer?.schedule(UpdateProgramTimerTask(sid), (nextDelayExecuteTime + 5) * 1000)
    }

    private val isRadioProgramExpire: Boolean
        get() {
            val currentTimeInSecond = System.currentTimeMillis() / 1000
            // Equality counts as expired: at exactly expireTime seconds, get refetches.
            return currentTimeInSecond >= radioInfosLocalDataStore.data.expireTime
        }

    /**
     * Clears only the cache. A pending timer is not stopped here, and the next get refetches
     * because the store is empty.
     */
    override fun reset() {
        radioInfosLocalDataStore.clear()
    }

    /**
     * An inner class so that run can call the outer get and eventBus with the sid captured when
     * the timer was started.
     */
    inner class UpdateProgramTimerTask(val sid: String) : TimerTask() {

        override fun run() {
            // An APIException skips the event post and leaves the cached list as it was, and this
            // task does not reschedule the timer.
            try {
                get(sid)
                eventBus.post(TopRadioUpdateEvent())
            } catch (e: APIException) {
            }
        }
    }
}
