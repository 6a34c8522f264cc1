/*
 * Keeps Firebase Performance traces in a concurrent map keyed by name, so a trace started in one
 * place can be stopped elsewhere by name. startTrace reuses or creates the entry and starts it,
 * stopTrace stops and removes it, and cancelTrace removes it without stopping.
 */
package com.lanretix.android.UtaPass.util

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

import java.util.concurrent.ConcurrentHashMap

import kotlin.jvm.JvmStatic

object FirebasePerformanceUtils {

    private const val TAG = "FirebasePerformance"
    private val activeTraces: ConcurrentHashMap<String, Trace> = ConcurrentHashMap()

    @JvmStatic
    fun startTrace(traceName: String) {
        var trace: Trace? = activeTraces[traceName]
        if (trace == null) {
            trace = FirebasePerformance.getInstance().newTrace(traceName)
            // If another thread inserted a trace for this name first, putIfAbsent returns that
            // trace, which is used instead and the new one is dropped.
            val traceAlreadyStarted = activeTraces.putIfAbsent(traceName, trace)
            if (traceAlreadyStarted != null) {
                trace = traceAlreadyStarted
            }
        }
        trace.start()
    }

    @JvmStatic
    fun stopTrace(traceName: String) {
        getTrace(traceName)?.let {
            it.stop()
            // Removing the entry after stopping makes the next startTrace with this name create a
            // fresh Trace.
            activeTraces.remove(traceName)
        }
    }

    @JvmStatic
    fun cancelTrace(traceName: String) {
        // The Trace is only dropped from the map; stop is never called on it.
        activeTraces.remove(traceName)
    }

    private fun getTrace(traceName: String): Trace? {
        return activeTraces[traceName]
    }

    object TraceName {
        const val APP_START_TIME = "app_start_time"
    }
}
