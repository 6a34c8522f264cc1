/*
 * Tracks one StreamAudio download: its state, and a progress fraction computed from bytes received
 * against a total size that must be set first. WAITING resets progress to 0 and DONE forces it to
 * 1.
 */
package com.lanretix.android.UtaPass.library.myutamanagement.download;

import androidx.annotation.NonNull;

import com.lanretix.android.UtaPass.data.model.StreamAudio;

public class UtaPassDownloadTask {
    private final StreamAudio streamAudio;
    private float currentProgress;
    /**
     * The value -1 marks the total size as unknown; setProgress throws while the field holds it.
     */
    private long totalSizeInByte = -1;
    private State state;

    /**
     * Starts in WAITING, which also sets progress to 0.
     */
    public UtaPassDownloadTask(@NonNull StreamAudio streamAudio) {
        this.streamAudio = streamAudio;
        setState(State.WAITING);
    }

    public enum State {
        WAITING,
        DOWNLOADING,
        WAITING_FOR_RETRY,
        WAITING_FOR_SCAN_RESULT,
        DONE,
        ERROR,
    }

    public float getProgress() {
        return currentProgress;
    }

    public State getState() {
        return state;
    }

    public StreamAudio getStreamAudio() {
        return streamAudio;
    }

    /**
     * Example: a total of 2048 and a current size of 512 give 0.25. The cast to float happens
     * before the division, so a total of 0 yields Infinity or NaN rather than an exception.
     */
    public void setProgress(long currentSizeInByte) {
        if (totalSizeInByte == -1) {
            throw new IllegalStateException("");
        }
        currentProgress = (float) currentSizeInByte / totalSizeInByte;
    }

    /**
     * Only WAITING and DONE touch progress, setting it to 0 and 1. Every other state keeps
     * whatever setProgress last stored.
     */
    public void setState(State state) {
        this.state = state;

        switch (state) {
            case WAITING:
                currentProgress = 0;
                break;
            case DOWNLOADING:
                break;
            case WAITING_FOR_RETRY:
                break;
            case WAITING_FOR_SCAN_RESULT:
                break;
            case DONE:
                currentProgress = 1;
                break;
            case ERROR:
                break;
            default:
                break;
        }
    }

    /**
     * No check is made here; passing -1 puts the task back into the unknown-size state.
     */
    public void setTotalSize(long totalSizeInByte) {
        this.totalSizeInByte = totalSizeInByte;
    }
}
