package com.lanretix.android.UtaPass.common.event;

import android.util.Log;

/**
 * Base class of the bus events that remember where they were built, so a subscriber failure can
 * report the construction site (LoggingInteractor).
 */
public class StackTraceableEvent {

    private final Throwable constructionTrace = new Throwable("event constructed");

    /**
     * Returns the construction stack trace of the event, or null when the event is not a
     * StackTraceableEvent.
     */
    public static String getConstructionStackTrace(Object event) {
        if (event instanceof StackTraceableEvent) {
            return Log.getStackTraceString(((StackTraceableEvent) event).constructionTrace);
        }
        return null;
    }
}
