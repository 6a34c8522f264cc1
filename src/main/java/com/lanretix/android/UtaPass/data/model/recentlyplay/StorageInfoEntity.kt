/*
 * Gson-serializable copy of StorageInfo with its id, name, mount point and type. The two methods
 * copy those four fields across in each direction.
 */
package com.lanretix.android.UtaPass.data.model.recentlyplay

import com.google.gson.annotations.SerializedName
import com.lanretix.android.UtaPass.data.model.scanner.StorageInfo

data class StorageInfoEntity(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("mountPoint") val mountPoint: String? = null,
    @SerializedName("type") val type: Int = 0
) {
    fun toStorageInfo(): StorageInfo {
        // StorageInfo is built empty and then filled by property assignment, so the entity's
        // nullable values, including a null id, name or mount point, pass straight through.
        return StorageInfo().also {
            it.id = id
            it.name = name
            it.mountPoint = mountPoint
            it.type = type
        }
    }

    companion object {
        fun fromStorageInfo(storageInfo: StorageInfo): StorageInfoEntity {
            return StorageInfoEntity(
                id = storageInfo.id,
                name = storageInfo.name,
                mountPoint = storageInfo.mountPoint,
                type = storageInfo.type
            )
        }
    }
}
