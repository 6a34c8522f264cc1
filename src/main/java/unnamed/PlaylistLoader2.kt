/*
 * Builds list items from local playlists of type 1, newest update date first, and hands them to
 * the base adapter. For each queried property map it fetches the playlist, calls loadTracks when
 * settings are enabled, replaces the map's tracks with mapped ones, and then wraps the map with
 * its built info.
 */
package unnamed

import javax.inject.Inject
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository

internal class PlaylistLoader2 @Inject constructor(
    mediaRepository: MediaRepository,
    selectPlaylistRepository: PlaylistDataSource,
    playlistRepository: MyLocalPlaylistRepository,
    loginRepository: LoginRepository,
    downloadingSongRepository: DownloadingSongRepository,
    reDownloadedMyUtaInfoRepository: TrackEventLog,
) : BaseMediaAdapter(
    mediaRepository,
    selectPlaylistRepository,
    playlistRepository,
    loginRepository,
    downloadingSongRepository,
    reDownloadedMyUtaInfoRepository
) {

    fun buildItems(): List<PlaylistItem2> {
        val items = mutableListOf<PlaylistItem2>()
        val where = SqlBuilder.WhereClause
            .equalsInt("playlist_type", 1)
            .toString()
        val orderBy = SqlBuilder.OrderTerm.descending("update_date").toString()
        for (map in playlistRepository().queryProperties(
            where = where,
            orderBy = orderBy
        )) {
            // Takes the first property of each map, so an empty list throws
            // IndexOutOfBoundsException and a non-PlaylistProperty throws ClassCastException.
            val property = map.properties()[0] as PlaylistProperty
            val playlist = playlistRepository().getPlaylist(property.playlistId)
            if (settings().isEnabled) loadTracks(playlist.tracks)
            // The update runs before buildPlaylistInfo(map), so that call receives the map already
            // holding the mapped tracks.
            map.update(property, mapTracks(playlist.tracks))
            items.add(PlaylistItem2(buildPlaylistInfo(map), map))
        }
        return items
    }

    override fun loadPlaylists() {
        submit(buildItems(), AppSettings.items().size)
    }

}
