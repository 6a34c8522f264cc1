/*
 * Builds the list of the user's local playlists. Unimported playlists read from syncing KP2 files
 * come first, followed by the app's own local playlists ordered by sortBy. For high-tier users,
 * each app playlist item has its tags rebuilt with whether it has any playable track and a cover.
 * Callers set sortBy and isHighTierGPUser before execute, and the mixed list of Playlist and
 * LazyItem<Playlist> goes to the success listener together with sortBy.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.playlist

import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.common.util.SQLStringBuilder
import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.data.manager.LismoManager
import com.lanretix.android.UtaPass.data.model.Playlist
import com.lanretix.android.UtaPass.data.model.library.SortBy
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistProperty
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistType
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository
import com.lanretix.android.UtaPass.domain.usecase.extension.isAuthorized
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.FilterReDownloadMyUtaTrackUseCase
import java.io.IOException

class GetMyLocalPlaylistUIDataUseCase(
    private val playlistRepository: MyLocalPlaylistRepository,
    private val appManager: AppManager,
    private val lismoManager: LismoManager,
    mediaRepository: MediaRepository,
    loginRepository: LoginRepository,
    reDownloadedMyUtaInfoRepository: ReDownloadedMyUtaInfoRepository
) : FilterReDownloadMyUtaTrackUseCase(
    mediaRepository,
    loginRepository,
    reDownloadedMyUtaInfoRepository
) {

    /**
     * Compared with SortBy.UPDATED_DATE and SortBy.PLAYED_COUNT, and any other value falls back to
     * update date.
     */
    var sortBy: Int = 0
    var isHighTierGPUser: Boolean = false

    /**
     * Playlists whose id appManager reports as already imported are skipped. A path that throws
     * IOException is logged and skipped, so one unreadable file does not stop the others from
     * loading.
     */
    private fun getLismoPlaylist(): List<Playlist> {
        val result = ArrayList<Playlist>()
        for (path in appManager.getSyncingKP2AbsolutePaths()) {
            try {
                val playlist: Playlist = lismoManager.getPlaylistByPath(path)
                if (!appManager.hasImportedLismoPlaylists(playlist.id)) {
                    result.add(playlist)
                }
            } catch (ex: IOException) {
                KKDebug.w("$TAG: read kp2 error. ${ex.message}")
            }
        }
        return result
    }

    private fun getUtaPassPlaylists(sortBy: Int): List<LazyItem<Playlist>> {
        val whereQuery =
            SQLStringBuilder.Condition.IsEqual(
                "playlist_type",
                PlaylistType.MY_LOCAL_PLAYLIST
            )
                .toString()
        val orderByQuery = when (sortBy) {
            SortBy.UPDATED_DATE -> SQLStringBuilder.Clause.Desc("update_date")
                .toString()
            SortBy.PLAYED_COUNT -> SQLStringBuilder.Clause.Desc("played_times")
                .toString()
            else -> SQLStringBuilder.Clause.Desc("update_date").toString()
        }

        return playlistRepository.getPlaylists(whereQuery, orderByQuery)
    }

    /**
     * Items with null tags stay unchanged. Otherwise tags[0] must be a PlaylistProperty or the
     * cast throws, and the full playlist is reloaded by that id so its tracks can be inspected.
     */
    private fun setAuthPlaylistTrackCountTag(list: List<LazyItem<Playlist>>) {
        list.forEach {
            val tags = it.tags ?: return@forEach
            val property = tags[0] as PlaylistProperty
            val id = property.id
            val playlist = playlistRepository.getPlaylist(id)
            hideReDownloadMyUtaPlaylistTrack(playlist.tracks)
            var cover = playlist.cover
            // The cover comes from the first playable track; empty when none is playable
            val isEmptyTracks =
                playlist.tracks.none { track ->
                    val trackId = track.trackProperty.id
                    // A track that mediaRepository cannot return counts as not playable.
                    val trackForPlay = mediaRepository.getTrack(trackId) ?: return@none false
                    // Local tracks count as playable without authorization, while other tracks
                    // need isAuthorized(). For example, with tracks [missing, unauthorized stream,
                    // local], the first two return false, the local one sets cover and stops the
                    // scan, and isEmptyTracks becomes false.
                    if (!trackForPlay.property.isLocal() && !trackForPlay.isAuthorized()) {
                        return@none false
                    }
                    cover = trackForPlay.album.cover
                    return@none true
                }
            it.setTags(property, isEmptyTracks, cover)
        }
    }

    override fun execute() {
        val result: MutableList<Any> = mutableListOf()
        result.addAll(getLismoPlaylist())

        // Lismo playlists were added first, so they always head the list whatever sortBy is, and
        // the sort applies only to this block.
        getUtaPassPlaylists(sortBy).run {
            if (isHighTierGPUser) {
                setAuthPlaylistTrackCountTag(this)
            }
            result.addAll(this)
        }

        notifySuccessListener(result, sortBy)
    }
}
