/*
 * Repository that passes every read, write and removal straight to the injected local data store
 * and keeps no state or logic of its own.
 */
package com.lanretix.android.UtaPass.data.repository.downloadinfo;

public class DownloadSongInfoRepositoryImpl implements DownloadSongInfoRepository {

    /**
     * Set once in the constructor. All behaviour, such as replacing duplicates or returning null
     * for unknown ids, comes from this store.
     */
    private DownloadSongInfoLocalDataStore downloadSongInfoLocalDataStore;

    public DownloadSongInfoRepositoryImpl(DownloadSongInfoLocalDataStore downloadSongInfoLocalDataStore) {
        this.downloadSongInfoLocalDataStore = downloadSongInfoLocalDataStore;
    }

    @Override
    public DownloadSongInfo getDownloadSongInfo(String encryptedSongId) {
        return downloadSongInfoLocalDataStore.getDownloadSongInfo(encryptedSongId);
    }

    @Override
    public void putDownloadSongInfo(String encryptedSongId, DownloadSongInfo myUtaDownloadInfo) {
        downloadSongInfoLocalDataStore.putDownloadSongInfo(encryptedSongId, myUtaDownloadInfo);
    }

    @Override
    public void removeDownloadSongInfo(String encryptedSongId) {
        downloadSongInfoLocalDataStore.removeDownloadSongInfo(encryptedSongId);
    }
}
