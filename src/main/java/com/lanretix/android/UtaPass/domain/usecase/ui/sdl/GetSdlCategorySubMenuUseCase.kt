/*
 * Fetches one page of a folder's items for the current session and turns each item into an
 * SdlMenuInfo. Each entry is registered with SdlManager under a newly generated id, and the whole
 * list goes to the success listener. Callers must call setFolderId, and optionally setSortBy,
 * before execute, because execute reads both fields. An APIException still reports success, with
 * an empty list.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.sdl

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.manager.SdlManager
import com.lanretix.android.UtaPass.data.model.SdlMenuInfo
import com.lanretix.android.UtaPass.data.repository.folder.FolderRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase

import javax.inject.Inject

class GetSdlCategorySubMenuUseCase @Inject constructor(
    val loginRepository: LoginRepository,
    val folderRepository: FolderRepository,
    val sdlManager: SdlManager
) : UseCase() {

    /**
     * Reading this in execute before setFolderId throws UninitializedPropertyAccessException,
     * which the APIException handler does not catch.
     */
    private lateinit var folderId: String
    /**
     * Stays in place across repeated executions until setSortBy replaces it.
     */
    private var sortBy: Int = 1

    private val PAGE_LIMIT = 30

    fun setFolderId(folderId: String) {
        this.folderId = folderId
    }

    fun setSortBy(sortBy: Int) {
        this.sortBy = sortBy
    }

    override fun execute() {
        try {
            val sId = loginRepository.sid

            // Only a single page is requested, with PAGE_LIMIT as the last argument; no later
            // pages are fetched.
            val folderPage = folderRepository.getFolderPage(
                16,
                sId,
                folderId,
                ArrayList(),
                sortBy,
                PAGE_LIMIT
            )

            val sdlMenuInfos: MutableList<SdlMenuInfo> = mutableListOf()
            val channels = folderPage.pageItems
            for (channel in channels!!) {
                // The same id keys both the returned entry and its registration in SdlManager.
                val menuId = sdlManager.generateMenuId()
                val menuInfo = SdlMenuInfo(
                    8,
                    menuId,
                    channel.title,
                    channel.cover,
                    channel
                )
                sdlMenuInfos.add(menuInfo)

                sdlManager.addMenu(menuId, menuInfo)
            }

            notifySuccessListener(sdlMenuInfos)
        } catch (e: APIException) {
            e.printStackTrace()
            // Listeners get an empty list instead of no call, so they cannot tell an API failure
            // from an empty folder.
            notifySuccessListener(mutableListOf<SdlMenuInfo>())
        }
    }
}
