/*
 * Exception that ties a failure message to the TrackInfo it concerns, so a handler can act on the
 * track itself.
 */
package com.lanretix.android.UtaPass.domain.exception;

import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.model.TrackInfo;

public final class NotOnDemandTrackException extends Exception {

    @NotNull public final TrackInfo track;
    @NotNull public final String message;

    public NotOnDemandTrackException(@NotNull TrackInfo track, @NotNull String message) {
        super(message);

        this.track = track;
        this.message = message;
    }

    @NotNull
    public final TrackInfo getTrack() {
        return this.track;
    }

    @Override
    @NotNull
    public String getMessage() {
        // Returns the stored field rather than the base message; both hold the same text given to
        // the constructor.
        return this.message;
    }
}
