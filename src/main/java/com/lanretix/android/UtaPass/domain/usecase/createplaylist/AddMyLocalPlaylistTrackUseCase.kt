/*
 * Adds local tracks to an existing local playlist, picked by a scope: one track, every track of an
 * artist, or every track of an album. The caller sets playlistId, scopeType and the id that
 * matches the scope before calling execute. execute loads the playlist and passes its tracks to
 * the inherited isEnableToAddTrackToPlaylist check. If the check passes, it resolves the scope
 * through mediaRepository and writes the tracks with addTracks. The outcome reaches callers only
 * through the success or error listener.
 */
package com.lanretix.android.UtaPass.domain.usecase.createplaylist

import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.addmusic.CheckLocalPlaylistOperationUseCase

import javax.inject.Inject

class AddMyLocalPlaylistTrackUseCase @Inject constructor(
    localPlaylistRepository: MyLocalPlaylistRepository,
    mediaRepository: MediaRepository,
    loginRepository: LoginRepository,
    reDownloadedMyUtaInfoRepository: ReDownloadedMyUtaInfoRepository,
    downloadingSongRepository: DownloadingSongRepository
) : CheckLocalPlaylistOperationUseCase(
    mediaRepository,
    loginRepository,
    reDownloadedMyUtaInfoRepository,
    localPlaylistRepository,
    downloadingSongRepository
) {
    /**
     * Only the id that matches scopeType is read on a given run; the other two are ignored.
     */
    var albumId = 0L
    var artistId = 0L
    var trackId = 0L
    /**
     * New tracks are appended to this list rather than replacing it, so anything it already holds
     * is passed to addTracks as well.
     */
    var trackProperties = arrayListOf<TrackProperty>()
    var playlistId = ""
    var scopeType = -1

    override fun execute() {
        // -1 and the empty string mean unset, and both fields must be set before execute.
        if (playlistId.isEmpty() || scopeType == -1) {
            throw IllegalArgumentException("Missing playlistId or scopeType")
        }
        val tracks = playlistRepository.getPlaylist(playlistId).tracks!!
        if (isEnableToAddTrackToPlaylist(tracks)) {
            // 1: single track, 2: artist, 3: album
            when (scopeType) {
                1 -> {
                    trackProperties.add(mediaRepository.getTrackProperty(trackId))
                }
                2 -> {
                    trackProperties.addAll(mediaRepository.getArtistTrackProperty(artistId))
                }
                3 -> {
                    trackProperties.addAll(mediaRepository.getAlbumTrackProperty(albumId))
                }
            }
            playlistRepository.addTracks(playlistId, trackProperties, false)
            notifySuccessListener()
        } else {
            notifyErrorListener(AddPlaylistException())
        }
    }
}
