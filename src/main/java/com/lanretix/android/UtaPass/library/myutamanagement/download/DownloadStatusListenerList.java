/*
 * Fans out download events to many listeners by acting as a DownloadStatusListener itself. Each
 * event is packed into varargs and handed, with a matching callback, to the loop inherited from
 * the weak-reference list.
 */
package com.lanretix.android.UtaPass.library.myutamanagement.download;

public class DownloadStatusListenerList extends WeakReferenceListenerList<DownloadStatusListener>
        implements DownloadStatusListener {
    /**
     * Unpacks the varargs as song id, then result. The order used in onDownloadFinished must match
     * these casts, or a ClassCastException results.
     */
    private CallbackExecutor<DownloadStatusListener> finishCallback = new CallbackExecutor<DownloadStatusListener>() {
        @Override
        public void call(DownloadStatusListener listener, Object... args) {
            listener.onDownloadFinished((String) args[0], (DownloadResult) args[1]);
        }
    };

    private CallbackExecutor<DownloadStatusListener> progressCallback = new CallbackExecutor<DownloadStatusListener>() {
        @Override
        public void call(DownloadStatusListener listener, Object... args) {
            listener.onProgressChanged((String) args[0], (Float) args[1]);
        }
    };

    @Override
    public void onDownloadFinished(String encryptedSongId, DownloadResult result) {
        loop(finishCallback, encryptedSongId, result);
    }

    @Override
    public void onProgressChanged(String encryptedSongId, float progress) {
        // The float progress is boxed to Float when passed as varargs, which is why the callback
        // casts args[1] to Float.
        loop(progressCallback, encryptedSongId, progress);
    }
}
