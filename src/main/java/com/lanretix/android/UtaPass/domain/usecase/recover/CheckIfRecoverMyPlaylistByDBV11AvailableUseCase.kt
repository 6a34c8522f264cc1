/*
 * Checks the my-local playlists, most recently updated first, for one that can be recovered: a
 * playlist counts when reloading it yields no tracks but the repository still holds relative file
 * paths for it. Each playlist checked posts a non-fatal Crashlytics event through EventBus, and
 * empty ones post a second event about their paths. The first playlist that counts calls
 * notifySuccessListener and ends execute at once. If none counts, notifyErrorListener(null) is
 * called once at the end.
 */
package com.lanretix.android.UtaPass.domain.usecase.recover

import androidx.collection.ArrayMap

import com.lanretix.android.UtaPass.common.util.SQLStringBuilder
import com.lanretix.android.UtaPass.data.manager.event.CrashlyticsNonFatalEvent
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistProperty
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistType
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase

import de.greenrobot.event.EventBus

import javax.inject.Inject

class CheckIfRecoverMyPlaylistByDBV11AvailableUseCase @Inject
constructor(private val playlistRepository: MyLocalPlaylistRepository) : UseCase() {

    // Records the title under the "id" key and whether the reloaded track list was empty, written
    // as "empty" or "exist".
    private fun sendCheckRecoveryPlaylistInfoToCrashlytics(playlistTitle: String, playlistTracksAreEmpty: Boolean) {
        val currentPlaylistCustomKeys = ArrayMap<String, String>()
        currentPlaylistCustomKeys["check_recovery_playlist_id"] = playlistTitle
        currentPlaylistCustomKeys["check_recovery_playlist_tracks"] = if (playlistTracksAreEmpty) "empty" else "exist"
        EventBus.getDefault().post(CrashlyticsNonFatalEvent(Exception("Recovery myPlaylist checking if playlist is empty"), currentPlaylistCustomKeys))
    }

    // Same shape as the event above, but records whether the stored relative file paths were
    // empty; only sent for playlists whose tracks came back empty.
    private fun sendCheckRecoveryPlaylistTrackInfoToCrashlytics(playlistTitle: String, playlistTrackIdsAreEmpty: Boolean) {
        val currentPlaylistCustomKeys = ArrayMap<String, String>()
        currentPlaylistCustomKeys["check_recovery_playlist_id"] = playlistTitle
        currentPlaylistCustomKeys["check_recovery_playlist_track_paths"] = if (playlistTrackIdsAreEmpty) "empty" else "exist"
        EventBus.getDefault().post(CrashlyticsNonFatalEvent(Exception("Recovery myPlaylist checking if playlist track references exist"), currentPlaylistCustomKeys))
    }

    override fun execute() {
        // Sorting by update_date descending decides which playlist is checked, and reported, first
        // before any early return.
        val selection = SQLStringBuilder.Condition.IsEqual("playlist_type", PlaylistType.MY_LOCAL_PLAYLIST).toString()
        val sortOrder = SQLStringBuilder.Clause.Desc("update_date").toString()

        val myPlaylistList = playlistRepository.getPlaylists(selection, sortOrder)

        myPlaylistList.forEach { myPlaylist ->
            val currentPlaylistProperty = myPlaylist.tags[0] as PlaylistProperty
            // The id comes from the PlaylistProperty in the first tag; the playlist is reloaded by
            // that id to read its tracks.
            val currentPlaylistId = currentPlaylistProperty.id
            val currentPlaylist = playlistRepository.getPlaylist(currentPlaylistId)
            val currentPlaylistTracksAreEmpty = currentPlaylist.tracks.isEmpty()

            sendCheckRecoveryPlaylistInfoToCrashlytics(currentPlaylist.title, currentPlaylistTracksAreEmpty)

            if (currentPlaylistTracksAreEmpty) {
                val currentPlaylistTrackIdsAreEmpty = playlistRepository.getTrackRelativeFilePaths(currentPlaylistId).isEmpty()

                sendCheckRecoveryPlaylistTrackInfoToCrashlytics(currentPlaylist.title, currentPlaylistTrackIdsAreEmpty)

                // The labeled return leaves execute itself, so at most one success is notified and
                // the error call below is skipped; with three playlists where the second counts,
                // the third is never checked.
                if (currentPlaylistTrackIdsAreEmpty.not()) {
                    notifySuccessListener()
                    return@execute
                }
            }
        }

        // Reached only when no playlist counted, including when getPlaylists returns an empty
        // list.
        notifyErrorListener(null)
    }
}
