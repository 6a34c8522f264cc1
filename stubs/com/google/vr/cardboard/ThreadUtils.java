// Stand-in for the Google VR SDK video widget (com.google.vr:sdk-videowidget, not served): runs
// work on the main thread.
package com.google.vr.cardboard;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtils {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    /** Runs at once when called on the main thread, otherwise posts to it. */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
