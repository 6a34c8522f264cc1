/*
 * Loads every album of an artist, with no cap, title or view-all rows, and passes them as one list
 * to the success listener. The artist id comes from setArtistId, and the session id is read from
 * the login repository on each execute.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.artistpage

import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistAlbumRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import javax.inject.Inject

/**
 * Get all albums api
 */
class GetStreamArtistDetailAlbumsUIUseCase @Inject constructor(
    private val streamArtistAlbumRepository: StreamArtistAlbumRepository,
    private val loginRepository: LoginRepository
) : UseCase() {
    private var artistId: String = ""

    override fun execute() {
        val resultData: MutableList<Any> = mutableListOf()
        val albumList = streamArtistAlbumRepository.getAlbums(loginRepository.sid, artistId)
        // Albums are copied in repository order into a new list of Any.
        resultData.addAll(albumList)
        notifySuccessListener(resultData)
    }

    fun getArtistId() = artistId

    fun setArtistId(artistId: String) {
        this.artistId = artistId
    }

}
