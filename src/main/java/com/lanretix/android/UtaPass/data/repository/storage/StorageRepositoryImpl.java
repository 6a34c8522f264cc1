/*
 * Keeps the local storage table in step with the system's view of storages and reports changes on
 * an EventBus. A read refreshes the table whenever the system store's last update time differs
 * from the local one: it rewrites the real storages and re-adds the internal and stream entries.
 * Between onCreate and onDestroy it listens for mount changes and posts a StorageEvent only when a
 * refresh changes the entry count.
 */
package com.lanretix.android.UtaPass.data.repository.storage;

import android.content.Context;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.model.scanner.StorageInfo;
import com.lanretix.android.UtaPass.data.repository.storage.system.StorageSystemDataStore;

import de.greenrobot.event.EventBus;

import java.util.Arrays;
import java.util.List;

public class StorageRepositoryImpl implements StorageRepository, StorageSystemDataStore.StorageChangedListener {

    private static final String TAG = StorageRepositoryImpl.class.getSimpleName();

    private StorageSystemDataStore storageSystemDataStore;
    private StorageLocalDataStore storageLocalDataStore;
    private Context context;
    private EventBus eventBus;

    public StorageRepositoryImpl(Context context,
                                 EventBus eventBus,
                                 StorageSystemDataStore storageSystemDataStore,
                                 StorageLocalDataStore storageLocalDataStore) {
        this.context = context;
        this.eventBus = eventBus;
        this.storageSystemDataStore = storageSystemDataStore;
        this.storageLocalDataStore = storageLocalDataStore;
    }

    @Override
    public List<StorageInfo> getAllStorage() {
        // Synchronized so that the compare, refresh and read form one step across threads.
        synchronized (this) {
            if (isLocalDataExpired()) {
                // The system time is read before the storage list. If it changes during the
                // refresh, the older time is saved and the next call refreshes again.
                long systemUpdateTime = storageSystemDataStore.getLastUpdateTime();
                storageLocalDataStore.updateRealStorage(storageSystemDataStore.getAllStorage());

                List<StorageInfo> sysStorageInfoList = Arrays.asList(
                        StorageInfo.createInternalStorage(context),
                        StorageInfo.createStreamStorage());
                storageLocalDataStore.addStorage(sysStorageInfoList);

                storageLocalDataStore.setLastUpdateTime(systemUpdateTime);
            }

            return storageLocalDataStore.getAllStorage();
        }
    }

    @Override
    public StorageInfo getStorageByMountPoint(String mountPoint) {
        // Called only to trigger a refresh; its result is discarded.
        getAllStorage();
        return storageLocalDataStore.getStorageByMountPoint(mountPoint);
    }

    @Override
    public void onCreate() {
        storageSystemDataStore.onCreate();
        storageSystemDataStore.setStorageChangedListener(this);
    }

    @Override
    public void onDestroy() {
        storageSystemDataStore.onDestroy();
        storageSystemDataStore.setStorageChangedListener(null);
    }

    @Override
    public void onStorageMounted(String mountPoint) {
        if (checkIfStorageChanged()) {
            KKDebug.i(TAG, mountPoint + " is mounted.");
            eventBus.post(StorageEvent.storageMounted());
        }
    }

    @Override
    public void onStorageUnmounted(String mountPoint) {
        if (checkIfStorageChanged()) {
            KKDebug.i(TAG, mountPoint + " is unmounted.");
            eventBus.post(StorageEvent.storageUnmounted());
        }
    }

    private boolean isLocalDataExpired() {
        return storageSystemDataStore.getLastUpdateTime() != storageLocalDataStore.getLastUpdateTime();
    }

    private boolean checkIfStorageChanged() {
        // The table is read before getAllStorage refreshes it, so the two lists are the before and
        // after views. Only the counts are compared: 3 rows before and 4 after returns true, while
        // swapping one card for another keeps the count and returns false.
        List<StorageInfo> dbStorageInfoList = storageLocalDataStore.getAllStorage();
        List<StorageInfo> sysStorageInfoList = getAllStorage();
        return dbStorageInfoList.size() != sysStorageInfoList.size();
    }

    @Override
    public void clear() {
        storageLocalDataStore.clear();
    }
}
