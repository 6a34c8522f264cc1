/*
 * Keeps download info in a HashMap owned by this instance, so entries are not persisted. A put
 * under an existing key replaces the entry, a get on an unknown key returns null, and removing an
 * absent key does nothing.
 */
package com.lanretix.android.UtaPass.data.repository.myuta.downloadinfo;

import java.util.HashMap;
import java.util.Map;

public class MyUtaDownloadInfoMemoryDataStore implements MyUtaDownloadInfoLocalDataStore {

    private Map<String, MyUtaDownloadInfo> myUtaDownloadInfoMap = new HashMap<>();

    @Override
    public void putMyUtaDownloadInfo(String key, MyUtaDownloadInfo myUtaDownloadInfo) {
        myUtaDownloadInfoMap.put(key, myUtaDownloadInfo);
    }

    @Override
    public MyUtaDownloadInfo getMyUtaDownloadInfo(String key) {
        return myUtaDownloadInfoMap.get(key);
    }

    @Override
    public void removeMyUtaDownloadInfo(String key) {
        myUtaDownloadInfoMap.remove(key);
    }

}
