/*
 * Pairs an exception with an optional map of extra string details. The map may be null, so readers
 * must check it before iterating.
 */
package com.lanretix.android.UtaPass.data.manager.event;

import androidx.annotation.Nullable;

import java.util.Map;

public class CrashlyticsNonFatalEvent {
    public Exception exception;
    public @Nullable Map<String, String> additionalInformations;

    public CrashlyticsNonFatalEvent(Exception exception, Map<String, String> additionalInformations) {
        this.exception = exception;
        this.additionalInformations = additionalInformations;
    }
}
