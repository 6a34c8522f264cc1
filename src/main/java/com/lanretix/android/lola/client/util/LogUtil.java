package com.lanretix.android.lola.client.util;

import android.util.Log;

/**
 * Logger of the LOLa client code (AsyncResult, ResultHelper, MobileConnection, Util). Trace and
 * info lines go to android.util.Log under the "LOLa" tag only when that tag is loggable at the
 * level; release_e and e always log as errors.
 */
public final class LogUtil {

    public static final String TAG = "LOLa";

    private LogUtil() {
    }

    public static void methodStart(String message) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "in: " + message);
        }
    }

    public static void methodEnd(String message) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "out: " + message);
        }
    }

    public static void i(String message) {
        if (Log.isLoggable(TAG, Log.INFO)) {
            Log.i(TAG, message);
        }
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void release_e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void printStackTrace(Throwable t) {
        Log.e(TAG, Log.getStackTraceString(t));
    }
}
