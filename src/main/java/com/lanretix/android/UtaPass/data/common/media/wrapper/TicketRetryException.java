/*
 * Checked exception that describes one ticket retry: its cause, whether it was a prefetch, the
 * retry count and the song ID. All four are reported through getMessage.
 */
package com.lanretix.android.UtaPass.data.common.media.wrapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TicketRetryException extends Exception {
    @Nullable
    public final Exception mCause;
    public final boolean mIsPrefetch;
    public final int mRetryCount;
    @Nullable
    public final String mEncryptedSongId;

    public TicketRetryException(@Nullable Exception cause,
                                boolean prefetch,
                                int retryCount,
                                @Nullable String encryptedSongId) {
        mCause = cause;
        mIsPrefetch = prefetch;
        mRetryCount = retryCount;
        mEncryptedSongId = encryptedSongId;
    }

    @NonNull
    @Override
    public String getMessage() {
        // A null cause prints as "Cause=null"; for example prefetch false, count 2, ID "x" and no
        // cause give "Prefetch=false, RetryCount=2, EncryptedSongId=x, Cause=null".
        return "Prefetch=" + mIsPrefetch
                + ", RetryCount=" + mRetryCount
                + ", EncryptedSongId=" + mEncryptedSongId
                + ", Cause=" + (mCause != null ? mCause.toString() : null);
    }

}
