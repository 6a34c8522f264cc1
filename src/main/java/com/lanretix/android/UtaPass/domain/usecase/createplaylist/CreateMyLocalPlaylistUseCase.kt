/*
 * Creates a local playlist and fills it with the tracks the caller put in trackList. execute gives
 * an empty title a date-based default. It stores the new playlist first so that its id exists,
 * then adds the tracks under that id. Finally it passes the original, unfiltered trackList to the
 * success listener.
 */
package com.lanretix.android.UtaPass.domain.usecase.createplaylist

import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo
import com.lanretix.android.UtaPass.data.model.Playlist
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistType
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

class CreateMyLocalPlaylistUseCase @Inject constructor(
    private val localPlaylistRepository: MyLocalPlaylistRepository
) : UseCase() {
    /**
     * This list is untyped: only CandidateTrackInfo entries become playlist tracks, and any other
     * entries are skipped silently.
     */
    var trackList: List<*> = listOf<Any?>()
    var playlistTitle = ""

    private fun addLocalPlaylistTracks(playlist: Playlist, trackList: List<*>) {
        val candidateTracks = trackList.filterIsInstance<CandidateTrackInfo>()
        val trackProperties = candidateTracks.map { it.playlistLazyTrack.trackProperty }
        localPlaylistRepository.addTracks(playlist.id, trackProperties, true)
    }

    private fun createLocalPlaylist(): Playlist {
        val playlist = Playlist().apply {
            // The id is the current time in milliseconds, written as a decimal string.
            id = System.currentTimeMillis().toString()
            description = ""
            playlistType = PlaylistType.MY_LOCAL_PLAYLIST
            title = playlistTitle
            createDate = Date()
            updateDate = Date()
        }
        localPlaylistRepository.addPlaylist(playlist, true)
        return playlist
    }

    override fun execute() {
        if (playlistTitle.isEmpty()) {
            // The default title is the current date in year/month/day form, formatted with the
            // device's default locale.
            playlistTitle =
                SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
                    .format(
                        Date(System.currentTimeMillis())
                    )
        }
        addLocalPlaylistTracks(createLocalPlaylist(), trackList)
        notifySuccessListener(trackList)
    }
}
