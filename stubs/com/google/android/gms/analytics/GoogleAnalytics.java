// Stand-in for Google Analytics for Android (play-services-analytics, not served in a usable form):
// makes trackers. This host has no Analytics service to send hits to, so trackers only build hits
// and log them.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /** A tracker for the property with this tracking id (UA-...). */
    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
