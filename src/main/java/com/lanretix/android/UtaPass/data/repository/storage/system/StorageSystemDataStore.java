/*
 * Describes a source of the device's mounted storage volumes: a list of their info, the time of
 * the last update, and a single listener told of mounts and unmounts. Callers pair onCreate with
 * onDestroy around its use.
 */
package com.lanretix.android.UtaPass.data.repository.storage.system;

import com.lanretix.android.UtaPass.data.model.scanner.StorageInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface StorageSystemDataStore {

    @NotNull
    List<StorageInfo> getAllStorage();

    long getLastUpdateTime();

    /**
     * Accepts null, so a caller can pass null in place of a listener.
     */
    void setStorageChangedListener(@Nullable StorageChangedListener listener);

    void onCreate();

    void onDestroy();

    interface StorageChangedListener {

        /**
         * The path may be null, so listeners must handle a missing path.
         */
        void onStorageMounted(@Nullable String path);

        void onStorageUnmounted(@Nullable String path);

    }

}
