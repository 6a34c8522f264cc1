/*
 * Passes every call straight to the local data store with unchanged arguments. There is no cache
 * or extra logic here, so null results, swallowed errors and the listener map all behave exactly
 * as in the store.
 */
package com.lanretix.android.UtaPass.data.repository.lismo.downloadinfo;

import com.lanretix.android.UtaPass.data.model.DownloadedTrackInfo;

public class DownloadInfoRepositoryImpl implements DownloadInfoRepository {
    /**
     * The only source of data; supplied through the constructor.
     */
    private final DownloadInfoLocalDataStore downloadInfoLocalDataStore;

    public DownloadInfoRepositoryImpl(DownloadInfoLocalDataStore downloadInfoLocalDataStore) {
        this.downloadInfoLocalDataStore = downloadInfoLocalDataStore;
    }

    @Override
    public DownloadedTrackInfo getDownloadedTrackInfo(String absolutePath) {
        return downloadInfoLocalDataStore.getDownloadedTrackInfo(absolutePath);
    }

    @Override
    public void putDownloadedTrackInfo(DownloadedTrackInfo downloadedTrackInfo, String absolutePath) {
        downloadInfoLocalDataStore.putDownloadedTrackInfo(downloadedTrackInfo, absolutePath);
    }

    @Override
    public void deleteDownloadedTrackInfo(String absolutePath) {
        downloadInfoLocalDataStore.deleteDownloadedTrackInfo(absolutePath);
    }
}
