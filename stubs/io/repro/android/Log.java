// Stand-in for the Repro SDK (io.repro:repro-android-sdk, served only from its maker's own
// repository): the SDK's logger, which writes to android.util.Log under the tag "Repro" from the
// level set by Repro.setLogLevel.
package io.repro.android;

final class Log {

    private static final String TAG = "Repro";
    private static volatile int level = android.util.Log.INFO;

    private Log() {
    }

    static void setLevel(int newLevel) {
        level = newLevel;
    }

    static void v(String message) {
        if (level <= android.util.Log.VERBOSE) {
            android.util.Log.v(TAG, message);
        }
    }

    static void d(String message) {
        if (level <= android.util.Log.DEBUG) {
            android.util.Log.d(TAG, message);
        }
    }

    static void i(String message) {
        if (level <= android.util.Log.INFO) {
            android.util.Log.i(TAG, message);
        }
    }

    static void w(String message) {
        if (level <= android.util.Log.WARN) {
            android.util.Log.w(TAG, message);
        }
    }

    static void e(String message) {
        if (level <= android.util.Log.ERROR) {
            android.util.Log.e(TAG, message);
        }
    }

    static void e(String message, Throwable error) {
        if (level <= android.util.Log.ERROR) {
            android.util.Log.e(TAG, message, error);
        }
    }
}
