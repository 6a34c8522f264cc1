/*
 * Holds one storage row's old id and details during upgrade; newId must be assigned before
 * toContentValues, which writes both ids into a single row.
 */
package com.lanretix.android.UtaPass.data.db.internal.upgrade

import android.content.ContentValues

internal data class TempStorage(val oldId: String, val storageName: String, val mountPoint: String, val storageType: Int) {
    lateinit var newId: String

    fun toContentValues() = ContentValues().apply {
        put("old_id", oldId)
        put("new_Id", newId)
        put("storage_name", storageName)
        put("mount_point", mountPoint)
        put("storage_type", storageType)
    }
}
