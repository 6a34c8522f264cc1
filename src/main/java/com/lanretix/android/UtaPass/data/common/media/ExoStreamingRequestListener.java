/*
 * Serves as the callback base for a streaming request; every method has an empty body, so a
 * subclass overrides only the events it handles.
 */
package com.lanretix.android.UtaPass.data.common.media;

public abstract class ExoStreamingRequestListener {

    public void onComplete(ExoStreamingRequest request) {

    }

    public void onRangeRequestNotSupported() {
    }

    public void onBytesReceived(ExoStreamingRequest request, long bytesReceived, long totalLength) {

    }

    public void onNetworkError() {
    }

    public void onNoSpaceError() {
    }

    public void onSourceNotFound() {
    }

}
