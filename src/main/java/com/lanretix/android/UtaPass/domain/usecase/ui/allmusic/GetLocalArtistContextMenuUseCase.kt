/*
 * Builds the context menu entries for one local artist by looking it up from artistId. It then
 * lists an add-to-playlist entry followed by an edit-name entry.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.allmusic

import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase

import javax.inject.Inject

class GetLocalArtistContextMenuUseCase @Inject constructor(
    private val mediaRepository: MediaRepository,
) : UseCase() {

    lateinit var artistId: String

    override fun execute() {
        // artistId must be set and must parse as a Long; if no artist matches, execute returns
        // without notifying any listener.
        val artist = mediaRepository.getArtist(artistId.toLong()) ?: return
        // context menu item ids
        val menuInfoList = mutableListOf<ContextMenuInfo>().apply {
            add(ContextMenuInfo(ContextMenuInfo.TYPE_ADD_ARTIST_TO_PLAYLIST, artist))
            add(ContextMenuInfo(ContextMenuInfo.TYPE_EDIT_ARTIST_NAME, artist))
        }
        notifySuccessListener(menuInfoList)
    }
}
