/*
 * Builds the full result list for one category of local search. It takes either a fresh search for
 * the stored query or the cached result, and for high-tier users it hides re-downloaded MyUta
 * entries among songs, albums and artists. It then copies the chosen category's list behind a
 * header that counts its items. Callers set the category with setType and the refresh choice with
 * setForceUpdate before execute runs, because both are stored fields that execute reads. The list
 * and the repository's current query go to the success listener.
 */
package com.lanretix.android.UtaPass.domain.usecase.search.local

import com.lanretix.android.UtaPass.data.model.SimpleHeaderInfo
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository
import com.lanretix.android.UtaPass.data.repository.search.local.SearchLocalRepository
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.FilterReDownloadMyUtaTrackUseCase

import javax.inject.Inject

class GetSearchLocalDetailUseCase @Inject constructor(
    mediaRepository: MediaRepository,
    loginRepository: LoginRepository,
    reDownloadedMyUtaInfoRepository: ReDownloadedMyUtaInfoRepository,
    private val searchLocalRepository: SearchLocalRepository
) : FilterReDownloadMyUtaTrackUseCase(mediaRepository, loginRepository, reDownloadedMyUtaInfoRepository) {

    /**
     * Read by execute and never reset there, so once set to true every later execute re-runs the
     * search until it is set back.
     */
    private var isForceUpdate = false
    /**
     * Holds one of the TYPE_ constants below and defaults to 0, the playlist detail.
     */
    private var type = 0

    fun setType(type: Int) {
        this.type = type
    }

    fun setForceUpdate(isForceUpdate: Boolean) {
        this.isForceUpdate = isForceUpdate
    }

    override fun execute() {
        val dataList: MutableList<Any> = ArrayList()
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

        if (loginRepository.isHighTierUser()) {
            // Filtering runs before any list is copied into dataList, so whatever it changes in
            // these lists is already in effect when they are read below.
            hideReDownloadMyUtaTrack(searchDataSet.matchSongs)
            hideReDownloadMyUtaAlbumTrack(searchDataSet.matchAlbums)
            hideReDownloadMyUtaArtistTrack(searchDataSet.matchArtists)
        }

        // Header types differ from the detail types
        when (type) {
            TYPE_PLAYLIST_DETAIL -> {
                dataList.addAll(searchDataSet.matchPlaylists)
                addHeader(dataList, SimpleHeaderInfo.Type.SEARCH_LOCAL_PLAYLIST)
            }
            TYPE_SONG_DETAIL -> {
                dataList.addAll(searchDataSet.matchSongs)
                addHeader(dataList, SimpleHeaderInfo.Type.SEARCH_LOCAL_SONG)
            }
            TYPE_ARTIST_DETAIL -> {
                dataList.addAll(searchDataSet.matchArtists)
                addHeader(dataList, SimpleHeaderInfo.Type.SEARCH_LOCAL_ARTIST)
            }
            TYPE_ALBUM_DETAIL -> {
                dataList.addAll(searchDataSet.matchAlbums)
                addHeader(dataList, SimpleHeaderInfo.Type.SEARCH_LOCAL_ALBUM)
            }
            TYPE_VIDEO_DETAIL -> {
                dataList.addAll(searchDataSet.matchVideos)
                addHeader(dataList, SimpleHeaderInfo.Type.SEARCH_LOCAL_VIDEO)
            }
            TYPE_FLAC_DETAIL -> {
                dataList.addAll(searchDataSet.matchFLACs)
                addHeader(dataList, SimpleHeaderInfo.Type.SEARCH_LOCAL_FLAC)
            }
        }
        // Reached for every type. With a type that matches no constant, dataList is still empty
        // here and the listener gets an empty list.
        notifySuccessListener(dataList, searchLocalRepository.query)
    }

    /**
     * The count is taken before the header is inserted, so it counts only the items. Three songs
     * give count 3 and a four-element list with the header at index 0.
     */
    private fun addHeader(dataList: MutableList<Any>, type: Int) {
        val headerInfo = SimpleHeaderInfo()
        headerInfo.type = type
        headerInfo.count = dataList.size
        dataList.add(0, headerInfo)
    }

    companion object {
        const val TYPE_PLAYLIST_DETAIL = 0
        const val TYPE_SONG_DETAIL = 1
        const val TYPE_ARTIST_DETAIL = 2
        const val TYPE_ALBUM_DETAIL = 3
        const val TYPE_VIDEO_DETAIL = 4
        const val TYPE_FLAC_DETAIL = 5
    }
}
