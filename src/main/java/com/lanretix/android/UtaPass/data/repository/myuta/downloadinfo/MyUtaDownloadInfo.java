/*
 * Pairs a song id with an mtime string; the constructor sets both fields.
 */
package com.lanretix.android.UtaPass.data.repository.myuta.downloadinfo;

public class MyUtaDownloadInfo {

    public long songId = -1;
    public String mtime;

    public MyUtaDownloadInfo(long songId, String mtime) {
        this.songId = songId;
        this.mtime = mtime;
    }

}
