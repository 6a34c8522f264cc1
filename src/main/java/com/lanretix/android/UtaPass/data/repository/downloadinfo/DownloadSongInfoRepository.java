/*
 * Repository contract for reading, storing and removing DownloadSongInfo by encrypted song id.
 */
package com.lanretix.android.UtaPass.data.repository.downloadinfo;

public interface DownloadSongInfoRepository {

    DownloadSongInfo getDownloadSongInfo(String encryptedSongId);

    void putDownloadSongInfo(String encryptedSongId, DownloadSongInfo myUtaDownloadInfo);

    void removeDownloadSongInfo(String encryptedSongId);

}
