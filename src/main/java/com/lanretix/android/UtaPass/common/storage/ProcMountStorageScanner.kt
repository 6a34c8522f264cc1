/*
 * Reads the kernel mount table line by line, keeps only entries whose device starts with
 * /dev/block/vold/ and whose mount path passes the name test, and returns the paths that FileUtil
 * and StorageUtil also accept. A failure on one line is logged and skipped, so the scan goes on to
 * the next line. The Scanner is closed by use whether the loop ends normally or throws, and a
 * missing file surfaces as FileNotFoundException from the constructor.
 */
package com.lanretix.android.UtaPass.common.storage

import com.lanretix.android.UtaPass.common.util.FileUtil
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.common.util.StorageUtil

import java.io.File
import java.io.FileNotFoundException
import java.util.NoSuchElementException
import java.util.Scanner

/**
 * Scans /proc/mounts for mounted external storage.
 */
class ProcMountStorageScanner : StorageScanner {
    private val tag: String = ProcMountStorageScanner::class.java.simpleName

    /**
     * A case-insensitive substring test anywhere in the path, so "/storage/extSdCard" and
     * "/mnt/sdcard1" both match.
     */
    private fun isMountPointPath(path: String): Boolean =
        path.contains("card", true) ||
        path.contains("sd", true) ||
        path.contains("ext", true)

    @Throws(FileNotFoundException::class)
    override fun getMountPoints(): List<String> {
        val list = mutableListOf<String>()
        Scanner(File("/proc/mounts")).use { scanner ->
            try {
                while (scanner.hasNext()) {
                    try {
                        val line = scanner.nextLine()
                        if (line.startsWith("/dev/block/vold/")) {
                            // Fields are space-separated as device, mount point, type, options, so
                            // "/dev/block/vold/x /storage/sdcard1 vfat rw 0 0" yields
                            // "/storage/sdcard1"; a line with no space gives null and is skipped.
                            val parts = line.split(" ")
                            val path = parts.getOrNull(1)
                            if (path != null && isMountPointPath(path)) {
                                if (FileUtil.isValidFs(path) && StorageUtil.isStorageMounted(path)) {
                                    list.add(path)
                                }
                            }
                        }
                    } catch (ignored: NoSuchElementException) {
                        // No further line could be read; skip it.
                    } catch (ex: Exception) {
                        KKDebug.w(tag, "Error occur during scanning the /proc/mounts")
                        ex.printStackTrace()
                    }
                }
            } catch (ex: IllegalStateException) {
                // Thrown by hasNext() if the scanner has been closed.
                ex.printStackTrace()
            }
        }
        return list
    }
}
