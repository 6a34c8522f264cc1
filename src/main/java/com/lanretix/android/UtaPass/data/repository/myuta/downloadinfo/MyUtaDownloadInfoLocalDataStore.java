/*
 * Storage contract for download info keyed by a string: put, look up and remove one entry.
 */
package com.lanretix.android.UtaPass.data.repository.myuta.downloadinfo;

public interface MyUtaDownloadInfoLocalDataStore {
    void putMyUtaDownloadInfo(String key,
                              MyUtaDownloadInfo myUtaDownloadInfo);

    MyUtaDownloadInfo getMyUtaDownloadInfo(String key);

    void removeMyUtaDownloadInfo(String key);
}
