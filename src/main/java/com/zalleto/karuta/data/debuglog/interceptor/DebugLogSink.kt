/*
 * Receives log lines and non-fatal exceptions from KKDebug and saves each one as a DebugLogInfo
 * through the repository. Each callback returns at once, and the save runs in a coroutine on
 * Dispatchers.IO, so saves may finish out of order. Every record carries the msno last set by
 * updateMsno.
 */
package com.zalleto.karuta.data.debuglog.interceptor

import com.lanretix.android.UtaPass.common.util.KKDebug
import com.zalleto.karuta.data.debuglog.info.DebugLogInfo
import com.zalleto.karuta.data.debuglog.repository.DebugLogRepository
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf

class DebugLogSink(
    private val debugLogRepository: DebugLogRepository,
) : KKDebug.LogSink {
    /**
     * Each launched coroutine reads this when it runs, so a record gets the value current at that
     * moment, not at the time of the onLog call.
     */
    private var msno = ""
    private val job: CompletableJob = Job()
    private val coroutineScope = CoroutineScope(job + Dispatchers.IO)

    override fun onLog(priority: Int, tag: String, message: String?) {
        // Android log priorities: 2 VERBOSE, 3 DEBUG, 4 INFO, 5 WARN, 6 ERROR, 7 ASSERT
        val logLevel = when (priority) {
            2 -> DebugLogInfo.Level.VERBOSE
            3 -> DebugLogInfo.Level.DEBUG
            4 -> DebugLogInfo.Level.INFO
            5 -> DebugLogInfo.Level.WARNING
            6 -> DebugLogInfo.Level.ERROR
            // ASSERT (7) and any unknown priority fall back to INFO.
            7 -> DebugLogInfo.Level.INFO
            else -> DebugLogInfo.Level.INFO
        }

        coroutineScope.launch {
            // first() takes only the save flow's first emission and throws NoSuchElementException
            // if the flow completes empty.
            debugLogRepository.saveLog(
                DebugLogInfo(
                    timestampMillis = System.currentTimeMillis(),
                    msno = msno,
                    level = logLevel,
                    label = tag,
                    log = DebugLogInfo.prependCurrentTime(message.orEmpty()),
                )
            ).first()
        }
    }

    /**
     * Saved at ERROR with an empty label and the throwable's toString as text; parameters are not
     * stored.
     */
    override fun onNonFatalException(e: Throwable, parameters: Map<String, String>?) {
        coroutineScope.launch {
            debugLogRepository.saveLog(
                DebugLogInfo(
                    timestampMillis = System.currentTimeMillis(),
                    msno = msno,
                    level = DebugLogInfo.Level.ERROR,
                    label = "",
                    log = DebugLogInfo.prependCurrentTime(e.toString()),
                )
            ).first()
        }
    }

    fun updateMsno(msno: String): Flow<Unit> {
        this.msno = msno
        return flowOf(Unit)
    }
}
