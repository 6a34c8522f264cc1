package com.lanretix.android.UtaPass.domain.usecase.recover

import com.lanretix.android.UtaPass.data.model.Playlist
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistType
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository
import com.lanretix.android.UtaPass.data.repository.playlist.local.v5.V5PlaylistRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase

import java.util.Date

/**
 * Written for RecoverModule.provideRecoverMyPlaylistUseCase (missing in the tree).
 * Copies each my-playlist of the v5 backup database into the local playlists; the tracks are
 * resolved from their (mount point, relative path) pairs by MyLocalPlaylistRepository.addPlaylist.
 */
class RecoverMyPlaylistUseCase(
        private val v5PlaylistRepository: V5PlaylistRepository,
        private val playlistRepository: MyLocalPlaylistRepository) : UseCase() {

    override fun execute() {
        if (!v5PlaylistRepository.canRead()) {
            notifyErrorListener(null)
            return
        }

        var lastGeneratedId = 0L
        v5PlaylistRepository.myPlaylist.forEach { v5Playlist ->
            val recoveredPlaylist = Playlist().apply {
                // An id already held by a local playlist is replaced, as RecoverMyPlaylistByDBV11UseCase names its copies.
                id = if (playlistRepository.hasPlaylist(v5Playlist.id)) {
                    lastGeneratedId = maxOf(System.currentTimeMillis(), lastGeneratedId + 1)
                    lastGeneratedId.toString()
                } else v5Playlist.id
                description = ""
                playlistType = PlaylistType.MY_LOCAL_PLAYLIST
                title = v5Playlist.title
                createDate = Date()
                updateDate = Date()
            }
            playlistRepository.addPlaylist(recoveredPlaylist, v5Playlist.playlistTrackPaths)
        }

        notifySuccessListener()
    }
}
