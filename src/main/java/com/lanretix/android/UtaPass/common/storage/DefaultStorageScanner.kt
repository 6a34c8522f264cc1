package com.lanretix.android.UtaPass.common.storage

import android.content.Context

import androidx.core.content.ContextCompat

import com.lanretix.android.UtaPass.common.util.KKDebug

import java.io.File

/**
 * This class is a standard scanner that uses [androidx.core.content.ContextCompat.getExternalFilesDirs]
 * to get the available external storage.
 */
class DefaultStorageScanner(private val context: Context) : StorageScanner {
    private val tag = DefaultStorageScanner::class.java.simpleName

    /**
     * Resolve the mount point from the path of the app-specific file directory.
     *
     * Path of the app-specific file directory is typically formed in the following pattern:
     *   ${MountPoint}/Android/data/${PackageName}/files/${DIR_TYPE}[?/${Category}]
     *
     * @param path Path of the app-specific file directory.
     * @return Mount point path.
     * @throws [MalformedPathException] If the format of [path] is unknown
     */
    @Throws(MalformedPathException::class)
    private fun resolveMountPoint(path: String): String {
        val separator = File.separator
        val offset = context.packageName
        // /Android/data/${PackageName}
        val prefix = "${separator}Android${separator}data${separator}${offset}"
        val offsetIndex = path.indexOf(string = prefix)
        // Index -1 means the prefix was not found, and index 0 would leave an empty mount point,
        // so both are rejected.
        if (offsetIndex <= 0) {
            throw MalformedPathException(path, "Path is not a common external file directory path.")
        }
        // Keeps only the text before the prefix, e.g.
        // "/storage/emulated/0/Android/data/<pkg>/files" gives "/storage/emulated/0".
        return path.removeRange(startIndex = offsetIndex, endIndex = path.lastIndex + 1)
    }

    override fun getMountPoints(): List<String> {
        // Entries may be null for volumes that are not currently available; those are dropped
        // before resolving.
        val dirs = ContextCompat.getExternalFilesDirs(context, null)
        return dirs.filterNotNull().mapNotNull {
            try {
                resolveMountPoint(it.absolutePath)
            } catch (ex: Exception) {
                KKDebug.w(tag, "Failed to resolve the mount point from ${it.absolutePath}")
                ex.printStackTrace()
                null
            }
        }
    }
}
