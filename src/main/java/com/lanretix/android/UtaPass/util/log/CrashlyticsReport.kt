/*
 * Forwards app log calls and non-fatal exceptions to Firebase Crashlytics as a KKDebug.LogSink.
 * Construction stamps an "init_time" custom key with the current UTC time. onLog goes through
 * sendCrashlyticsLog, which drops priorities below INFO and writes "level/tag: message"
 * breadcrumbs. onNonFatalException sets its attributes as custom keys before recording the
 * throwable, so they are attached to that report.
 */
package com.lanretix.android.UtaPass.util.log

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lanretix.android.UtaPass.common.extension.filterNotNullValues
import com.lanretix.android.UtaPass.common.util.KKDebug
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class CrashlyticsReport(private val crashlytics: FirebaseCrashlytics) : KKDebug.LogSink {

    companion object {
        const val MINIMUM_LOG_LEVEL = Log.INFO
    }

    init {
        val timeFormatPattern = "yyyy-MMM-dd HH:mm:ss"
        val simpleDateFormat = SimpleDateFormat(timeFormatPattern, Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        crashlytics.setCustomKey("init_time", simpleDateFormat.format(Date()))
    }

    private fun sendCrashlyticsLog(priority: Int, tag: String, message: String?, throwable: Throwable?) {
        // Filters on the numeric priority, so WARN (5) is logged and DEBUG (3) is skipped.
        if (priority >= MINIMUM_LOG_LEVEL) {
            val level = when (priority) {
                Log.VERBOSE -> "V"
                Log.DEBUG -> "D"
                Log.INFO -> "I"
                Log.WARN -> "W"
                Log.ERROR, Log.ASSERT -> "E"
                else -> "? ($priority)"
            }

            // A null message is rendered as the text "null", e.g. "W/Player: null".
            crashlytics.log("$level/$tag: $message")
            if (throwable != null) {
                crashlytics.recordException(throwable)
            }
        }
    }

    override fun onLog(priority: Int, tag: String, message: String?) {
        sendCrashlyticsLog(priority, tag, message, null)
    }

    override fun onNonFatalException(throwable: Throwable, attributes: Map<String, String>?) {
        // A null attributes map sets no keys.
        attributes?.filterNotNullValues()?.forEach { (key, value) ->
            crashlytics.setCustomKey(key, value)
        }

        crashlytics.recordException(throwable)
    }
}
