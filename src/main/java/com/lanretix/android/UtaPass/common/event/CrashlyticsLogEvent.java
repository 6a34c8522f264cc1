package com.lanretix.android.UtaPass.common.event;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * A non-fatal exception to report, with custom keys; posted sticky and logged by
 * LoggingInteractor.
 */
public class CrashlyticsLogEvent {

    private final RuntimeException exception;

    private final List<Pair<String, String>> additionalInformation = new ArrayList<>();

    public CrashlyticsLogEvent(RuntimeException exception) {
        this.exception = exception;
    }

    public RuntimeException getException() {
        return exception;
    }

    public void addAdditionalInformation(String key, String value) {
        additionalInformation.add(new Pair<>(key, value));
    }

    public List<Pair<String, String>> getAdditionalInformation() {
        return additionalInformation;
    }
}
