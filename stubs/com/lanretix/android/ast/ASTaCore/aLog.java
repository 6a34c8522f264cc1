// Stand-in for the aSTaCore (au ID login core) library's debug logger "aLog"; the library is not
// available. Writes to android.util.Log under the aSTaCore tag.
package com.lanretix.android.ast.ASTaCore;

import android.util.Log;

public final class aLog {
    private static final String TAG = "aSTaCore";

    private aLog() {
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(TAG, tag + ": " + msg);
    }

    public static void e(String tag, String msg) {
        Log.e(TAG, tag + ": " + msg);
    }
}
