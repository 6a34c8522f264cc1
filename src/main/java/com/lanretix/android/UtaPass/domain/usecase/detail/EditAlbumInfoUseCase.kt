/*
 * Saves an edited album through the media repository. setNewAlbum stores the album, and execute
 * passes it to updateAlbum. execute does nothing when no album, or null, was set, and it notifies
 * no listener either way.
 */
package com.lanretix.android.UtaPass.domain.usecase.detail

import com.lanretix.android.UtaPass.data.model.Album
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase

import javax.inject.Inject

class EditAlbumInfoUseCase @Inject constructor(
    private val mediaRepository: MediaRepository,
) : UseCase() {

    private var newAlbum: Album? = null

    override fun execute() {
        newAlbum?.run {
            mediaRepository.updateAlbum(this)
        }
    }

    fun setNewAlbum(newAlbum: Album?) {
        this.newAlbum = newAlbum
    }
}
