/*
 * Turns mount point strings and rows of the mounted-storage table cursor into StorageInfo objects,
 * keeping no state.
 */
package com.lanretix.android.UtaPass.data.mapper;

import com.lanretix.android.UtaPass.data.db.internal.model.MountedStorageTable;
import com.lanretix.android.UtaPass.data.model.scanner.StorageInfo;

import java.util.ArrayList;
import java.util.List;

public class StorageMapper {

    public StorageInfo toStorageInfo(String mountPoint) {
        return StorageInfo.createMountPoint(mountPoint);
    }

    /**
     * A null cursor or one with no rows gives an empty list. The do-while reads the row that
     * moveToFirst positioned before advancing, so each row yields one StorageInfo in cursor order.
     * The cursor is only iterated here and is not closed.
     */
    public List<StorageInfo> toStorageInfos(MountedStorageTable.Cursor cursor) {
        List<StorageInfo> storageInfoList = new ArrayList<>();
        if (cursor != null && cursor.moveToFirst()) {
            do {
                StorageInfo storageInfo = new StorageInfo();
                storageInfo.id = cursor.getStorageUid();
                storageInfo.name = cursor.getStorageName();
                storageInfo.mountPoint = cursor.getMountPoint();
                storageInfo.type = cursor.getStorageType();
                storageInfoList.add(storageInfo);
            } while (cursor.moveToNext());
        }
        return storageInfoList;
    }
}
