/*
 * Public fields giving one album product's download state as three independent flags.
 */
package com.lanretix.android.UtaPass.data.model.uidata;

public class AlbumDownloadStatusData {
    public String albumProductId;
    public boolean isDownloading;
    public boolean isDownloaded;
    public boolean hasDownloadedItem;
}
