/*
 * Serves a user's stream playlists. Reads come page by page through the inherited page repository,
 * which has a source, a memory cache and a stored next-page param. Writes go to a lazily obtained
 * server data store, and most of them then post a playlist update event on the event bus. While
 * the instance is registered, between onCreate and onDestroy, it receives those events itself and
 * resets its cached pages.
 */
package com.lanretix.android.UtaPass.data.repository.playlist.stream

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.manager.event.PlaylistUpdateEvent
import com.lanretix.android.UtaPass.data.mapper.MyPlaylistMapper
import com.lanretix.android.UtaPass.data.model.MyPlaylistDetail
import com.lanretix.android.UtaPass.data.model.MyStreamPlaylistInfo
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.repository.base.GetPolicy
import com.lanretix.android.UtaPass.data.repository.base.local.ObjectLocalDataStore
import com.lanretix.android.UtaPass.data.repository.base.page.Page
import com.lanretix.android.UtaPass.data.repository.base.page.PageRepository
import com.lanretix.android.UtaPass.data.repository.base.page.datastore.MemoryPageDataStore
import com.lanretix.android.UtaPass.data.repository.base.page.datastore.SourcePageDataStore
import dagger.Lazy
import de.greenrobot.event.EventBus

class MyStreamPlaylistRepositoryImpl(
    private val eventBus: EventBus,
    private val writeSource: Lazy<MyStreamPlaylistServerDataStore>,
    readSource: SourcePageDataStore<Page<MyStreamPlaylistInfo>, MyPlaylistPageParam>,
    readCache: MemoryPageDataStore<Page<MyStreamPlaylistInfo>, MyPlaylistPageParam>,
    nextPageParamStore: ObjectLocalDataStore<MyPlaylistPageParam>,
    private val myPlaylistMapper: MyPlaylistMapper
) : PageRepository<Page<MyStreamPlaylistInfo>, MyPlaylistPageParam>(
    readSource, readCache, nextPageParamStore
), MyStreamPlaylistRepository {
    /**
     * Creates the playlist on the server and, only if that call returns, posts an add event with
     * the new id; an APIException means no event is posted.
     */
    @Throws(APIException::class)
    override fun addMyPlaylist(sid: String, title: String, content: String): MyStreamPlaylistInfo {
        return writeSource.get().addMyPlaylist(sid, title, content).also {
            eventBus.post(PlaylistUpdateEvent.addStreamPlaylist(it.id))
        }
    }

    /**
     * Sends songs without posting any event; addPlaylistTrack is the variant that also announces
     * the change.
     */
    override fun addMyPlaylistSongs(sid: String, playlistId: String, songList: List<String>) {
        writeSource.get().addMyPlaylistSongs(sid, playlistId, songList)
    }

    override fun addPlaylistTrack(
        sid: String,
        playlistId: String,
        songList: List<String>,
        playlistTracks: List<PlaylistTrack>
    ) {
        addMyPlaylistSongs(sid, playlistId, songList)
        eventBus.post(PlaylistUpdateEvent.addStreamPlaylistTracks(playlistId, playlistTracks))
    }

    override fun clear() {
        reset()
    }

    /**
     * The remove event is posted only after the server delete returns without throwing.
     */
    @Throws(APIException::class)
    override fun deleteMyPlaylist(sid: String, playlistId: String) {
        writeSource.get().deleteMyPlaylist(sid, playlistId)
        eventBus.post(PlaylistUpdateEvent.removeStreamPlaylist(playlistId))
    }

    override fun editMyPlaylist(sid: String, playlistId: String, title: String, content: String, songList: List<String>): MyPlaylistDetail {
        return writeSource.get().editMyPlaylist(sid, playlistId, title, content, songList)
    }

    /**
     * Keeps only songs whose availableServices contains ON_DEMAND_SERVICE_KEY and writes that list
     * back into the detail. Both the returned detail and the cached page therefore lack songs that
     * have no such key.
     */
    @Throws(APIException::class)
    override fun getMyPlaylistDetail(sid: String, playlistId: String): MyPlaylistDetail {
        val detail = writeSource.get().getMyPlaylistDetail(sid, playlistId)
        val tracks = detail.songs.filter {
            it.availableServices.contains(ON_DEMAND_SERVICE_KEY)
        }
        detail.songs = tracks
        val page = myPlaylistMapper.toMyStreamPlaylistInfoPage(detail)
        // Cache items match only when both are MyStreamPlaylistInfo with equal id; any other pair
        // never matches.
        cache.updatePage(page) { o1, o2->
            if (o1 is MyStreamPlaylistInfo && o2 is MyStreamPlaylistInfo) {
                o1.id == o2.id
            } else {
                false
            }
        }
        return detail
    }

    /**
     * SOURCE always refetches every page. CACHE_FIRST refetches only when the cache is empty. Any
     * other policy value fetches nothing and returns what is cached, or an empty list when the
     * cache holds no data.
     */
    @Throws(APIException::class)
    override fun getMyPlaylists(policy: Int, sid: String): List<MyStreamPlaylistInfo> {
        if (policy == GetPolicy.SOURCE.value) {
            reset()
            while (hasNext()) {
                val nextPageParam = nextPageParamStore.data
                // With no stored next param, fetching starts from a first-page param with a null
                // pivot and PAGE_SIZE 20. The loop ends only when hasNext() reports false, so with
                // full pages of 20, 45 playlists take three getPage calls.
                val param = nextPageParam ?: MyPlaylistPageParam(sid, null, PAGE_SIZE, hasNext = true)
                getPage(GetPolicy.SOURCE.value, param)
            }
        } else if (policy == GetPolicy.CACHE_FIRST.value) {
            if (cache.isEmpty()) {
                reset()
                while (hasNext()) {
                    val nextPageParam = nextPageParamStore.data
                    val param = nextPageParam ?: MyPlaylistPageParam(sid, null, PAGE_SIZE, hasNext = true)
                    getPage(GetPolicy.SOURCE.value, param)
                }
            }
        }
        return cache.data?.pageItems ?: emptyList()
    }

    /**
     * onEvent only receives updates after this registration; before it, writes still post events,
     * but they do not reset this instance's cache.
     */
    override fun onCreate() {
        eventBus.register(this)
    }

    override fun onDestroy() {
        eventBus.unregister(this)
    }
    // drop the cached pages for these playlist update actions
    fun onEvent(event: PlaylistUpdateEvent) {
        // Actions not listed match no branch, since the when has no else, and leave the cache
        // untouched.
        when (event.action) {
            PlaylistUpdateEvent.ADD_STREAM_PLAYLIST,
            PlaylistUpdateEvent.REMOVE_STREAM_PLAYLIST,
            PlaylistUpdateEvent.ADD_OR_UPDATE_STREAM_PLAYLIST_TRACKS,
            PlaylistUpdateEvent.REMOVE_STREAM_PLAYLIST_TRACKS,
            PlaylistUpdateEvent.UPDATE_STREAM_PLAYLIST_TRACKS_ORDER -> {
                reset()
            }
        }
    }

    /**
     * Removal sends the full remaining songList through editMyPlaylist; it differs from
     * updatePlaylistTracks only in the event it posts.
     */
    override fun removePlaylistTrack(
        sid: String,
        playlistId: String,
        title: String,
        content: String,
        songList: List<String>,
        playlistTracks: List<PlaylistTrack>
    ) {
        editMyPlaylist(sid, playlistId, title, content, songList)
        eventBus.post(PlaylistUpdateEvent.removeStreamPlaylistTracks(playlistId, playlistTracks))
    }

    /**
     * Resets the local paged state first, then posts a cache-expired event.
     */
    override fun setCacheExpired() {
        clear()
        eventBus.post(PlaylistUpdateEvent.cacheExpired())
    }

    /**
     * A reorder also rewrites the whole playlist through editMyPlaylist, then posts an
     * order-update event carrying the given tracks.
     */
    override fun updatePlaylistTracks(
        sid: String,
        playlistId: String,
        title: String,
        content: String,
        songList: List<String>,
        playlistTracks: List<PlaylistTrack>
    ) {
        editMyPlaylist(sid, playlistId, title, content, songList)
        eventBus.post(PlaylistUpdateEvent.updateStreamPlaylistTracksOrder(playlistId, playlistTracks))
    }

    companion object {
        /**
         * Page size for every first-page param built in getMyPlaylists.
         */
        const val PAGE_SIZE = 20
        const val ON_DEMAND_SERVICE_KEY = "utapass-jp-on-demand"
    }
}
