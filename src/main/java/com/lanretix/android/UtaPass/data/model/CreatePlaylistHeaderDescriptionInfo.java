/*
 * Mutable holder for a song count and a total play length kept as separate hour, minute and second
 * parts, all set and read through plain accessors.
 */
package com.lanretix.android.UtaPass.data.model;

public class CreatePlaylistHeaderDescriptionInfo {
    private int songCount;
    /**
     * The three length parts are stored independently. Nothing here splits a total into them or
     * normalises them, so callers must keep all three consistent.
     */
    private long totalHourLength;
    private long totalMinuteLength;
    private long totalSecondLength;

    public int getSongCount() {
        return songCount;
    }

    public long getTotalHourLength() {
        return totalHourLength;
    }

    public long getTotalMinuteLength() {
        return totalMinuteLength;
    }

    public long getTotalSecondLength() {
        return totalSecondLength;
    }

    public void setSongCount(int songCount) {
        this.songCount = songCount;
    }

    public void setTotalHourLength(long totalHourLength) {
        this.totalHourLength = totalHourLength;
    }

    public void setTotalMinuteLength(long totalMinuteLength) {
        this.totalMinuteLength = totalMinuteLength;
    }

    public void setTotalSecondLength(long totalSecondLength) {
        this.totalSecondLength = totalSecondLength;
    }
}
