/*
 * Contract for reading known storages and binding the repository to a lifecycle, plus the event
 * posted when the set of storages changes.
 */
package com.lanretix.android.UtaPass.data.repository.storage;

import com.lanretix.android.UtaPass.data.model.scanner.StorageInfo;

import java.util.List;

public interface StorageRepository {
    List<StorageInfo> getAllStorage();

    StorageInfo getStorageByMountPoint(String mountPoint);

    void onCreate();

    void onDestroy();

    void clear();

    class StorageEvent {
        /**
         * Action codes are distinct bits, 1 and 2; instances come only from the two factories,
         * since the constructor is private.
         */
        public static final int STORAGE_MOUNTED = 1;
        public static final int STORAGE_UNMOUNTED = 1 << 1;

        public int action;

        private StorageEvent(int action) {
            this.action = action;
        }

        public static StorageEvent storageMounted() {
            return new StorageEvent(STORAGE_MOUNTED);
        }

        public static StorageEvent storageUnmounted() {
            return new StorageEvent(STORAGE_UNMOUNTED);
        }
    }
}
