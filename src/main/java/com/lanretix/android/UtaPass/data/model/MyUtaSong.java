/*
 * Pairs a StreamAudio with its download state: a done flag, an in-progress flag and a progress
 * value the constructor starts at 0.
 */
package com.lanretix.android.UtaPass.data.model;

public class MyUtaSong {
    public StreamAudio streamAudio;
    public boolean isDownloaded;
    public boolean isDownloading;
    public float downloadProgress;

    public MyUtaSong(StreamAudio streamAudio, boolean isDownloaded, boolean isDownloading) {
        this.streamAudio = streamAudio;
        this.isDownloaded = isDownloaded;
        this.isDownloading = isDownloading;
        this.downloadProgress = 0;
    }
}
