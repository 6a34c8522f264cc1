/*
 * Filters messages and writes them to Android's Log under one tag, with a shared default instance
 * tagged "FirebaseCrashlytics". Each level method checks isLoggable first, and the one-argument
 * forms pass a null throwable.
 */
package unnamed;

import android.util.Log;

public class CrashlyticsLogger2 {
    public static final String TAG = "FirebaseCrashlytics";
    /**
     * Starts at Log.INFO. It is public and mutable, so changing it affects every caller of that
     * instance.
     */
    public int level;
    public final String tag;
    public static final CrashlyticsLogger2 DEFAULT_INSTANCE = new CrashlyticsLogger2(TAG);

    public CrashlyticsLogger2(String tag) {
        this.level = Log.INFO;
        this.tag = tag;
    }

    public static CrashlyticsLogger2 getInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * A message passes if its priority is at or above level, or if the system log settings enable
     * this tag at that priority. With the default INFO, debug and verbose output appears only when
     * Log.isLoggable allows it.
     */
    public final boolean isLoggable(int priority) {
        return this.level <= priority || Log.isLoggable(this.tag, priority);
    }

    public void debug(String message) {
        debug(message, null);
    }

    public void error(String message) {
        error(message, null);
    }

    public void info(String message) {
        info(message, null);
    }

    public void println(int priority, String message) {
        println(priority, message, false);
    }

    public void verbose(String message) {
        verbose(message, null);
    }

    public void warn(String message) {
        warn(message, null);
    }

    public void debug(String message, Throwable throwable) {
        if (isLoggable(Log.DEBUG)) {
            Log.d(this.tag, message, throwable);
        }
    }

    public void error(String message, Throwable throwable) {
        if (isLoggable(Log.ERROR)) {
            Log.e(this.tag, message, throwable);
        }
    }

    public void info(String message, Throwable throwable) {
        if (isLoggable(Log.INFO)) {
            Log.i(this.tag, message, throwable);
        }
    }

    public void println(int priority, String message, boolean force) {
        // When force is true, output is forced regardless of level.
        if (force || isLoggable(priority)) {
            // Log.println takes no throwable, so this path writes only the message text.
            Log.println(priority, this.tag, message);
        }
    }

    public void verbose(String message, Throwable throwable) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v(this.tag, message, throwable);
        }
    }

    public void warn(String message, Throwable throwable) {
        if (isLoggable(Log.WARN)) {
            Log.w(this.tag, message, throwable);
        }
    }
}
