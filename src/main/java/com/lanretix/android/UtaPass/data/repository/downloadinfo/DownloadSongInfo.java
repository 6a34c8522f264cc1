/*
 * Holds a downloaded song's numeric id and its mtime string, both public and mutable.
 */
package com.lanretix.android.UtaPass.data.repository.downloadinfo;

public class DownloadSongInfo {

    public long songId;
    public String mtime;

    public DownloadSongInfo(long songId, String mtime) {
        this.songId = songId;
        this.mtime = mtime;
    }

}
