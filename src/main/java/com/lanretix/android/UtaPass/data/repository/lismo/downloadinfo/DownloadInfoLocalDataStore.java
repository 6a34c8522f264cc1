/*
 * Storage contract for per-file download records, looked up, written and removed by the file's
 * absolute path.
 */
package com.lanretix.android.UtaPass.data.repository.lismo.downloadinfo;

import com.lanretix.android.UtaPass.data.model.DownloadedTrackInfo;

public interface DownloadInfoLocalDataStore {
    DownloadedTrackInfo getDownloadedTrackInfo(String absolutePath);

    void putDownloadedTrackInfo(DownloadedTrackInfo downloadedTrackInfo, String absolutePath);

    void deleteDownloadedTrackInfo(String absolutePath);
}
