/*
 * Produces a stable identifier for a mounted storage during upgrade by keeping it as the name of a
 * ".uid" file in the app folder on that storage. The first call creates the file, and later calls
 * find it and return the same name, so the id lasts as long as the file does.
 */
package com.lanretix.android.UtaPass.data.db.internal.upgrade

import android.content.Context

import com.lanretix.android.UtaPass.common.util.FileUtil
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.common.util.StorageUtil

import java.io.File

class StorageUidGeneratorForUpgrade(private val context: Context) {
    @Throws(Exception::class)
    fun generate(mountPoint: String): String {
        if (StorageUtil.isStorageMounted(mountPoint)) {
            val appFolder = FileUtil.getAppFolder(context, mountPoint)
            if (appFolder != null) {
                val filenames = FileUtil.getFileNamesUnderDirectory(appFolder.absolutePath, UID_FILE_EXTENSION)
                val fileName: String
                if (filenames.isEmpty()) {
                    val file = createUidFile(mountPoint, appFolder.absolutePath)
                    fileName = file.name
                    KKDebug.i(TAG, "Create storage uid file at ${file.absolutePath}")
                } else {
                    fileName = filenames[0]
                    KKDebug.i(TAG, "Restore storage uid from ${appFolder.absolutePath}${File.separator}${fileName}")
                }
                return retrieveUidFromFileName(fileName)
            } else {
                throw Exception("Cannot create app folder at $mountPoint")
            }
        } else {
            throw Exception("Storage($mountPoint) is unmounted")
        }
    }

    private fun createUidFile(mountPoint: String, directoryPath: String): File {
        // Combines the mount point's hash with the current time, giving a name such as "-42_1000";
        // the hash can be negative.
        val fileName = "${mountPoint.hashCode()}_${System.currentTimeMillis()}"
        val uidFile = File(directoryPath, "$fileName.$UID_FILE_EXTENSION")
        uidFile.createNewFile()
        return uidFile
    }

    private fun retrieveUidFromFileName(fileName: String): String {
        // Keeps only the text before the first dot, so "-42_1000.uid" yields "-42_1000".
        return fileName.split(Regex("\\.")).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
    }

    companion object {
        private val TAG = StorageUidGeneratorForUpgrade::class.java.simpleName

        private const val UID_FILE_EXTENSION = "uid"
    }
}
