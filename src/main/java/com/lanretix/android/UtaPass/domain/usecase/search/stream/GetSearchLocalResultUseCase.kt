/*
 * Builds the combined local search page from either a fresh search for the stored query or the
 * cached result, hiding re-downloaded MyUta entries for high-tier users. The page has sections for
 * songs, artists, albums, videos, FLAC files and playlists, in that order. Each non-empty section
 * is a title carrying the full match count, then the items cut by safeSubList with limit, then a
 * view-all footer that is flagged when there are more matches than the limit. setLimit and
 * setForceUpdate store fields that execute reads, so they must be called first. A null result set
 * yields an empty list for the listener.
 */
package com.lanretix.android.UtaPass.domain.usecase.search.stream

import com.lanretix.android.UtaPass.common.util.safeSubList
import com.lanretix.android.UtaPass.data.model.Album
import com.lanretix.android.UtaPass.data.model.Artist
import com.lanretix.android.UtaPass.data.model.Playlist
import com.lanretix.android.UtaPass.data.model.TitleItemInfo
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.ViewAllInfo
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository
import com.lanretix.android.UtaPass.data.repository.search.local.SearchLocalRepository
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.FilterReDownloadMyUtaTrackUseCase

import javax.inject.Inject

class GetSearchLocalResultUseCase @Inject constructor(
    mediaRepository: MediaRepository,
    loginRepository: LoginRepository,
    reDownloadedMyUtaInfoRepository: ReDownloadedMyUtaInfoRepository,
    private val searchLocalRepository: SearchLocalRepository
) : FilterReDownloadMyUtaTrackUseCase(mediaRepository, loginRepository, reDownloadedMyUtaInfoRepository) {
    private var isForceUpdate = false
    /**
     * Stays -1 until setLimit is called. It serves both as the safeSubList end and in the view-all
     * comparison, where any non-empty section's size is greater than -1.
     */
    private var limit = -1

    fun setForceUpdate(isForceUpdate: Boolean) {
        this.isForceUpdate = isForceUpdate
    }

    fun setLimit(limit: Int) {
        this.limit = limit
    }

    override fun execute() {
        // Both repository flags are set on every execute, before the search result is read,
        // whether or not the search is forced.
        searchLocalRepository.setMyUtaInAllSong(true)
        searchLocalRepository.setHighTierInAllSong(true)
        val searchDataSet = when {
            isForceUpdate -> {
                // The query is read before clear() so that the new search runs with the query that
                // was current before clearing.
                val query = searchLocalRepository.query
                searchLocalRepository.clear()
                searchLocalRepository.getSearchResult(query)
            }
            else -> searchLocalRepository.cacheSearchResult
        }
        val dataList: MutableList<Any> = ArrayList()
        // The cached result can be null here; the listener then gets an empty list.
        if (searchDataSet != null) {
            if (loginRepository.isHighTierUser()) {
                hideReDownloadMyUtaTrack(searchDataSet.matchSongs)
                hideReDownloadMyUtaAlbumTrack(searchDataSet.matchAlbums)
                hideReDownloadMyUtaArtistTrack(searchDataSet.matchArtists)
            }
            // The order of these calls fixes the order of the sections in the emitted list.
            addLocalSongResult(searchDataSet.matchSongs, dataList)
            addLocalArtistResult(searchDataSet.matchArtists, dataList)
            addLocalAlbumResult(searchDataSet.matchAlbums, dataList)
            addLocalVideoResult(searchDataSet.matchVideos, dataList)
            addLocalFLACResult(searchDataSet.matchFLACs, dataList)
            addLocalPlaylistResult(searchDataSet.matchPlaylists, dataList)
        }
        notifySuccessListener(dataList)
    }

    /**
     * The title count uses the full matchSongs size, not the cut list. With limit 5, eight songs
     * give a title saying 8 and a view-all flag of true, while exactly five songs give false. An
     * empty cut list skips the whole section, title and footer included.
     */
    private fun addLocalSongResult(matchSongs: List<LazyItem<out TrackInfo>>, list: MutableList<Any>) {
        val limitList = matchSongs.safeSubList(0, limit)
        if (limitList.isNotEmpty()) {
            list.add(getCustomTitleItemInfo(TitleItemInfo.Type.SEARCH_LOCAL_SONG, matchSongs.size))
            list.addAll(limitList)
            list.add(getViewAllInfo(ViewAllInfo.Type.SEARCH_LOCAL_SONG, matchSongs.size > limit))
        }
    }

    private fun addLocalArtistResult(matchArtists: List<LazyItem<Artist>>, list: MutableList<Any>) {
        val limitList = matchArtists.safeSubList(0, limit)
        if (limitList.isNotEmpty()) {
            list.add(getCustomTitleItemInfo(TitleItemInfo.Type.SEARCH_LOCAL_ARTIST, matchArtists.size))
            list.addAll(limitList)
            list.add(getViewAllInfo(ViewAllInfo.Type.SEARCH_LOCAL_ARTIST, matchArtists.size > limit))
        }
    }

    private fun addLocalAlbumResult(matchAlbums: List<LazyItem<Album>>, list: MutableList<Any>) {
        val limitList = matchAlbums.safeSubList(0, limit)
        if (limitList.isNotEmpty()) {
            list.add(getCustomTitleItemInfo(TitleItemInfo.Type.SEARCH_LOCAL_ALBUM, matchAlbums.size))
            list.addAll(limitList)
            list.add(getViewAllInfo(ViewAllInfo.Type.SEARCH_LOCAL_ALBUM, matchAlbums.size > limit))
        }
    }

    private fun addLocalVideoResult(matchVideos: List<LazyItem<out TrackInfo>>, list: MutableList<Any>) {
        val limitList = matchVideos.safeSubList(0, limit)
        if (limitList.isNotEmpty()) {
            list.add(getCustomTitleItemInfo(TitleItemInfo.Type.SEARCH_LOCAL_VIDEO, matchVideos.size))
            list.addAll(limitList)
            list.add(getViewAllInfo(ViewAllInfo.Type.SEARCH_LOCAL_VIDEO, matchVideos.size > limit))
        }
    }

    private fun addLocalFLACResult(matchFLACs: List<LazyItem<out TrackInfo>>, list: MutableList<Any>) {
        val limitList = matchFLACs.safeSubList(0, limit)
        if (limitList.isNotEmpty()) {
            list.add(getCustomTitleItemInfo(TitleItemInfo.Type.SEARCH_LOCAL_FLAC, matchFLACs.size))
            list.addAll(limitList)
            list.add(getViewAllInfo(ViewAllInfo.Type.SEARCH_LOCAL_FLAC, matchFLACs.size > limit))
        }
    }

    private fun addLocalPlaylistResult(matchPlaylists: List<LazyItem<Playlist>>, list: MutableList<Any>) {
        val limitList = matchPlaylists.safeSubList(0, limit)
        if (limitList.isNotEmpty()) {
            list.add(getCustomTitleItemInfo(TitleItemInfo.Type.SEARCH_LOCAL_PLAYLIST, matchPlaylists.size))
            list.addAll(limitList)
            list.add(getViewAllInfo(ViewAllInfo.Type.SEARCH_LOCAL_PLAYLIST, matchPlaylists.size > limit))
        }
    }

    /**
     * Both boolean arguments are always false here, so sections differ only in type and count.
     */
    private fun getCustomTitleItemInfo(type: Int, count: Int): TitleItemInfo {
        val titleInfo = TitleItemInfo(type, false, false)
        titleInfo.count = count
        return titleInfo
    }

    /**
     * A footer follows every non-empty section, so the sections differ only in type and
     * isShowViewAll.
     */
    private fun getViewAllInfo(type: Int, isShowViewAll: Boolean): ViewAllInfo {
        val viewAllInfo = ViewAllInfo()
        viewAllInfo.type = type
        viewAllInfo.isShowViewAll = isShowViewAll
        return viewAllInfo
    }
}
