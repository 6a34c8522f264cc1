/*
 * Turns a local search result into a flat list of rows for a selectable list, then publishes it.
 * load() runs the query held in searchQuery through searchLocalRepository and, depending on
 * searchType, calls one add method per result category. Each add method appends to one shared list
 * and clears isEmptyResult when its category is non-empty. For the all-types search (type 0),
 * matchAll is set, so every non-empty category gets a SectionHeaderItem and is cut to maxItemCount
 * rows; single-type searches list every match with no header. Callers set the query, type and
 * maximum count before calling load().
 */
package unnamed

import javax.inject.Inject
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo
import com.lanretix.android.UtaPass.data.model.Playlist
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository
import com.lanretix.android.UtaPass.data.model.CandidateAlbumInfo
import com.lanretix.android.UtaPass.data.model.Artist

class LocalSearchResultBuilder @Inject constructor(
    mediaRepository: MediaRepository,
    playlistDataSource: PlaylistDataSource?,
    playlistRepository: MyLocalPlaylistRepository,
    val searchLocalRepository: SearchFilterState2,
    loginRepository: LoginRepository,
    downloadingSongRepository: DownloadingSongRepository,
    reDownloadedMyUtaInfoRepository: TrackEventLog,
) : BaseMediaAdapter(
    mediaRepository,
    playlistDataSource,
    playlistRepository,
    loginRepository,
    downloadingSongRepository,
    reDownloadedMyUtaInfoRepository
) {
    /**
     * Reset to true at the start of each load(); any add method that receives a non-empty list
     * sets it false, so it stays true only when every searched category was empty.
     */
    private var isEmptyResult = true

    /**
     * Rows per section under matchAll. It stays -1 until setMaxItemCount is called; with -1, a
     * non-empty section under matchAll gets its header but no rows, because the visible count
     * becomes -1.
     */
    private var maxItemCount = -1

    /**
     * load() overwrites this from searchType, so a value set from outside does not survive the
     * next load.
     */
    var matchAll = false

    private var searchQuery: String? = null

    /**
     * 0 lists every category and 1 to 8 list one category each; any other value lists nothing.
     */
    private var searchType = 0

    /**
     * The header carries the full match count even when fewer rows follow: 5 matches with
     * maxItemCount 3 give SectionHeaderItem(3, 5, true) and three CandidateAlbumInfo rows.
     */
    private fun addAlbumItems(items: List<LazyItem<Album2>>, target: MutableList<Any>) {
        if (items.isEmpty()) {
            return
        }
        isEmptyResult = false
        // The loader receives a copy of the whole match list, not only the rows that end up
        // visible.
        if (loginState.isLoggedIn) {
            loadAlbums(copyToList(items))
        }
        val size = items.size
        val isTruncated = matchAll && size > maxItemCount
        val visibleCount = if (isTruncated) maxItemCount else size
        if (matchAll) {
            target.add(SectionHeaderItem(3, size, isTruncated))
        }
        var i = 0
        while (i < visibleCount) {
            val item = items[i]
            target.add(CandidateAlbumInfo(isAlbumSelected(item), item))
            i++
        }
    }

    /**
     * Follows the album flow, with header type 2 and SelectableArtist rows.
     */
    private fun addArtistItems(items: List<LazyItem<Artist>>, target: MutableList<Any>) {
        if (items.isEmpty()) {
            return
        }
        isEmptyResult = false
        if (loginState.isLoggedIn) {
            loadArtists(copyToList(items))
        }
        val size = items.size
        val isTruncated = matchAll && size > maxItemCount
        val visibleCount = if (isTruncated) maxItemCount else size
        if (matchAll) {
            target.add(SectionHeaderItem(2, size, isTruncated))
        }
        var i = 0
        while (i < visibleCount) {
            val item = items[i]
            target.add(SelectableArtist(isArtistSelected(item), item))
            i++
        }
    }

    /**
     * Unlike songs, FLAC matches are never handed to a loader, even when logged in; the header
     * type is 5.
     */
    private fun addFlacItems(
        items: List<LazyItem<out TrackInfo>>,
        target: MutableList<Any>
    ) {
        if (items.isEmpty()) {
            return
        }
        isEmptyResult = false
        val size = items.size
        val isTruncated = matchAll && size > maxItemCount
        val visibleCount = if (isTruncated) maxItemCount else size
        if (matchAll) {
            target.add(SectionHeaderItem(5, size, isTruncated))
        }
        var i = 0
        while (i < visibleCount) {
            val item = items[i]
            target.add(CandidateTrackInfo(isTrackSelected(item), item, false))
            i++
        }
    }

    /**
     * Each playlist id is read from the item's first arg, which must be a PlaylistProperty or the
     * cast throws.
     */
    private fun addPlaylistItems(items: List<LazyItem<Playlist>>, target: MutableList<Any>) {
        if (items.isEmpty()) {
            return
        }
        isEmptyResult = false
        if (loginState.isLoggedIn) {
            // Tracks are loaded for every matched playlist, including ones later cut off by
            // truncation.
            for (item in items) {
                val playlistId = (item.args[0] as PlaylistProperty).id
                val localPlaylist = playlistRepository.getPlaylist(playlistId)
                loadPlaylistTracks(localPlaylist.tracks)
            }
        }
        val size = items.size
        val isTruncated = matchAll && size > maxItemCount
        val visibleCount = if (isTruncated) maxItemCount else size
        if (matchAll) {
            target.add(SectionHeaderItem(6, size, isTruncated))
        }
        var i = 0
        while (i < visibleCount) {
            val wrapper = items[i]
            val playlistProp = wrapper.args[0] as PlaylistProperty
            val pid2 = playlistProp.id
            // The playlist is fetched again for each visible row, so the wrapper can be updated
            // with a summary of its current tracks before the row is built.
            val localPlaylist2 = playlistRepository.getPlaylist(pid2)
            wrapper.update(playlistProp, summarizeTracks(localPlaylist2.tracks))
            target.add(PlaylistItem2(isPlaylistSelected(wrapper), wrapper))
            i++
        }
    }

    private fun addSongItems(
        items: List<LazyItem<out TrackInfo>>,
        target: MutableList<Any>
    ) {
        // Songs use the shared track path with header type 0.
        addItems(items, target, 0)
    }

    /**
     * Like FLAC matches, video matches skip the loader; the header type is 4.
     */
    private fun addVideoItems(
        songs: List<LazyItem<out TrackInfo>>,
        target: MutableList<Any>
    ) {
        if (songs.isEmpty()) {
            return
        }
        isEmptyResult = false
        val size = songs.size
        val isTruncated = matchAll && size > maxItemCount
        val visibleCount = if (isTruncated) maxItemCount else size
        if (matchAll) {
            target.add(
                SectionHeaderItem(
                    4,
                    size,
                    isTruncated
                )
            )
        }
        var i = 0
        while (i < visibleCount) {
            target.add(CandidateTrackInfo(isTrackSelected(songs[i]), songs[i], false))
            i++
        }
    }

    fun addHighTierItems(
        items: List<LazyItem<out TrackInfo>>,
        target: MutableList<Any>
    ) {
        // High-tier tracks use the shared track path with header type 7.
        addItems(items, target, 7)
    }

    fun addMyUtaItems(
        items: List<LazyItem<out TrackInfo>>,
        target: MutableList<Any>
    ) {
        // When offline, the My Uta section is left out entirely and does not clear the empty flag.
        if (loginState.isOffline) {
            return
        }
        addItems(items, target, 1)
    }

    /**
     * Shared row builder for track categories; type only sets the section header code. When logged
     * in, the whole list goes to loadTracks before any rows are made, and each row is a
     * CandidateTrackInfo carrying the item's current selection state.
     */
    fun addItems(
        items: List<LazyItem<out TrackInfo>>,
        target: MutableList<Any>,
        type: Int
    ) {
        if (items.isEmpty()) {
            return
        }
        isEmptyResult = false
        if (loginState.isLoggedIn) {
            loadTracks(copyToList(items))
        }
        val size = items.size
        // Truncation applies only under matchAll. With maxItemCount 4, 10 matches give
        // visibleCount 4 and isTruncated true, while 3 matches give visibleCount 3 and isTruncated
        // false.
        val isTruncated = matchAll && size > maxItemCount
        val visibleCount = if (isTruncated) maxItemCount else size
        if (matchAll) {
            target.add(SectionHeaderItem(type, size, isTruncated))
        }
        var i = 0
        while (i < visibleCount) {
            val item = items[i]
            target.add(CandidateTrackInfo(isTrackSelected(item), item, false))
            i++
        }
    }

    fun setMaxItemCount(i: Int) {
        maxItemCount = i
    }

    override fun load() {
        val filters = searchLocalRepository
        filters.setSelected(false)
        val results = searchLocalRepository.addFilter(searchQuery)
        val items2: MutableList<Any> = ArrayList()
        // Both flags are reset here so values from a previous load cannot carry into this result.
        isEmptyResult = true
        matchAll = searchType == 0
        // Search type codes; section headers use their own numbering.
        when (searchType) {
            // In the all-types case, this call order fixes the order of the sections in the list.
            0 -> {
                addSongItems(results.matchSongs, items2)
                addMyUtaItems(results.matchMyUtas, items2)
                addHighTierItems(results.matchHighTier, items2)
                addAlbumItems(results.matchAlbums, items2)
                addArtistItems(results.matchArtists, items2)
                addVideoItems(results.matchVideos, items2)
                addFlacItems(results.matchFLACs, items2)
                addPlaylistItems(results.matchPlaylists, items2)
            }
            1 -> addSongItems(results.matchSongs, items2)
            2 -> addMyUtaItems(results.matchMyUtas, items2)
            3 -> addArtistItems(results.matchArtists, items2)
            4 -> addAlbumItems(results.matchAlbums, items2)
            5 -> addVideoItems(results.matchVideos, items2)
            6 -> addFlacItems(results.matchFLACs, items2)
            7 -> addPlaylistItems(
                results.matchPlaylists,
                items2
            )
            8 -> addHighTierItems(results.matchHighTier, items2)
        }
        // A searchType with no matching branch leaves the list empty, and emptyResult stays true.
        val output = SearchResultState()
        output.items = items2
        output.emptyResult = isEmptyResult
        // Along with the rows, the current selected-item count from selectionManager is published.
        publish(output, selectionManager.getSelectedItems().size)
    }

    fun setSearchQuery(query: String?) {
        searchQuery = query
    }

    fun setSearchType(type: Int) {
        searchType = type
    }
}
