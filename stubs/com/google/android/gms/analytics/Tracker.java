// Stand-in for Google Analytics for Android (play-services-analytics, not served in a usable form):
// sends hits to one Analytics property. A hit is the tracker's own fields overlaid with the hit's
// parameters; with no Analytics service to send it to, it is logged at debug level and dropped.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class Tracker {

    private static final String TAG = "GAv4";

    private final Map<String, String> fields = new HashMap<>();

    Tracker(String trackingId) {
        fields.put("&tid", trackingId);
    }

    /** Sets a field sent with every later hit; a null value removes it. */
    public synchronized void set(String key, String value) {
        if (key == null) {
            throw new NullPointerException("key");
        }
        if (value == null) {
            fields.remove(key);
        } else {
            fields.put(key, value);
        }
    }

    /** The screen that later hits are about. */
    public void setScreenName(String screenName) {
        set("&cd", screenName);
    }

    /** Whether hits may carry the advertising id; there is no advertising id to add here. */
    public void enableAdvertisingIdCollection(boolean enabled) {
        set("&ate", enabled ? "1" : null);
    }

    public void send(Map<String, String> params) {
        Map<String, String> hit;
        synchronized (this) {
            hit = new TreeMap<>(fields);
        }
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                if (param.getKey() != null && param.getValue() != null) {
                    hit.put(param.getKey(), param.getValue());
                }
            }
        }
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "hit not sent (no Analytics service): " + hit);
        }
    }
}
