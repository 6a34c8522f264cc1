/*
 * Repository contract for download info keyed by a string, with the same put, get and remove
 * operations as the local data store.
 */
package com.lanretix.android.UtaPass.data.repository.myuta.downloadinfo;

public interface MyUtaDownloadInfoRepository {
    void putMyUtaDownloadInfo(String key, MyUtaDownloadInfo myUtaDownloadInfo);

    MyUtaDownloadInfo getMyUtaDownloadInfo(String key);

    void removeMyUtaDownloadInfo(String key);

}
