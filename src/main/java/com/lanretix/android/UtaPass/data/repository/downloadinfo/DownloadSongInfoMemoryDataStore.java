/*
 * Keeps DownloadSongInfo records in a HashMap keyed by encrypted song id, so the contents live
 * only as long as this instance.
 */
package com.lanretix.android.UtaPass.data.repository.downloadinfo;

import java.util.HashMap;
import java.util.Map;

public class DownloadSongInfoMemoryDataStore implements DownloadSongInfoLocalDataStore {

    private Map<String, DownloadSongInfo> downloadSongInfoMap;

    public DownloadSongInfoMemoryDataStore() {
        downloadSongInfoMap = new HashMap<>();
    }

    @Override
    public DownloadSongInfo getDownloadSongInfo(String encryptedSongId) {

        return downloadSongInfoMap.get(encryptedSongId);
    }

    @Override
    public void putDownloadSongInfo(String encryptedSongId, DownloadSongInfo myUtaDownloadInfo) {
        // Replaces any record already stored under the same id. get returns null for unknown ids,
        // and remove ignores them.
        downloadSongInfoMap.put(encryptedSongId, myUtaDownloadInfo);
    }

    @Override
    public void removeDownloadSongInfo(String encryptedSongId) {
        downloadSongInfoMap.remove(encryptedSongId);
    }
}
