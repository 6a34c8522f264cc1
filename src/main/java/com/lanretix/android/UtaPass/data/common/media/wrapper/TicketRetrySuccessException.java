/*
 * TicketRetryException for a retry run that succeeded; it adds no state and marks the outcome only
 * by its type and message.
 */
package com.lanretix.android.UtaPass.data.common.media.wrapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TicketRetrySuccessException extends TicketRetryException {
    public TicketRetrySuccessException(@Nullable Exception cause,
                                       boolean prefetch,
                                       int retryCount,
                                       @Nullable String encryptedSongId) {
        super(cause, prefetch, retryCount, encryptedSongId);
    }

    @NonNull
    @Override
    public String getMessage() {
        // Wraps the parent's message in "TicketRetrySuccessException{...}", so the outcome appears
        // before the fields.
        return "TicketRetrySuccessException{"
                + super.getMessage()
                + "}";
    }
}
