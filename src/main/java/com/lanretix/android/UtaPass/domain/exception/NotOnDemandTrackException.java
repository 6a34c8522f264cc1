package com.lanretix.android.UtaPass.domain.exception;

import org.jetbrains.annotations.NotNull;
import unnamed.TrackRecord;

public final class NotOnDemandTrackException extends Exception {

    @NotNull public final TrackRecord track;
    @NotNull public final String message;

    /**
     * The same text goes to super and to the final field. getMessage returns the field, so the two
     * always match.
     */
    public NotOnDemandTrackException(@NotNull TrackRecord track, @NotNull String message) {
        super(message);

        this.track = track;
        this.message = message;
    }

    @NotNull
    public final TrackRecord getTrack() {
        return this.track;
    }

    @Override
    @NotNull
    public String getMessage() {
        return this.message;
    }
}
