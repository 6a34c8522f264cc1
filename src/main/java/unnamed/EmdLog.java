/*
 * Static logging helper for the EMD tag. Every console line is built from a zero-padded thread id
 * prefix followed by " method:message". Debug, info and verbose output goes out only while the
 * static debugEnabled flag is true, whereas warnings and errors always go out. setDebugFromContext
 * sets that flag from the application's debuggable bit, so calls at the gated levels stay silent
 * until it runs. The session helpers write timestamped lines into a Session's DownloadRequestState
 * instead of the console, either per thread or into a common log, and logFinishRetry gathers a
 * thread's retry counters and first stack traces into one such entry.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.lanretix.android.lismo.emd.exception.EmdException;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class EmdLog {
    public static final String LOG_FORMAT = " %s:%s";
    public static final String TAG = "EMD";
    /**
     * Plain static flag, false until setDebugFromContext runs, and shared by every caller in the
     * process.
     */
    public static boolean debugEnabled;

    public static String threadPrefix() {
        // %04d pads the id to at least four digits: thread 7 gives "ThreadId:0007 ", while an id
        // of 12345 prints in full.
        return String.format("ThreadId:%04d ", Thread.currentThread().getId());
    }

    public static void logDebug(String method, String message) {
        if (debugEnabled) {
            Log.d(TAG, threadPrefix() + String.format(LOG_FORMAT, method, message));
        }
    }

    /**
     * The message is formatted only inside the flag check, so a mismatched format string throws
     * only when debugging is on, and no formatting cost is paid otherwise.
     */
    public static void logDebugFormatted(String method, String messageFormat, Object... args) {
        if (debugEnabled) {
            Log.d(TAG, threadPrefix() + String.format(LOG_FORMAT, method, String.format(messageFormat, args)));
        }
    }

    public static void logInfo(String method, String message) {
        if (debugEnabled) {
            Log.i(TAG, threadPrefix() + String.format(LOG_FORMAT, method, message));
        }
    }

    public static void logInfoFormatted(String method, String messageFormat, Object... args) {
        if (debugEnabled) {
            Log.i(TAG, threadPrefix() + String.format(LOG_FORMAT, method, String.format(messageFormat, args)));
        }
    }

    public static void logWarning(String method, String message) {
        Log.w(TAG, threadPrefix() + String.format(LOG_FORMAT, method, message));
    }

    public static void logWarningFormatted(String method, String messageFormat, Object... args) {
        Log.w(TAG, threadPrefix() + String.format(LOG_FORMAT, method, String.format(messageFormat, args)));
    }

    public static void logError(String method, String message) {
        Log.e(TAG, threadPrefix() + String.format(LOG_FORMAT, method, message));
    }

    public static void logErrorFormatted(String method, String messageFormat, Object... args) {
        Log.e(TAG, threadPrefix() + String.format(LOG_FORMAT, method, String.format(messageFormat, args)));
    }

    public static void logVerbose(String method, String message) {
        if (debugEnabled) {
            Log.v(TAG, threadPrefix() + String.format(LOG_FORMAT, method, message));
        }
    }

    public static void logVerboseFormatted(String method, String messageFormat, Object... args) {
        if (debugEnabled) {
            Log.v(TAG, threadPrefix() + String.format(LOG_FORMAT, method, String.format(messageFormat, args)));
        }
    }

    public static void setDebugFromContext(Context context) {
        // Masks out the FLAG_DEBUGGABLE bit, so no other bit in flags affects the result.
        debugEnabled = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == ApplicationInfo.FLAG_DEBUGGABLE;
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    /**
     * Only the exception is recorded, stored against threadId in the session's request state. A
     * session without request state makes this a no-op apart from the debug line.
     */
    public static void logRetry(String method, EmdException exception, Session session, int threadId) {
        logDebug(TAG, "retryLog()");
        DownloadRequestState requestState = session.getRequestState();
        if (requestState != null) {
            requestState.addThreadError(threadId, exception);
        }
    }

    public static void logSession(String method, String message, Session session, int threadId) {
        logDebug(TAG, String.format("sessionLog() %s:%s", method, message));
        Date date = new Date();
        // The pattern yields month-day, an hour in the 1–24 range (kk), minutes, seconds and
        // milliseconds, then the literal " EMD : ". A fresh formatter per call means none is
        // shared between threads.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM'-'dd' 'kk':'mm':'ss'.'SSS' EMD : '");
        DownloadRequestState requestState = session.getRequestState();
        if (requestState != null) {
            // Each entry ends with a newline, so successive entries for the same thread read as
            // separate lines.
            requestState.addThreadLog(threadId, threadPrefix() + dateFormat.format(date) + String.format(LOG_FORMAT, method, message) + "\n");
        }
    }

    public static void logCommon(String method, String message, Session session) {
        logDebug(TAG, String.format("commonLog() %s:%s", method, message));
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM'-'dd' 'kk':'mm':'ss'.'SSS' EMD : '");
        DownloadRequestState requestState = session.getRequestState();
        if (requestState != null) {
            // Same entry layout as logSession, but appended to the request's common log instead of
            // a per-thread one.
            requestState.addCommonErrorLog(threadPrefix() + dateFormat.format(date) + String.format(LOG_FORMAT, method, message) + "\n");
        }
    }

    public static void logFinishRetry(String method, Session session, int threadId) {
        logDebug(TAG, "finishRetryLog()");
        DownloadRequestState requestState = session.getRequestState();
        if (requestState != null) {
            // Summary layout: the total retry count comes first. Then each of five categories
            // (connect timeout, HTTPS, incomplete response, socket read, unexpected) gets its
            // count and the stack trace of its first stored exception, or the word null when none
            // was stored.
            StringBuilder retryLog = new StringBuilder();
            retryLog.append("Retry Count = ");
            retryLog.append(requestState.getErrorCount(threadId));
            retryLog.append("\n");

            retryLog.append("Connect Time Out Count = ");
            retryLog.append(requestState.getTimeoutCount(threadId));
            retryLog.append("\n");
            retryLog.append("Connect Time Out StackTrace(first)\n");
            retryLog.append(requestState.getTimeoutException(threadId) != null ? stackTraceToString(requestState.getTimeoutException(threadId)) : "null");
            retryLog.append("\n");

            retryLog.append("Can't Connect HTTPS Count = ");
            retryLog.append(requestState.getHttpsErrorCount(threadId));
            retryLog.append("\n");
            retryLog.append("Can't Connect HTTPS StackTrace(first)\n");
            retryLog.append(requestState.getHttpsException(threadId) != null ? stackTraceToString(requestState.getHttpsException(threadId)) : "null");
            retryLog.append("\n");

            retryLog.append("Imcomplete Res Count = ");
            retryLog.append(requestState.getIncompleteCount(threadId));
            retryLog.append("\n");
            retryLog.append("Imcomplete Res StackTrace(first)\n");
            retryLog.append(requestState.getIncompleteException(threadId) != null ? stackTraceToString(requestState.getIncompleteException(threadId)) : "null");
            retryLog.append("\n");

            retryLog.append("Socket Read Failure Count = ");
            retryLog.append(requestState.getSocketReadCount(threadId));
            retryLog.append("\n");
            retryLog.append("Socket Read Failure StackTrace(first)\n");
            retryLog.append(requestState.getSocketReadException(threadId) != null ? stackTraceToString(requestState.getSocketReadException(threadId)) : "null");
            retryLog.append("\n");

            retryLog.append("Unexpected Count = ");
            retryLog.append(requestState.getOtherCount(threadId));
            retryLog.append("\n");
            retryLog.append("Unexpected StackTrace(first)\n");
            retryLog.append(requestState.getOtherException(threadId) != null ? stackTraceToString(requestState.getOtherException(threadId)) : "null");
            retryLog.append("\n");
            // The finished summary is stored as a per-thread session entry, so it gets the same
            // timestamp and prefix as other entries.
            logSession(method, retryLog.toString(), session, threadId);
        }
    }

    /**
     * Produces "ClassName: message", or "ClassName: message null" when getMessage is null,
     * followed by one tab-indented "at frame" line per stack element. Causes and suppressed
     * exceptions are not included. When debugging is on, each piece is also echoed to Logcat.
     */
    public static String stackTraceToString(Throwable exception) {
        StringBuilder sb = new StringBuilder();
        StackTraceElement[] stackTrace = exception.getStackTrace();
        if (exception.getMessage() != null) {
            sb.append(exception.getClass().getName()).append(": ").append(exception.getMessage()).append("\n");
            logDebug(TAG, "toStringStackTrace message append: " + exception.getMessage());
        } else {
            sb.append(exception.getClass().getName()).append(": ").append("message null\n");
            logDebug(TAG, "toStringStackTrace message append: " + "message null");
        }
        for (StackTraceElement element : stackTrace) {
            logDebug(TAG, "toStringStackTrace stack append: " + element.toString());
            sb.append("\tat ").append(element.toString()).append("\n");
        }
        return sb.toString();
    }
}
