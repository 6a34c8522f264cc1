/*
 * Runs a local search and flattens its match lists into one list of rows for the find-music
 * screen. Callers set the query, scope and per-section limit through the setters, then call
 * execute(), which reads them from fields. In the ALL scope, each non-empty section gets a
 * FindLocalMusicSectionInfo header followed by at most limit rows. A single scope lists every
 * match with no header. Each row is wrapped with its current selection state, and playlist rows
 * also carry whether tracks may be added to them.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.findmusic

import com.lanretix.android.UtaPass.data.model.Album
import com.lanretix.android.UtaPass.data.model.Artist
import com.lanretix.android.UtaPass.data.model.CandidateAlbumInfo
import com.lanretix.android.UtaPass.data.model.CandidateArtistInfo
import com.lanretix.android.UtaPass.data.model.CandidatePlaylistInfo
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo
import com.lanretix.android.UtaPass.data.model.FindLocalMusicSectionInfo
import com.lanretix.android.UtaPass.data.model.FindMusicScopeInfo
import com.lanretix.android.UtaPass.data.model.Playlist
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistProperty
import com.lanretix.android.UtaPass.data.model.uidata.FindLocalTrackUIData
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository
import com.lanretix.android.UtaPass.data.repository.search.local.SearchLocalRepository
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.SyncLocalMusicItemSelectStateUseCase
import javax.inject.Inject

class FindLocalMusicUIDataUseCase @Inject constructor(
    mediaRepository: MediaRepository,
    repository: SelectPlaylistRepository?,
    playlistRepository: MyLocalPlaylistRepository,
    private val searchLocalRepository: SearchLocalRepository,
    loginRepository: LoginRepository,
    downloadingSongRepository: DownloadingSongRepository,
    reDownloadedMyUtaInfoRepository: ReDownloadedMyUtaInfoRepository
) : SyncLocalMusicItemSelectStateUseCase(
    mediaRepository,
    repository,
    playlistRepository,
    loginRepository,
    downloadingSongRepository,
    reDownloadedMyUtaInfoRepository
) {

    private var query: String? = null
    private var scopeType = 0
    /**
     * Caps the rows per section in the ALL scope only. With the default -1, every non-empty
     * section there gets a header but zero rows, since displaySize becomes -1 and the loop never
     * runs.
     */
    private var limit = -1
    private var isSearchAllScope = false
    /**
     * Reset to true at the start of each execute() and cleared by the first section helper that
     * gets a non-empty list. Reported to the listener as isSearchEmpty.
     */
    private var isAllEmpty = true

    fun setLimit(limit: Int) {
        this.limit = limit
    }

    fun setQuery(query: String?) {
        this.query = query
    }

    fun setScopeType(scopeType: Int) {
        this.scopeType = scopeType
    }

    /**
     * Each call builds a fresh result list from the current query, scope and limit. Only the
     * setter values carry over from earlier runs.
     */
    override fun execute() {
        // Set before getSearchResult, so the search runs with this option off.
        searchLocalRepository.setMyUtaInAllSong(false)
        val searchResult = searchLocalRepository.getSearchResult(query)
        val resultList = ArrayList<Any>()
        isAllEmpty = true
        // Both the header rows and the limit in every section helper depend on this, so it must be
        // set before any of them runs.
        isSearchAllScope = scopeType == FindMusicScopeInfo.Type.ALL

        // In the ALL scope, sections appear in the order of these calls. A scopeType that matches
        // no branch adds nothing, so the list stays empty and isSearchEmpty stays true.
        when (scopeType) {
            FindMusicScopeInfo.Type.ALL -> {
                addLocalSongResult(searchResult.matchSongs, resultList)
                addLocalMyUtaResult(searchResult.matchMyUtas, resultList)
                addLocalHighTierResult(searchResult.matchHighTier, resultList)
                addLocalAlbumResult(searchResult.matchAlbums, resultList)
                addLocalArtistResult(searchResult.matchArtists, resultList)
                addLocalVideoResult(searchResult.matchVideos, resultList)
                addLocalFLACResult(searchResult.matchFLACs, resultList)
                addLocalPlaylistResult(searchResult.matchPlaylists, resultList)
            }
            FindMusicScopeInfo.Type.SONG -> addLocalSongResult(
                searchResult.matchSongs, resultList
            )
            FindMusicScopeInfo.Type.MY_UTA -> addLocalMyUtaResult(
                searchResult.matchMyUtas, resultList
            )
            FindMusicScopeInfo.Type.ARTIST -> addLocalArtistResult(
                searchResult.matchArtists, resultList
            )
            FindMusicScopeInfo.Type.ALBUM -> addLocalAlbumResult(
                searchResult.matchAlbums, resultList
            )
            FindMusicScopeInfo.Type.VIDEO -> addLocalVideoResult(
                searchResult.matchVideos, resultList
            )
            FindMusicScopeInfo.Type.FLAC -> addLocalFLACResult(
                searchResult.matchFLACs, resultList
            )
            FindMusicScopeInfo.Type.PLAYLIST -> addLocalPlaylistResult(
                searchResult.matchPlaylists, resultList
            )
            FindMusicScopeInfo.Type.HIGH_TIER -> addLocalHighTierResult(
                searchResult.matchHighTier, resultList
            )
        }

        val findLocalTrackUIData = FindLocalTrackUIData()
        findLocalTrackUIData.resultList = resultList
        findLocalTrackUIData.isSearchEmpty = isAllEmpty
        // The second argument is the number of tracks currently selected in the select-playlist
        // repository, not the number of result rows.
        notifySuccessListener(findLocalTrackUIData, selectPlaylistRepository.selectedTrackList.size)
    }

    private fun addLocalSongResult(list: List<LazyItem<out TrackInfo>>, resultList: MutableList<Any>) {
        addSongResult(list, resultList, FindLocalMusicSectionInfo.Type.SONG)
    }

    private fun addLocalMyUtaResult(list: List<LazyItem<out TrackInfo>>, resultList: MutableList<Any>) {
        // High-tier GP users get no My Uta section at all, and because of this early return, those
        // matches do not clear isAllEmpty.
        if (loginRepository.isHighTierGPUser()) return
        addSongResult(list, resultList, FindLocalMusicSectionInfo.Type.MY_UTA)
    }

    private fun addLocalHighTierResult(list: List<LazyItem<out TrackInfo>>, resultList: MutableList<Any>) {
        addSongResult(list, resultList, FindLocalMusicSectionInfo.Type.HIGH_TIER)
    }

    /**
     * Shared by the song, My Uta and high-tier sections, which differ only in sectionType.
     */
    private fun addSongResult(list: List<LazyItem<out TrackInfo>>, resultList: MutableList<Any>, sectionType: Int) {
        if (list.isNotEmpty()) {
            isAllEmpty = false
            if (loginRepository.isHighTierUser()) hideReDownloadMyUtaTrack(list.toMutableList())

            val resourceSize = list.size
            // Only the ALL scope is capped. With limit 3 and 5 matches, ALL gives a header (type,
            // 5, true) and 3 rows, while SONG scope gives 5 rows and no header.
            val isDisplayOverLimit = isSearchAllScope && resourceSize > limit
            val displaySize = if (isDisplayOverLimit) limit else resourceSize

            // The header carries the full match count and whether rows were cut, not displaySize.
            if (isSearchAllScope) resultList.add(
                FindLocalMusicSectionInfo(
                    sectionType,
                    resourceSize,
                    isDisplayOverLimit
                )
            )

            // Each row records whether the item is already selected, checked through the inherited
            // isTrackItemSelected.
            for (i in 0 until displaySize) {
                resultList.add(
                    CandidateTrackInfo(
                        isTrackItemSelected(list[i]),
                        list[i],
                        false
                    )
                )
            }
        }
    }

    /**
     * Same steps as addSongResult, but rows are CandidateAlbumInfo and the high-tier step uses the
     * album variant of the hiding call.
     */
    private fun addLocalAlbumResult(list: List<LazyItem<Album>>, resultList: MutableList<Any>) {
        if (list.isNotEmpty()) {
            isAllEmpty = false
            if (loginRepository.isHighTierUser()) hideReDownloadMyUtaAlbumTrack(list.toMutableList())

            val resourceSize = list.size
            val isDisplayOverLimit = isSearchAllScope && resourceSize > limit
            val displaySize = if (isDisplayOverLimit) limit else resourceSize

            if (isSearchAllScope) resultList.add(
                FindLocalMusicSectionInfo(
                    FindLocalMusicSectionInfo.Type.ALBUM,
                    resourceSize,
                    isDisplayOverLimit
                )
            )

            for (i in 0 until displaySize) {
                resultList.add(
                    CandidateAlbumInfo(
                        isAlbumItemSelected(list[i]),
                        list[i]
                    )
                )
            }
        }
    }

    /**
     * Same steps as the album section, with CandidateArtistInfo rows and the artist variant of the
     * hiding call.
     */
    private fun addLocalArtistResult(list: List<LazyItem<Artist>>, resultList: MutableList<Any>) {
        if (list.isNotEmpty()) {
            isAllEmpty = false
            if (loginRepository.isHighTierUser()) hideReDownloadMyUtaArtistTrack(list.toMutableList())

            val resourceSize = list.size
            val isDisplayOverLimit = isSearchAllScope && resourceSize > limit
            val displaySize = if (isDisplayOverLimit) limit else resourceSize

            if (isSearchAllScope) resultList.add(
                FindLocalMusicSectionInfo(
                    FindLocalMusicSectionInfo.Type.ARTIST,
                    resourceSize,
                    isDisplayOverLimit
                )
            )

            for (i in 0 until displaySize) {
                resultList.add(
                    CandidateArtistInfo(
                        isArtistItemSelected(list[i]),
                        list[i]
                    )
                )
            }
        }
    }

    /**
     * Unlike the song, album and artist sections, the video section has no high-tier hiding step.
     */
    private fun addLocalVideoResult(list: List<LazyItem<out TrackInfo>>, resultList: MutableList<Any>) {
        if (list.isNotEmpty()) {
            isAllEmpty = false
            val resourceSize = list.size
            val isDisplayOverLimit = isSearchAllScope && resourceSize > limit
            val displaySize = if (isDisplayOverLimit) limit else resourceSize

            if (isSearchAllScope) resultList.add(
                FindLocalMusicSectionInfo(
                    FindLocalMusicSectionInfo.Type.VIDEO,
                    resourceSize,
                    isDisplayOverLimit
                )
            )

            for (i in 0 until displaySize) {
                resultList.add(
                    CandidateTrackInfo(
                        isTrackItemSelected(list[i]),
                        list[i],
                        false
                    )
                )
            }
        }
    }

    /**
     * Same steps as the video section, also without the high-tier hiding step, and with the FLAC
     * section type.
     */
    private fun addLocalFLACResult(list: List<LazyItem<out TrackInfo>>, resultList: MutableList<Any>) {
        if (list.isNotEmpty()) {
            isAllEmpty = false
            val resourceSize = list.size
            val isDisplayOverLimit = isSearchAllScope && resourceSize > limit
            val displaySize = if (isDisplayOverLimit) limit else resourceSize

            if (isSearchAllScope) resultList.add(
                FindLocalMusicSectionInfo(
                    FindLocalMusicSectionInfo.Type.FLAC,
                    resourceSize,
                    isDisplayOverLimit
                )
            )

            for (i in 0 until displaySize) {
                resultList.add(
                    CandidateTrackInfo(
                        isTrackItemSelected(list[i]),
                        list[i],
                        false
                    )
                )
            }
        }
    }

    /**
     * Every playlist item must hold a PlaylistProperty at tags[0], or the casts below throw.
     */
    private fun addLocalPlaylistResult(list: List<LazyItem<Playlist>>, resultList: MutableList<Any>) {
        if (list.isNotEmpty()) {
            isAllEmpty = false
            // For high-tier users the hiding step runs on every matching playlist's tracks,
            // including those past limit that never get a row.
            if (loginRepository.isHighTierUser()) {
                for (item in list) {
                    val playlistProperty = item.tags[0] as PlaylistProperty
                    val playlistId = playlistProperty.id
                    // get tracks of playlist
                    hideReDownloadMyUtaPlaylistTrack(playlistRepository.getPlaylist(playlistId).tracks)
                }
            }

            val resourceSize = list.size
            val isDisplayOverLimit = isSearchAllScope && resourceSize > limit
            val displaySize = if (isDisplayOverLimit) limit else resourceSize

            if (isSearchAllScope) resultList.add(
                FindLocalMusicSectionInfo(
                    FindLocalMusicSectionInfo.Type.PLAYLIST,
                    resourceSize,
                    isDisplayOverLimit
                )
            )

            for (i in 0 until displaySize) {
                val playlistItem = list[i]
                val playlistProperty = playlistItem.tags[0] as PlaylistProperty
                val playlistId = playlistProperty.id
                // The playlist is loaded again here, once per displayed row, rather than reused
                // from the high-tier loop above.
                val playlistTrackList = playlistRepository.getPlaylist(playlistId).tracks
                // Replaces the item's tags with the property followed by the add-enable flag, so
                // tags[0] is still the PlaylistProperty. For example, a high-tier user's playlist
                // holding a My Uta track is tagged false.
                playlistItem.setTags(
                    playlistProperty,
                    isEnableToAddTrackToPlaylist(playlistTrackList)
                )

                // Selection state is checked after setTags, on the retagged item.
                resultList.add(CandidatePlaylistInfo(isPlaylistItemSelected(playlistItem), playlistItem))
            }
        }
    }
}
