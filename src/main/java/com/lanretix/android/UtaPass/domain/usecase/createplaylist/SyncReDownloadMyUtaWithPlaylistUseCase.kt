/*
 * Adds a freshly fetched library copy of the track in `trackProperty` to every local playlist that
 * holds it, and renumbers the tracks around it. `execute` first checks that the user is a
 * high-tier GP user. It then loads the MY_LOCAL_PLAYLIST playlists, newest update first, and for
 * each one that contains the track it calls `insertReDownloadMyUtaTrack`. That method reloads the
 * playlist, places the copy right after each matching MyUta entry and saves the whole list back.
 * The use case runs under the "LOCAL_PLAYLIST_TRACK_LOCK" lock at MID priority.
 */
package com.lanretix.android.UtaPass.domain.usecase.createplaylist

import com.lanretix.android.UtaPass.common.util.SQLStringBuilder
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistProperty
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistType
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig
import com.lanretix.android.UtaPass.domain.usecase.UseCaseParamsBuilder
import com.lanretix.android.UtaPass.domain.usecase.UseCasePriority
import java.util.Date
import javax.inject.Inject

class SyncReDownloadMyUtaWithPlaylistUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val localPlaylistRepository: MyLocalPlaylistRepository,
    private val mediaRepository: MediaRepository,
) : UseCase() {

    /**
     * Must be assigned before `execute`, or the first read throws. Its id decides which playlists
     * contain the track, and its encryptedSongId decides which entries match.
     */
    lateinit var trackProperty: TrackProperty

    override fun execute() {
        // Throws before any playlist is read, so nothing is changed for other users.
        if (loginRepository.isHighTierGPUser().not()) {
            throw IllegalArgumentException("Not HighTierGPUser")
        }

        val conditionBuilder = SQLStringBuilder.Condition.IsEqual("playlist_type", PlaylistType.MY_LOCAL_PLAYLIST)
        val condition = conditionBuilder.toString()
        val sortBuilder = SQLStringBuilder.Clause.Desc("update_date")
        val sort = sortBuilder.toString()

        val playlists = localPlaylistRepository.getPlaylists(condition, sort)

        // Playlists whose tags are null are skipped without being checked.
        playlists.forEach { playlist ->
            // The first tag of each playlist item holds its PlaylistProperty
            playlist.tags?.let { tags ->
                val playlistProperty = tags[0] as PlaylistProperty

                // Only playlists that contain the track are reloaded and rewritten.
                if (localPlaylistRepository.containTrack(
                        playlistProperty.id,
                        trackProperty.id
                    )
                ) {
                    insertReDownloadMyUtaTrack(playlistProperty.id!!)
                }
            }
        }
    }

    private fun insertReDownloadMyUtaTrack(playlistId: String) {
        val playlist = localPlaylistRepository.getPlaylist(playlistId)
        val existingTrackList = playlist.tracks

        var trackIndex = 0
        // The size is read again on every pass because the list grows inside the loop. An inserted
        // copy is therefore visited on the next pass. For example, with [A, M, B], where M
        // matches: A gets order 1, and the copy is inserted at index 2. If the copy is not a MyUta
        // entry it gets order 3, and then B gets order 4.
        while (trackIndex < existingTrackList.size) {
            val isReDownloadMyUta = existingTrackList[trackIndex].trackProperty.isMyUta &&
                    existingTrackList[trackIndex].trackProperty.encryptedSongId == trackProperty.encryptedSongId

            if (isReDownloadMyUta) {
                // The copy starts with the matched entry's order, and the next pass may renumber
                // it.
                val reDownloadMyUtaPosition = existingTrackList[trackIndex].trackOrder

                // If the media lookup finds nothing, no copy is inserted and the matched entry
                // keeps its order.
                getReDownloadedMyUtaTrack()?.let {
                    val reDownloadMyUtaTrack = PlaylistTrack(
                        -1L,
                        it.property,
                        it,
                        Date(),
                        reDownloadMyUtaPosition
                    )

                    existingTrackList.add(trackIndex + 1, reDownloadMyUtaTrack)
                }
            } else {
                existingTrackList[trackIndex].trackOrder = trackIndex + 1
            }
            trackIndex++
        }

        // The full list is written even when no copy was inserted.
        localPlaylistRepository.updatePlaylistTracks(
            playlistId,
            existingTrackList
        )
    }

    /**
     * Returns null when the media repository has no track for this song id, which makes the caller
     * skip the insertion.
     */
    private fun getReDownloadedMyUtaTrack(): TrackInfo? {
        return mediaRepository.getTrack(
            trackProperty.encryptedSongId,
            268435456
        )
    }

    override fun config(): UseCaseConfig {
        return UseCaseParamsBuilder()
            .addTag(SyncReDownloadMyUtaWithPlaylistUseCase::class.java.simpleName)
            .lock("LOCAL_PLAYLIST_TRACK_LOCK")
            .priority(UseCasePriority.MID)
            .build()
    }
}
