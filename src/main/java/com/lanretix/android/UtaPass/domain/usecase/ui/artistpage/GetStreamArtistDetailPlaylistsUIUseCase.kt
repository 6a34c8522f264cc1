/*
 * Loads every public playlist of an artist, without title or view-all rows, and hands them to the
 * success listener as one list. setArtistId supplies the id, and the login repository supplies the
 * session id each time execute runs.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.artistpage

import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistPlaylistRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import javax.inject.Inject

/**
 * Get all public playlist api
 */
class GetStreamArtistDetailPlaylistsUIUseCase @Inject constructor(
    private val streamArtistPlaylistRepository: StreamArtistPlaylistRepository,
    private val loginRepository: LoginRepository
) : UseCase() {

    private var artistId: String = ""

    override fun execute() {
        val resultData: MutableList<Any> = mutableListOf()
        val playlistList = streamArtistPlaylistRepository.getPlaylists(
            loginRepository.sid, artistId
        )
        // Playlists are copied in repository order into a new list of Any.
        resultData.addAll(playlistList)
        notifySuccessListener(resultData)
    }

    fun getArtistId() = artistId

    fun setArtistId(artistId: String) {
        this.artistId = artistId
    }

}
