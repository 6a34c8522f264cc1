/*
 * Wraps a cursor over mounted-storage rows and exposes the uid, name, mount point and type columns
 * as typed getters.
 */
package com.lanretix.android.UtaPass.data.db.internal.upgrade

import android.database.Cursor
import android.database.CursorWrapper

class MountedStorageCursor(cursor: Cursor) : CursorWrapper(cursor) {
    /**
     * Each index is looked up on the first getter call that needs it and then reused for every
     * later row.
     */
    private val storageUidIndex by lazy { getColumnIndex("storage_uid") }
    private val storageNameIndex by lazy { getColumnIndex("storage_name") }
    private val mountPointIndex by lazy { getColumnIndex("mount_point") }
    private val storageTypeIndex by lazy { getColumnIndex("storage_type") }

    fun getStorageUid(): String {
        return getString(storageUidIndex)
    }

    fun getStorageName(): String {
        return getString(storageNameIndex)
    }

    fun getMountPoint(): String {
        return getString(mountPointIndex)
    }

    fun getStorageType(): Int {
        return getInt(storageTypeIndex)
    }
}
