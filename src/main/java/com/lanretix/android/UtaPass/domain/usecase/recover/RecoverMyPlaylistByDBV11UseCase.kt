/*
 * Rebuilds my-local playlists whose reloaded rows have no tracks. It resolves each saved relative
 * file path through MediaRepository and writes the tracks it finds into a brand-new playlist.
 * execute walks the playlists newest-updated first and hands every empty one to recoverPlaylist.
 * recoverPlaylist collects the resolved TrackProperty values, posts a non-fatal Crashlytics event
 * saying whether any resolved, and calls createPlaylist only if some did. Success is notified when
 * at least one empty playlist was found; otherwise notifyErrorListener(null) is called.
 */
package com.lanretix.android.UtaPass.domain.usecase.recover

import androidx.collection.ArrayMap

import com.lanretix.android.UtaPass.common.util.SQLStringBuilder
import com.lanretix.android.UtaPass.data.manager.event.CrashlyticsNonFatalEvent
import com.lanretix.android.UtaPass.data.model.Playlist
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistProperty
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistType
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase

import de.greenrobot.event.EventBus

import java.util.Date

import javax.inject.Inject

class RecoverMyPlaylistByDBV11UseCase @Inject constructor(
        private val playlistRepository: MyLocalPlaylistRepository,
        private val mediaRepository: MediaRepository) : UseCase() {

    /**
     * Last id handed out; lets ids rise strictly within this instance even when several playlists
     * are created in the same millisecond.
     */
    private var lastPlaylistId = 0L

    private fun nextPlaylistId(): Long {
        // Example: with lastPlaylistId 1000 and the clock reading 1000 again, the result is 1001;
        // if the clock reads 1500, the result is 1500.
        lastPlaylistId = maxOf(System.currentTimeMillis(), lastPlaylistId + 1)
        return lastPlaylistId
    }

    private fun createPlaylist(playlistTitle: String, playlistTrackPropertyList: List<TrackProperty>) {
        val createdPlaylist = Playlist().apply {
            id = nextPlaylistId().toString()
            description = ""
            playlistType = PlaylistType.MY_LOCAL_PLAYLIST
            // Example: title "Road" with the clock at 1700 becomes "R_Road_1700"; this clock read
            // is separate from the one in nextPlaylistId, so the suffix need not equal the id.
            title = "R_" + playlistTitle + "_" + System.currentTimeMillis()
            createDate = Date()
            updateDate = Date()
        }

        // The playlist row is added before its tracks, because addTracks is keyed by the new
        // playlist's id.
        playlistRepository.addPlaylist(createdPlaylist, true)
        playlistRepository.addTracks(createdPlaylist.id, playlistTrackPropertyList, true)
    }

    private fun recoverPlaylist(playlistId: String, playlistTitle: String) {
        val playlistTrackPropertyList = mutableListOf<TrackProperty>()

        // Paths that resolve to null are dropped without notice, and the surviving tracks keep the
        // order of the path list.
        playlistRepository.getTrackRelativeFilePaths(playlistId).forEach { trackPath ->
            val currentPlaylistTrackProperty = mediaRepository.getPublicTrackByReference(trackPath)

            if (currentPlaylistTrackProperty != null) {
                playlistTrackPropertyList.add(currentPlaylistTrackProperty)
            }
        }

        val currentRecoveryPlaylistTrackPropertyIsEmpty = playlistTrackPropertyList.isEmpty()
        // Sent for every empty playlist, whether or not a new playlist is created.
        sendRecoveryPlaylistInfoToCrashlytics(playlistId, playlistTitle, currentRecoveryPlaylistTrackPropertyIsEmpty)

        if (currentRecoveryPlaylistTrackPropertyIsEmpty.not()) {
            createPlaylist(playlistTitle, playlistTrackPropertyList)
        }
    }

    private fun sendRecoveryPlaylistInfoToCrashlytics(playlistId: String, playlistTitle: String, playlistTrackPropertiesAreEmpty: Boolean) {
        val currentPlaylistCustomKeys = ArrayMap<String, String>()
        currentPlaylistCustomKeys["recovery_playlist_id"] = playlistId
        currentPlaylistCustomKeys["recovery_playlist_title"] = playlistTitle
        currentPlaylistCustomKeys["recovery_playlist_track_properties"] = if (playlistTrackPropertiesAreEmpty) "empty" else "exist"
        EventBus.getDefault().post(CrashlyticsNonFatalEvent(Exception("Recovery myPlaylist if playlist track properties exist"), currentPlaylistCustomKeys))
    }

    override fun execute() {
        // Set as soon as any empty playlist is found, not when a new playlist is actually written.
        var isRecovery = false
        val selection = SQLStringBuilder.Condition.IsEqual("playlist_type", PlaylistType.MY_LOCAL_PLAYLIST).toString()
        val sortOrder = SQLStringBuilder.Clause.Desc("update_date").toString()

        val myPlaylistList = playlistRepository.getPlaylists(selection, sortOrder)

        myPlaylistList.forEach { myPlaylist ->
            val currentPlaylistProperty = myPlaylist.tags[0] as PlaylistProperty
            val currentPlaylistId = currentPlaylistProperty.id
            val currentPlaylist = playlistRepository.getPlaylist(currentPlaylistId)
            val currentPlaylistTracksAreEmpty = currentPlaylist.tracks.isEmpty()

            if (currentPlaylistTracksAreEmpty) {
                // The original playlist is neither changed nor removed here; any recovered tracks
                // go into a separate new playlist.
                recoverPlaylist(currentPlaylistId!!, currentPlaylist.title)
                isRecovery = true
            }
        }

        // Example: if the only empty playlist has paths that all fail to resolve, nothing is
        // created, yet success is still notified.
        when (isRecovery) {
            true -> notifySuccessListener()
            false -> notifyErrorListener(null)
        }
    }
}
