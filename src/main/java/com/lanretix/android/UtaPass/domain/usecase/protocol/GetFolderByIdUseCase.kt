/*
 * Finds a folder by id among all folders stored for the current login sid and reports it to the
 * success listener.
 */
package com.lanretix.android.UtaPass.domain.usecase.protocol

import com.lanretix.android.UtaPass.data.model.Folder
import com.lanretix.android.UtaPass.data.repository.folder.all.FolderAllRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase

import javax.inject.Inject

class GetFolderByIdUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val folderAllRepository: FolderAllRepository,
) : UseCase() {

    var folderId: String? = null

    override fun execute() {
        // With a null folderId, nothing is looked up and no listener is called.
        folderId?.let {
            val folder: Folder? = folderAllRepository[loginRepository.sid]!!.folders!!.firstOrNull { folder ->
                folder.id == it
            }

            // If no folder id matches, the listener is not notified.
            folder?.let {
                notifySuccessListener(it)
            }
        }

    }
}
