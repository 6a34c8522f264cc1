/*
 * Decrypts KDR media files into decryptedPath and posts DecryptKDRFileEvent codes on the event bus
 * as it goes. Execute runs only when the preference says decryption has not happened yet or
 * forceDecrypt is set, and only when no other run holds the shared inProgress flag. On Android R
 * and above it scans decryptedPath itself. Below R it scans KDR_DIR_PATH under each storage's
 * mount point and removes the decrypted files' tracks from the media repository. Afterwards it
 * deletes leftover .kdr and .3g2 files unless a failure was recorded, then passes decryptedPath to
 * the success listener.
 */
package com.lanretix.android.UtaPass.domain.usecase.kdr

import android.content.Context
import com.lanretix.android.UtaPass.common.unit.BuildVersionKt.isAndroidVersionAboveR
import com.lanretix.android.UtaPass.common.util.FileUtil
import com.lanretix.android.UtaPass.data.preference.SystemPreference
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.data.repository.storage.StorageRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.imp.media.DecKdr.DecKdrCore
import de.greenrobot.event.EventBus
import java.io.File
import java.io.FilenameFilter
import java.util.Locale
import javax.inject.Inject

class DecryptKDRFileUseCase @Inject constructor(
    private val eventBus: EventBus,
    private val storageRepository: StorageRepository,
    private val decKdrCore: DecKdrCore,
    private val mediaRepository: MediaRepository,
    private val systemPreference: SystemPreference
): UseCase() {

    companion object {
        /**
         * Kept in the companion object, so it is shared by every instance and blocks a second
         * execute while one is running.
         */
        var inProgress = false
    }

    class KDRFilenameFilter : FilenameFilter {
        override fun accept(dir: File, filename: String?): Boolean {
            // Matches on the lowercased suffix alone, with no dot required. Null names are
            // rejected.
            return filename?.lowercase(Locale.getDefault())?.endsWith("kdr") ?: false
        }
    }

    class LegacyDecryptedFilenameFilter : FilenameFilter {
        override fun accept(dir: File, filename: String?): Boolean {
            return filename?.lowercase(Locale.getDefault())?.endsWith("3g2") ?: false
        }
    }

    var forceDecrypt = false
    private val KDR_DIR_PATH = "/LISMO/ef/e_op"
    /**
     * On R and above this is both where .kdr files are read from and, on every path, where
     * decrypted output is written.
     */
    var decryptedPath = "/LISMO/ef/e_op"

    /**
     * listFiles returns null for a missing or unreadable directory, and the null checks then skip
     * the loop.
     */
    private fun deleteLegacyFiles() {
        val decryptedDirectory = File(decryptedPath)

        val legacyFilenameFilter = LegacyDecryptedFilenameFilter()
        val decryptedFiles = decryptedDirectory.listFiles(legacyFilenameFilter)
        decryptedFiles?.let {
            for (file in it) {
                file.delete()
            }
        }

        val filenameFilter = KDRFilenameFilter()
        val kdrFiles = decryptedDirectory.listFiles(filenameFilter)
        kdrFiles?.let {
            for (file in it) {
                file.delete()
            }
        }
    }

    /**
     * @return null if the KDR files have not been decrypted yet	<br></br>
     * false if the decrypted directory is empty or can't be listed <br></br>
     * true if there is at least one file in the decrypted directory
     */
    fun checkDecryptedDirectoryIsEmpty(context: Context): Boolean? {
        if (systemPreference.isKdrFileDecrypted) {
            // Lists the directory given by FileUtil, not decryptedPath.
            val decryptedDirectoryPath = FileUtil.getDecryptedKDRFilePath(context)
            val decryptedDirectory = File(decryptedDirectoryPath)
            val kdrFiles = decryptedDirectory.listFiles()
            return kdrFiles != null && kdrFiles.isNotEmpty()
        }
        return null
    }

    override fun execute() {
        if (!systemPreference.isKdrFileDecrypted || forceDecrypt) {
            if (!inProgress) {
                inProgress = true
                // The flag is set before any file is decrypted, so a later execute without
                // forceDecrypt is skipped even if this run hits errors.
                systemPreference.isKdrFileDecrypted = true
                var decryptFailed = false

                if(isAndroidVersionAboveR()){
                    val filenameFilter = KDRFilenameFilter()
                    val decryptedFiles = File(decryptedPath)
                    // START_DECRYPT is posted only when the directory exists, but the listing
                    // below runs either way and yields null if it is missing.
                    if (decryptedFiles.exists()) {
                        eventBus.post(DecryptKDRFileEvent(DecryptKDRFileEvent.START_DECRYPT))
                    }
                    decryptedFiles.listFiles(filenameFilter)?.let {
                        for (kdr in it) {
                            val code : DecKdrCore.DEC_KDR_RESULT? = decKdrCore.decryptKdr(kdr.absolutePath, decryptedPath)
                            // A null result falls into the else branch and is reported as
                            // INTERNAL_ERROR. Here every failure sets decryptFailed, and the loop
                            // goes on to the next file.
                            when(code){
                                DecKdrCore.DEC_KDR_RESULT.DEC_KDR_SUCCESS -> {
                                    //do nothing
                                }
                                DecKdrCore.DEC_KDR_RESULT.DEC_KDR_DECFILE_MEM_ERR -> {
                                    decryptFailed = true
                                    eventBus.post(DecryptKDRFileEvent(DecryptKDRFileEvent.STORAGE_FULL))
                                }
                                else -> {
                                    decryptFailed = true
                                    eventBus.post(DecryptKDRFileEvent(DecryptKDRFileEvent.INTERNAL_ERROR))
                                }
                            }
                        }
                    }


                }else{
                    val filenameFilter = KDRFilenameFilter()
                    val storageList = storageRepository.getAllStorage()
                    storageLoop@ for (storage in storageList) {

                        // get paths that contains kdrPath
                        val kdrPath = storage.mountPoint + KDR_DIR_PATH
                        val decryptedDirectory = File(kdrPath)

                        if (!decryptedDirectory.exists()) {
                            continue
                        }

                        eventBus.post(DecryptKDRFileEvent(DecryptKDRFileEvent.START_DECRYPT))

                        // get list of KDR files
                        val kdrFiles = decryptedDirectory.listFiles(filenameFilter) ?: emptyArray()
                        for (kdr in kdrFiles) {
                            val code: DecKdrCore.DEC_KDR_RESULT? = decKdrCore.decryptKdr(kdr.absolutePath, decryptedPath)

                            when(code){
                                DecKdrCore.DEC_KDR_RESULT.DEC_KDR_SUCCESS -> {
                                    // Strips the mount point, so
                                    // /storage/sdcard/LISMO/ef/e_op/a.kdr becomes
                                    // /LISMO/ef/e_op/a.kdr.
                                    val relativePath = kdr.path.substring(storage.mountPoint.length)
                                    mediaRepository.removeTracksByFilePath(storage, mutableListOf(relativePath))
                                }
                                DecKdrCore.DEC_KDR_RESULT.DEC_KDR_DECFILE_MEM_ERR -> {
                                    eventBus.post(DecryptKDRFileEvent(DecryptKDRFileEvent.STORAGE_FULL))
                                    // Storage full ends the scan of every remaining file and
                                    // storage. Other errors only move on to the next file.
                                    break@storageLoop
                                }
                                else -> {
                                    eventBus.post(DecryptKDRFileEvent(DecryptKDRFileEvent.INTERNAL_ERROR))
                                }
                            }
                        }
                    }
                }

                if (!decryptFailed) {
                    deleteLegacyFiles()
                }

                // Success is reported with decryptedPath even when some files failed. Those
                // failures reach callers only as events.
                notifySuccessListener(decryptedPath)
                // Cleared last so that a later execute can start.
                inProgress = false
            }
        }
    }
}
