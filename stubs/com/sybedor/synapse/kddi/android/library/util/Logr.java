// Stand-in for the Synapse SDK's Logr: its logger, writing to android.util.Log while
// SynapseConfig.setLogEnabled(true) is set.
package com.sybedor.synapse.kddi.android.library.util;

import android.util.Log;

import com.sybedor.synapse.kddi.android.library.SynapseConfig;

public final class Logr {

    private static final String TAG = "Synapse";

    private Logr() {
    }

    public static void d(String tag, String message) {
        if (SynapseConfig.isLogEnabled()) {
            Log.d(tag, String.valueOf(message));
        }
    }

    public static void w(String tag, String message) {
        if (SynapseConfig.isLogEnabled()) {
            Log.w(tag, String.valueOf(message));
        }
    }

    public static void e(String tag, String message) {
        if (SynapseConfig.isLogEnabled()) {
            Log.e(tag, String.valueOf(message));
        }
    }

    public static void e(String message) {
        e(TAG, message);
    }
}
