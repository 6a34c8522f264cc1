/*
 * Saves an edited artist through the media repository. setNewArtist stores the artist, and execute
 * passes it to updateArtist. When no artist, or null, was set, execute skips the update, and it
 * notifies no listener either way.
 */
package com.lanretix.android.UtaPass.domain.usecase.detail

import com.lanretix.android.UtaPass.data.model.Artist
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase

import javax.inject.Inject

class EditArtistInfoUseCase @Inject constructor(
    private val mediaRepository: MediaRepository,
) : UseCase() {

    private var newArtist: Artist? = null

    override fun execute() {
        newArtist?.run {
            mediaRepository.updateArtist(this)
        }
    }

    fun setNewArtist(newArtist: Artist?) {
        this.newArtist = newArtist
    }
}
