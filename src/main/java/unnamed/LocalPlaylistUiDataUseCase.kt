/*
 * Builds the list for the local playlist screen. Playlists read from sync paths come first,
 * followed by repository playlists of type 1 in a chosen order. loadData runs the steps in turn:
 * loadSyncingPlaylists, then loadPlaylists with sortMode, then updateSyncStatus on those items,
 * but only when syncEnabled is true. It then passes the list to submitResult. syncEnabled and
 * sortMode are plain mutable fields read on each loadData call, so they must be set before it
 * runs.
 */
package unnamed

import java.io.IOException
import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.data.manager.LismoManager
import com.lanretix.android.UtaPass.data.model.Playlist
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository

class LocalPlaylistUiDataUseCase(
    val playlistRepository: MyLocalPlaylistRepository,
    private val appManager: AppManager,
    val lismoManager: LismoManager,
    mediaRepository: MediaRepository,
    loginRepository: LoginRepository,
    reDownloadedMyUtaInfoRepository: TrackEventLog
) : BaseTask(mediaRepository, loginRepository, reDownloadedMyUtaInfoRepository) {
    var syncEnabled = false
    var sortMode = 0

    /**
     * Asks lismoManager for the playlist at each path and keeps it only when appManager.isSyncing
     * returns false for its path. A path whose read throws IOException is logged and skipped, so
     * one unreadable file does not drop the rest.
     */
    fun loadSyncingPlaylists(): List<Playlist> {
        val results: MutableList<Playlist> = ArrayList()
        val paths: Collection<String> = appManager.syncingKP2AbsolutePaths
        for (path in paths) {
            try {
                val playlist: Playlist = lismoManager.getPlaylistByPath(path)
                if (!appManager.isSyncing(playlist.path)) {
                    results.add(playlist)
                }
            } catch (e: IOException) {
                KKDebug.e(TAG + ": read kp2 error. " + e.message)
            }
        }
        return results
    }

    fun loadPlaylists(sortType: Int): List<LazyItem<Playlist>> {
        val selection: Selection = WhereClause.EQUAL.equalsInt("playlist_type", 1)
        val sortOrder: OrderTerm
        // Sort code 7 orders by play count, highest first. Code 5, and every other code including
        // the default sortMode of 0, orders by newest update first.
        when (sortType) {
            5 -> {
                sortOrder = WhereClause.ORDER.descending("update_date")
            }

            7 -> {
                sortOrder = WhereClause.ORDER.descending("played_times")
            }

            else -> {
                sortOrder = WhereClause.ORDER.descending("update_date")
            }
        }
        return playlistRepository.getPlaylists(selection.toString(), sortOrder.toString())
    }

    fun updateSyncStatus(wrappers: List<LazyItem<Playlist>>) {
        for (wrapper in wrappers) {
            // Items with null args are left untouched. Otherwise the first arg must be a
            // PlaylistProperty, or the cast throws.
            wrapper.args?.let {
                val property: PlaylistProperty = it[0] as PlaylistProperty
                val playlist: Playlist = playlistRepository.getPlaylist(property.path)
                val tracks: List<PlaylistTrack> = playlist.tracks
                prepareTracks(tracks)

                // If no track qualifies, these defaults are passed to setStatus: empty stays true
                // and the message keeps the playlist's folderId. For example, with tracks A (no
                // record, skipped by continue), B (neither syncable nor downloadable) and C
                // (syncable), the values come from C's record.
                var isEmpty: Boolean = true
                var cacheErrorMsg: String? = playlist.folderId
                // The first track with a syncable or downloadable record decides the status
                for (entity in playlist.tracks) {
                    val trackId: Long = entity.track.trackId
                    val record: TrackInfo = mediaRepository.findTrackRecord(trackId) ?: continue
                    val isSyncable: Boolean = record.tag.isSyncable
                    val isDownloadable: Boolean = MenuUtils2.isDownloadable(record)
                    if (isSyncable || isDownloadable) {
                        isEmpty = false
                        cacheErrorMsg = record.secondaryMeta.fromSearch
                        break
                    }
                }
                wrapper.setStatus(property, isEmpty, cacheErrorMsg)
            }
        }
    }

    override fun loadData() {
        val list: MutableList<Any?> = ArrayList()
        // Syncing playlists go in ahead of repository playlists, so sortMode never moves them.
        list.addAll(loadSyncingPlaylists())
        val playlists: List<LazyItem<Playlist>> = loadPlaylists(sortMode)
        if (syncEnabled) {
            updateSyncStatus(playlists)
        }
        list.addAll(playlists)
        submitResult(list, sortMode)
    }
}
