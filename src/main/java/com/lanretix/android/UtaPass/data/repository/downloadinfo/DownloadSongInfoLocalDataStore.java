/*
 * Local storage contract for DownloadSongInfo records, keyed by the encrypted song id string.
 */
package com.lanretix.android.UtaPass.data.repository.downloadinfo;

public interface DownloadSongInfoLocalDataStore {

    DownloadSongInfo getDownloadSongInfo(String encryptedSongId);

    void putDownloadSongInfo(String encryptedSongId, DownloadSongInfo downloadSongInfo);

    void removeDownloadSongInfo(String encryptedSongId);

}
