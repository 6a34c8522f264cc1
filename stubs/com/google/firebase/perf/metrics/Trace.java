// Stand-in for Firebase Performance Monitoring (firebase-perf, not served): a named span of time.
// start and stop take the time; on stop the duration is logged at debug level.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

public class Trace {

    private static final String TAG = "FirebasePerformance";

    private final String name;
    private long startMs = -1;
    private long stopMs = -1;

    public Trace(String name) {
        if (name == null || name.trim().isEmpty()) {
            throw new IllegalArgumentException("Trace name must not be empty");
        }
        this.name = name.trim();
    }

    /** Only the first start counts; a stopped trace cannot start again. */
    public synchronized void start() {
        if (startMs != -1) {
            Log.w(TAG, "Trace '" + name + "' has already started, should not start again!");
            return;
        }
        startMs = SystemClock.elapsedRealtime();
    }

    /** Ends the span; a trace that never started, or stopped already, is left as it is. */
    public synchronized void stop() {
        if (startMs == -1) {
            Log.w(TAG, "Trace '" + name + "' has not been started so unable to stop!");
            return;
        }
        if (stopMs != -1) {
            Log.w(TAG, "Trace '" + name + "' has already stopped, should not stop again!");
            return;
        }
        stopMs = SystemClock.elapsedRealtime();
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "Trace '" + name + "' took " + (stopMs - startMs) + " ms");
        }
    }
}
