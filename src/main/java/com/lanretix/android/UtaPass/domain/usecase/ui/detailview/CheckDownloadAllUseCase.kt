/*
 * Decides whether a detail view's songs count as all downloaded. execute checks the user tier,
 * asks the subclass for songs through getSongs, and passes the isDownloadAll result to the success
 * listener.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.detailview

import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.extension.isDownloadAll

abstract class CheckDownloadAllUseCase(private val loginRepository: LoginRepository,
                                private val mediaRepository: MediaRepository,
                                private val downloadingSongRepository: DownloadingSongRepository) : UseCase() {

    abstract fun getSongs(): List<PlaylistTrack>?

    override fun execute() {
        // A user who is not high tier gets no callback at all, neither success nor error.
        if(!loginRepository.isHighTierUser()){
            return
        }
        val songs = getSongs()
        // A null or empty song list also ends without any callback.
        if (songs != null && songs.isNotEmpty())
            notifySuccessListener(songs.isDownloadAll(loginRepository,
                downloadingSongRepository, mediaRepository))
    }

}
