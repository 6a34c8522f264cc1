/*
 * Logging facade that, when isDebugEnabled is true, sends messages to Logcat for some levels and
 * appends them to a log file, and separately passes them to externalLogSink whether or not that
 * flag is set. The file sits in a folder under debugLogPath named from the time of the first
 * write. That stream is opened on the first write and then reused, so debugLogPath must be set
 * before the first write to have effect. All e overloads funnel into the four-argument e, which
 * alone adds the caller's file and line to the Logcat text.
 */
package com.lanretix.android.UtaPass.common.util

import android.util.Log
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.DateFormat
import java.util.Calendar
import java.util.Date

object KKDebug {

    private const val TAG = "UtaPass"

    /**
     * Gates only Logcat output and file writing; forwarding to externalLogSink ignores it.
     */
    @JvmStatic
    var isDebugEnabled: Boolean = false

    /**
     * Parent directory for log folders; while null, writeLog does nothing. It is read only until
     * the stream is opened.
     */
    var debugLogPath: String? = null

    /**
     * Opened once by writeLog and kept open for all later writes.
     */
    private var logStream: DataOutputStream? = null

    /**
     * Synchronized so two callers cannot both open a stream and their entries do not interleave.
     */
    @Synchronized
    private fun writeLog(log: String) {
        if (debugLogPath == null) {
            return
        }

        try {
            if (logStream == null) {
                val calendar = Calendar.getInstance()
                // Folder name is year (four digits), month, day, underscore, hour, minute;
                // Calendar months start at zero, hence the +1.
                val directoryName = String.format(
                    "%04d%02d%02d_%02d%02d",
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH),
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE)
                )
                val fullPathFile = "$debugLogPath${File.separator}$directoryName"
                val file = File(fullPathFile)
                // If the folder can neither be found nor created, logStream stays null, the write
                // below is skipped by ?. and the next call tries again.
                if (file.exists() || file.mkdir()) {
                    val logFile = File("$fullPathFile${File.separator}utapass.log")
                    if (!logFile.exists()) {
                        logFile.createNewFile()
                    }
                    // FileOutputStream without the append flag truncates a utapass.log already in
                    // a folder of the same minute.
                    logStream = DataOutputStream(FileOutputStream(logFile))
                }
            }
            // Entry layout: bracketed default-locale date and time, a tab, the message, a newline.
            logStream?.write(String.format(
                "[%s]\t%s\n",
                DateFormat.getDateTimeInstance().format(Date()),
                log).toByteArray())
        }
        catch (e: Exception) {
            // Errors are logged and swallowed, so a logging call never throws to its caller.
            Log.e(TAG, Log.getStackTraceString(e))
        }
    }

    /**
     * "" + msg turns a null msg into the text "null" for Logcat and the file, while the sink gets
     * the raw msg.
     */
    fun wtf(tag: String, msg: String?) {
        if (isDebugEnabled) {
            Log.wtf("$TAG", "" + msg)
            writeLog("" + msg)
        }
        externalLogSink?.onLog(Log.ASSERT, tag, msg)
    }

    @JvmStatic
    fun d(message: String?) = d(TAG, message)

    @JvmStatic
    fun d(tag: String = TAG, message: String?) {
        if (isDebugEnabled) {
            val lineStr = getClassLineNumber()
            writeLog(tag + " " + message)
        }
        message?.let { externalLogSink?.onLog(Log.DEBUG, tag, it) }
    }

    @JvmStatic
    fun dumpStackTrace(tag: String) {
        val threadInfo = Thread.currentThread()
        val stackTraceElements = threadInfo.stackTrace
        val max = stackTraceElements.size
        for (i in 3 until max) {
            val ste = stackTraceElements[i]
            val file = ste.fileName
            val clazz = ste.className
            val method = ste.methodName
            // Builds each frame's location; nothing is printed.
            if (file != null) {
                val line = ste.lineNumber
                "$file:$line"
            }
        }
    }

    @JvmStatic
    fun e(message: String?) = e(TAG, message)

    @JvmStatic
    fun e(tag: String = TAG, message: String?) {
        e(tag, message, null, null)
    }

    @JvmStatic
    fun e(tag: String, msg: String, throwable: Throwable) {
        e(tag, msg, throwable, null)
    }

    @JvmStatic
    fun e(tag: String = TAG, message: String?, throwable: Throwable?, additionalInformation: Map<String, String>? = null) {
        if (isDebugEnabled) {
            val lineStr = getClassLineNumber()
            Log.e(tag, lineStr + message)
            throwable?.printStackTrace()
            writeLog(tag + " " + message)
        }
        message?.let { externalLogSink?.onLog(Log.ERROR, tag, it) }
        throwable?.let { externalLogSink?.onNonFatalException(it, additionalInformation) }
    }

    @JvmStatic
    fun e(tag: String, throwable: Throwable) {
        e(tag, throwable.message, throwable)
    }

    @JvmStatic
    fun e(tag: String, throwable: Throwable, extra: Map<String, String>) {
        e(tag, throwable.message, throwable, extra)
    }

    @JvmStatic
    fun e(throwable: Throwable) {
        // Named arguments select the four-argument e, with TAG as the tag.
        e(message = throwable.message, throwable = throwable)
    }

    @JvmStatic
    fun e(throwable: Throwable, extra: Map<String, String>) {
        e(TAG, throwable.message, throwable, extra)
    }

    @JvmStatic
    fun forceCrash(throwable: Throwable) {
        // The exception is thrown on a new thread, so the caller keeps running and the
        // uncaught-exception handler of that thread handles it.
        Thread {
            throw RuntimeException(throwable)
        }.start()
    }

    /**
     * Walks the stack from the top; after the first frame whose class name contains "KKDebug",
     * returns the first later frame outside it. For getStackTrace, getClassLineNumber, e, e,
     * Caller, it formats Caller as "[Caller.kt line:42] ". It returns "" if no such frame exists.
     */
    private fun getClassLineNumber(): String {
        try {
            val callStack = Thread.currentThread().stackTrace
            if (callStack.isEmpty()) {
                return ""
            }

            var debugFunction = false
            run {
                callStack.indices.forEach { i ->
                    val debugStack = callStack[i].className
                    val isClassDebug = debugStack.indexOf("KKDebug") >= 0
                    if (!debugFunction) {
                        debugFunction = isClassDebug
                    }
                    if (debugFunction && !isClassDebug) {
                        // forEach is inline, so this return leaves getClassLineNumber itself.
                        return "[" + callStack[i].fileName + " line:" + callStack[i].lineNumber + "] "
                    }
                }
            }
        } catch (e: Exception) {
            Log.getStackTraceString(e)
        }

        return ""
    }

    @JvmStatic
    fun i(message: String?) = i(TAG, message)

    @JvmStatic
    fun i(tag: String = TAG, message: String?) {
        if (isDebugEnabled) {
            writeLog("" + message)
        }
        externalLogSink?.onLog(Log.INFO, tag, message)
    }

    @JvmStatic
    fun v(message: String?) = v(TAG, message)

    @JvmStatic
    fun v(tag: String = TAG, message: String?) {
        if (isDebugEnabled) {
            writeLog("" + message)
        }
        externalLogSink?.onLog(Log.VERBOSE, tag, message)
    }

    @JvmStatic
    fun w(message: String?) = w(TAG, message)

    @JvmStatic
    fun w(tag: String = TAG, message: String?) {
        // Unlike d, i and v, also writes to Logcat.
        if (isDebugEnabled) {
            Log.w(tag, "" + message)
            writeLog("" + message)
        }
        externalLogSink?.onLog(Log.WARN, tag, message)
    }

    /**
     * logType carries an android.util.Log priority constant such as Log.ERROR.
     */
    interface LogSink {
        fun onLog(logType: Int, subTag: String, message: String?)
        fun onNonFatalException(throwable: Throwable, additionalInformation: Map<String, String>?)
    }

    @JvmStatic
    var externalLogSink: LogSink? = null
}
