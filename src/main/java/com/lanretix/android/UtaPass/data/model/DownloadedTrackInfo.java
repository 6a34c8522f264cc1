package com.lanretix.android.UtaPass.data.model;

import com.lanretix.android.UtaPass.data.model.library.Product;
import com.lanretix.android.imp.downloadlist.IDownloadListListener;

/**
 * What the download service knows about a song it has just downloaded for LISMO: the purchased
 * product (null for a download asked for by another app) and the metadata bundle the downloader
 * reported. Stored as JSON per file path (DownloadInfoLocalDataStoreImpl) until the file is
 * scanned; the listener to report the scan result to is kept in memory only, so it is transient
 * here.
 */
public class DownloadedTrackInfo {
    public Product product;

    public transient IDownloadListListener iDownloadListListener;

    public DownloadedBundle downloadedBundle = new DownloadedBundle();

    /**
     * The downloader's metadata. trackNumber is -1 when unknown; bitsPerSample and samplesPerSec
     * are set only for Hi-Res files.
     */
    public static class DownloadedBundle {
        public String mmid;
        public String nonDRMMmid;
        public boolean isDRM;
        public String trackKanaName;
        public String artistKanaName;
        public String albumKanaName;
        public String albumArtistKanaName;
        public String albumId;
        public int trackNumber = -1;
        public int bitsPerSample;
        public int samplesPerSec;
    }
}
