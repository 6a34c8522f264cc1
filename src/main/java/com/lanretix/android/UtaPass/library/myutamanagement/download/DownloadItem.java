/*
 * Tracks one song's download as a StreamAudio plus a state and a progress fraction from 0 to 1.
 * setState pins progress at the ends of that range for WAITING and DONE. updateProgress derives
 * progress from bytes downloaded, so setTotalSize must be called before it.
 */
package com.lanretix.android.UtaPass.library.myutamanagement.download;

import androidx.annotation.NonNull;
import com.lanretix.android.UtaPass.data.model.StreamAudio;

public class DownloadItem{
    public float progress;
    public DownloadState state;
    /**
     * -1 marks the size as unknown, and updateProgress refuses to run while it holds this value.
     */
    public long totalSize = -1;
    public final StreamAudio streamAudio;

    public DownloadItem(@NonNull StreamAudio streamAudio) {
        this.streamAudio = streamAudio;
        setState(DownloadState.WAITING);
    }

    public float getProgress() {
        return this.progress;
    }

    public DownloadState getState(){
        return this.state;
    }

    public StreamAudio getStreamAudio(){
        return this.streamAudio;
    }

    public void updateProgress(long downloadedSize) {
        // The total size has to be known before progress can be computed.
        if (this.totalSize == -1) {
            throw new IllegalStateException("");
        }
        // Example: 512 of 2048 bytes gives 0.25. A total size of 0 gives Infinity, or NaN when the
        // downloaded size is also 0.
        this.progress = ((float) downloadedSize) / ((float) this.totalSize);
    }

    public void setState(DownloadState downloadState){
        this.state = downloadState;
        // Only WAITING and DONE change progress; other states keep the last value, so an ERROR
        // item still reports how far it got.
        switch (downloadState){
            case WAITING:
                this.progress = 0.0f;

                break;
            case DONE:
                this.progress = 1.0f;
                break;
            default:
                break;
        }
    }

    public void setTotalSize(long totalSizeInByte){
        this.totalSize = totalSizeInByte;
    }

    public enum DownloadState {
        WAITING,
        DOWNLOADING,
        WAITING_FOR_RETRY,
        WAITING_FOR_SCAN_RESULT,
        DONE,
        ERROR;

        /**
         * Returns a new array on each call, in declaration order.
         */
        public static DownloadState[] allStates() {
            return new DownloadState[]{WAITING, DOWNLOADING, WAITING_FOR_RETRY, WAITING_FOR_SCAN_RESULT, DONE, ERROR};
        }
    }
}
