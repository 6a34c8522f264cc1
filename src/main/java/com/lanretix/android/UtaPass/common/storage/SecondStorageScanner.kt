/*
 * Takes candidate paths from SECONDARY_STORAGE, or from EXTERNAL_SDCARD_STORAGE when the first is
 * unset or empty, and returns those that are existing directories StorageUtil reports as mounted.
 */
package com.lanretix.android.UtaPass.common.storage

import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.common.util.StorageUtil

import java.io.File

class SecondStorageScanner : StorageScanner {
    override fun getMountPoints(): List<String> {
        val secondaryStorage = System.getenv("SECONDARY_STORAGE")?.takeIf { it.isNotEmpty() }
            ?: System.getenv("EXTERNAL_SDCARD_STORAGE")?.takeIf { it.isNotEmpty() }
        if (secondaryStorage.isNullOrEmpty()) {
            KKDebug.w("No secondary storage")
            return emptyList()
        }
        val list = mutableListOf<String>()
        // "/a:/b" on Android splits into "/a" and "/b"; empty pieces such as those from "::" are
        // dropped.
        secondaryStorage.split(File.pathSeparator).forEach {
            if (it.isNotEmpty() && File(it).isDirectory && StorageUtil.isStorageMounted(it)) {
                list.add(it)
            }
        }
        return list
    }
}
