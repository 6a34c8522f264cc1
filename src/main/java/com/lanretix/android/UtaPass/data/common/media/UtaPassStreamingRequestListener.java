/*
 * Callbacks that a streaming request invokes on completion, on progress, and for each kind of
 * failure; every method is an empty default, so subclasses override only what they need.
 */
package com.lanretix.android.UtaPass.data.common.media;

public abstract class UtaPassStreamingRequestListener {
    public void onComplete(UtaPassStreamingRequest requestAudio) {}
    public void onBytesReceived(UtaPassStreamingRequest requestAudio, long bytesReceived, long contentLength) {}
    public void onNetworkError() {}
    public void onNoSpaceError() {}
    public void onRangeRequestNotSupported() {}
    public void onSourceNotFound() {}
}
