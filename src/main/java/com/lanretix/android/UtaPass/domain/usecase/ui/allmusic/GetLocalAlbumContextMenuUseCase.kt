/*
 * Builds the context menu entries for one local album by looking it up from albumId. It then lists
 * an add-to-playlist entry followed by an edit-info entry.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.allmusic

import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase

import javax.inject.Inject

class GetLocalAlbumContextMenuUseCase @Inject constructor(
    private val mediaRepository: MediaRepository,
) : UseCase() {

    lateinit var albumId: String

    override fun execute() {
        // albumId must be set and must parse as a Long; if no album matches, execute returns
        // without notifying any listener.
        val album = mediaRepository.getAlbum(albumId.toLong()) ?: return
        // context menu item ids
        val menuInfoList = mutableListOf<ContextMenuInfo>().apply {
            add(ContextMenuInfo(ContextMenuInfo.TYPE_ADD_ALBUM_TO_PLAYLIST, album))
            add(ContextMenuInfo(ContextMenuInfo.TYPE_EDIT_ALBUM_INFO, album))
        }
        notifySuccessListener(menuInfoList)
    }
}
