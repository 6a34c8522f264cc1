/*
 * Relays KKDebug sink callbacks to a set of registered sinks, so one instance can be installed as
 * KKDebug.externalLogSink. Registering and removing sinks share a lock on the set with each
 * callback. Each callback runs in its own coroutine on Dispatchers.IO, so the logging caller never
 * waits, and separate calls may reach the sinks out of order.
 */
package com.lanretix.android.UtaPass.common.util

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LogSinkManager : KKDebug.LogSink {

    private val logSinks = mutableSetOf<KKDebug.LogSink>()
    private val exceptionHandler = CoroutineExceptionHandler { _, _ -> }
    private val coroutineScope = CoroutineScope(Dispatchers.IO + Job() + exceptionHandler)

    /**
     * Returns false if the sink is already registered, since the set holds no duplicates.
     */
    fun addLogSink(logSink: KKDebug.LogSink): Boolean {
        synchronized(logSinks) {
            return logSinks.add(logSink)
        }
    }

    fun removeLogSink(logSink: KKDebug.LogSink): Boolean {
        synchronized(logSinks) {
            return logSinks.remove(logSink)
        }
    }

    override fun onLog(priority: Int, tag: String, message: String?) {
        coroutineScope.launch {
            // Copies the set under the lock and iterates outside it, so no sink runs while the
            // lock is held and a sink may add or remove sinks safely.
            synchronized(logSinks) { logSinks.toList() }.forEach { sink ->
                sink.onLog(priority, tag, message)
            }
        }
    }

    override fun onNonFatalException(e: Throwable, additionalInformations: Map<String, String>?) {
        coroutineScope.launch {
            synchronized(logSinks) { logSinks.toList() }.forEach { sink ->
                sink.onNonFatalException(e, additionalInformations)
            }
        }
    }
}
