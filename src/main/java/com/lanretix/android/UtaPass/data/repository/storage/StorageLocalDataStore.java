/*
 * Storage contract for known storages: listing, lookup by mount point, adding, removing, replacing
 * the real ones, a stream entry, a last update time and clearing.
 */
package com.lanretix.android.UtaPass.data.repository.storage;

import com.lanretix.android.UtaPass.data.model.scanner.StorageInfo;

import java.util.List;

public interface StorageLocalDataStore {
    List<StorageInfo> getAllStorage();

    StorageInfo getStorageByMountPoint(String mountPoint);

    void addStorage(List<StorageInfo> storageList);

    void removeStorage(StorageInfo storage);

    long getLastUpdateTime();

    void setLastUpdateTime(long lastUpdateTime);

    StorageInfo getStreamStorage();

    void updateRealStorage(List<StorageInfo> storageList);

    void clear();
}
