/*
 * Holds one download progress report: a song id string and an integer percent, both fixed at
 * construction and read back only through getters.
 */
package com.lanretix.android.UtaPass.domain.usecase.library;

public class DownloadProgressUpdateEvent {
    private String mmid;
    private int percent;

    public DownloadProgressUpdateEvent(String mmid, int percent) {
        this.mmid = mmid;
        this.percent = percent;
    }

    public String getMmid() {
        return mmid;
    }

    public int getPercent() {
        return percent;
    }
}
