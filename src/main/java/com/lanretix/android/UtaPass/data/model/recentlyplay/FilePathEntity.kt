/*
 * Gson-serializable mirror of the scanner FilePath, used for recently played data. toFilePath and
 * fromFilePath convert in each direction, and hand the storage part to StorageInfoEntity.
 */
package com.lanretix.android.UtaPass.data.model.recentlyplay

import com.google.gson.annotations.SerializedName
import com.lanretix.android.UtaPass.data.model.scanner.FilePath

data class FilePathEntity(
    @SerializedName("storage") val storage: StorageInfoEntity? = null,
    @SerializedName("relativeFilePath") val relativeFilePath: String? = null,
    @SerializedName("absoluteFilePath") val absoluteFilePath: String? = null,
    @SerializedName("localAdRawId") val localAdRawId: Int? = 0
) {
    fun toFilePath(): FilePath {
        val filePath = FilePath(
            absoluteFilePath,
            storage?.toStorageInfo(),
            relativeFilePath
        ).also {
            // A null localAdRawId leaves whatever value the FilePath constructor set rather than
            // overwriting it; when the property is not supplied to this constructor it defaults to
            // 0.
            localAdRawId?.let { id ->
                it.localAdRawId = id
            }
        }
        return filePath
    }

    companion object {
        fun fromFilePath(filePath: FilePath): FilePathEntity {
            return FilePathEntity(
                storage = StorageInfoEntity.fromStorageInfo(filePath.storage),
                relativeFilePath = filePath.relativeFilePath,
                absoluteFilePath = filePath.absoluteFilePath,
                localAdRawId = filePath.localAdRawId
            )
        }
    }
}
