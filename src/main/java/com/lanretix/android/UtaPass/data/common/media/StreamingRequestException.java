package com.lanretix.android.UtaPass.data.common.media;

/**
 * Logged by UtaPassStreamingRequest when a download ends badly (source not found, no space left,
 * network error) or completes only after a retry. The cause may be null.
 */
public class StreamingRequestException extends Exception {

    public StreamingRequestException(String message, Throwable cause) {
        super(message, cause);
    }
}
