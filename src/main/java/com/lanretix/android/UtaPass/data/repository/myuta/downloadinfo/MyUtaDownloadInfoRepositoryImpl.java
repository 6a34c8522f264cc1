/*
 * Implements the repository by passing every put, get and remove unchanged to the local data store
 * given to the constructor. Replacement on duplicate keys and null on a missing key therefore come
 * from that store. With the in-memory store, entries live in its map and are seen by every caller
 * holding this repository.
 */
package com.lanretix.android.UtaPass.data.repository.myuta.downloadinfo;

public class MyUtaDownloadInfoRepositoryImpl implements MyUtaDownloadInfoRepository {
    private MyUtaDownloadInfoLocalDataStore myUtaDownloadInfoLocalDataStore;

    public MyUtaDownloadInfoRepositoryImpl(MyUtaDownloadInfoLocalDataStore myUtaDownloadInfoLocalDataStore) {
        this.myUtaDownloadInfoLocalDataStore = myUtaDownloadInfoLocalDataStore;
    }

    @Override
    public void putMyUtaDownloadInfo(String key, MyUtaDownloadInfo myUtaDownloadInfo) {
        myUtaDownloadInfoLocalDataStore.putMyUtaDownloadInfo(key, myUtaDownloadInfo);
    }

    @Override
    public MyUtaDownloadInfo getMyUtaDownloadInfo(String key) {
        return myUtaDownloadInfoLocalDataStore.getMyUtaDownloadInfo(key);
    }

    @Override
    public void removeMyUtaDownloadInfo(String key) {
        myUtaDownloadInfoLocalDataStore.removeMyUtaDownloadInfo(key);
    }

}
