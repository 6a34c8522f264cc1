/*
 * Download-record operations, keyed by absolute file path, that the rest of the app uses instead
 * of the storage layer directly.
 */
package com.lanretix.android.UtaPass.data.repository.lismo.downloadinfo;

import com.lanretix.android.UtaPass.data.model.DownloadedTrackInfo;

public interface DownloadInfoRepository {
    DownloadedTrackInfo getDownloadedTrackInfo(String absolutePath);

    void putDownloadedTrackInfo(DownloadedTrackInfo downloadedTrackInfo, String absolutePath);

    void deleteDownloadedTrackInfo(String absolutePath);
}
