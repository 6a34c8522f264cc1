/*
 * Copies files from DocumentFile sources into filesystem paths, on a shared main-thread scope
 * whose jobs run on the IO dispatcher. copyFolder walks a folder's direct children and filters
 * them by name suffix. It copies each match with copyFile, joining each job so the copies run one
 * after another, then calls the callback on the main thread. copyKdrFolder fixes the suffix to
 * kdr.
 */
package com.lanretix.android.UtaPass.common.util

import android.content.ContentResolver
import android.content.Context
import androidx.documentfile.provider.DocumentFile
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object DocumentFileExtension {
    /**
     * SupervisorJob keeps one failed copy from cancelling the others, and the empty handler
     * ignores any uncaught exception.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob() + CoroutineExceptionHandler { _, _ -> })

    /**
     * use this when write data from external memory to internal memory
     */
    fun copyFile(
        contentResolver: ContentResolver,
        sourceFile: DocumentFile,
        targetPath: String
    ): Job {
        return coroutineScope.launch(Dispatchers.IO) {
            val file = File(targetPath)
            // If the resolver returns null for the stream, nothing is copied and the target file
            // is not created.
            contentResolver.openInputStream(sourceFile.uri)?.use { inputStream ->
                file.outputStream().use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
        }
    }

    /**
     * use this when copy folder from external memory to internal memory
     */
    fun copyFolder(
        context: Context,
        file: DocumentFile?,
        targetFolderPath: String,
        fileNameExtension: String = "",
        finishCallback: () -> Unit
    ): Job {
        return coroutineScope.launch(Dispatchers.IO) {
            val folder = file ?: return@launch
            // A null or empty folder ends the job before the loop, so finishCallback never runs in
            // those cases.
            if (folder.listFiles().isEmpty()) {
                return@launch
            }
            for (subFile in folder.listFiles()) {
                // The suffix match ignores case, so with kdr both a.kdr and b.KDR are copied.
                if (fileNameExtension.isNotBlank() && subFile.name?.endsWith(fileNameExtension, true) == false) continue
                val targetPath = targetFolderPath + File.separator + subFile.name
                copyFile(
                    context.contentResolver,
                    subFile,
                    targetPath
                ).join()

            }
            withContext(Dispatchers.Main) {
                finishCallback.invoke()
            }
        }
    }

    fun copyKdrFolder(
        context: Context,
        file: DocumentFile?,
        targetFolderPath: String,
        finishCallback: () -> Unit
    ) {
        copyFolder(context, file, targetFolderPath, "kdr", finishCallback)
    }
}
