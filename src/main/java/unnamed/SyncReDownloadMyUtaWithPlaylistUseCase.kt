/*
 * Re-downloads one track, set in trackProperty, inside every local playlist that contains it.
 * onExecute rejects users who are not high tier, then lists the playlists of type 1 with the most
 * recently updated first. For each playlist holding the track, redownloadPlaylistTracks adds a
 * locally found media copy after each matching cloud entry, renumbers the other entries and saves
 * the list. trackProperty is lateinit and must be set before execution, or reading it throws.
 */
package unnamed

import java.util.Date
import javax.inject.Inject
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository

class SyncReDownloadMyUtaWithPlaylistUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val localPlaylistRepository: MyLocalPlaylistRepository,
    private val mediaRepository: MediaRepository
) : BaseUseCase() {

    lateinit var trackProperty: ContentItem

    /**
     * Builds the use case's config from its class-name tag, a fixed name and source code 50.
     */
    override fun buildDefaultParams(): UseCaseConfig {
        return RequestBuilder2.Builder()
            .addTag(SyncReDownloadMyUtaWithPlaylistUseCase::class.java.simpleName)
            .setName("LOCAL_PLAYLIST_TRACK_LOCK")
            .setSourceCode(50)
            .build()
    }

    override fun onExecute() {
        if (!loginRepository.isHighTierGpuUser) throw IllegalArgumentException("Not HighTierGPUser")

        val whereClause = SqlBuilder.WhereClause.equalsInt("playlist_type", 1).toString()
        val orderClause = SqlBuilder.OrderTerm.descending("update_date").toString()
        for (branch in localPlaylistRepository.getPlaylists(whereClause, orderClause)) {
            // Playlists with null values are skipped, and the first value is cast to
            // PlaylistProperty.
            val values = branch.values ?: continue
            val playlistProperty = values[0] as PlaylistProperty
            val playlistId = playlistProperty.playlistId
            if (localPlaylistRepository.containTrack(playlistId, trackProperty.numericId)) {
                // containTrack matches on numericId, but redownloadPlaylistTracks matches on
                // encryptedSongId.
                redownloadPlaylistTracks(playlistId!!)
            }
        }
    }

    /**
     * Looks up the media copy by encryptedSongId and returns null when none is found, in which
     * case no entry is inserted.
     */
    private fun findMediaTrack(): TrackInfo? {
        return mediaRepository.findTrack(trackProperty.encryptedSongId, 268435456)
    }

    private fun redownloadPlaylistTracks(playlistId: String) {
        val playlist = localPlaylistRepository.getPlaylist(playlistId)
        val tracks = playlist.tracks
        // The range end is the size before any insertion, inclusive, so a track inserted below is visited too
        for (idx in 0..tracks.size) {
            // Stops once idx passes the current size, which handles the range's inclusive end when
            // nothing was inserted.
            if (idx >= tracks.size) break
            val playlistTrack = tracks[idx]
            if (playlistTrack.contentItem.isCloudOrigin() && playlistTrack.contentItem.encryptedSongId == trackProperty.encryptedSongId) {
                val position = playlistTrack.position
                val track = findMediaTrack()
                if (track != null) {
                    // The new entry has id -1L and copies the matched entry's position. For
                    // example, with [A(match, pos 1), B], inserting N gives [A, N, B], and N also
                    // has position 1.
                    val newTrack = PlaylistTrack(
                        -1L,
                        track.tag,
                        track,
                        Date(),
                        position
                    )
                    tracks.add(idx + 1, newTrack)
                }
            } else {
                // Non-matching entries are renumbered from 1 by index. In the example, N gets 2
                // and B gets 3 if N itself doesn't match.
                playlistTrack.position = idx + 1
            }
        }
        localPlaylistRepository.updatePlaylistTracks(playlistId, tracks)
    }
}
