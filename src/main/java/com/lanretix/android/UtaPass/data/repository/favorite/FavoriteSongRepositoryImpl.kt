/*
 * Repository for favorite streamed songs. It reads paged lists from the server into an in-memory
 * page cache and writes likes and unlikes through a lazily obtained server store. Once a write
 * succeeds, it updates the cache in place, posts liked-track and playlist events on the EventBus,
 * and emits a state on a shared flow in its coroutine scope, which is MainScope unless one is
 * passed in. Reads always load every page before returning, so callers get the full list in one
 * call.
 */
package com.lanretix.android.UtaPass.data.repository.favorite

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.manager.event.PlaylistUpdateEvent
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.repository.base.GetPolicy
import com.lanretix.android.UtaPass.data.repository.base.local.ObjectLocalDataStore
import com.lanretix.android.UtaPass.data.repository.base.page.Page
import com.lanretix.android.UtaPass.data.repository.base.page.PageRepository
import com.lanretix.android.UtaPass.data.repository.base.page.datastore.MemoryPageDataStore
import com.lanretix.android.UtaPass.data.repository.base.page.datastore.SourcePageDataStore
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository.SongFavoriteState
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTrackUpdateEvent

import dagger.Lazy

import de.greenrobot.event.EventBus

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class FavoriteSongRepositoryImpl(
    private val eventBus: EventBus,
    private val writeSource: Lazy<FavoriteSongServerDataStore>,
    readSource: SourcePageDataStore<Page<StreamAudio>, FavoriteSongPageParam>,
    readCache: MemoryPageDataStore<Page<StreamAudio>, FavoriteSongPageParam>,
    nextPageParamStore: ObjectLocalDataStore<FavoriteSongPageParam>,
    coroutineScope: CoroutineScope = MainScope()
) : PageRepository<Page<StreamAudio>, FavoriteSongPageParam>(readSource, readCache, nextPageParamStore),
    FavoriteSongRepository, CoroutineScope by coroutineScope {

    companion object {
        /**
         * Page size of the first request built in getFavoriteSongs.
         */
        const val PAGE_SIZE = 100
    }

    /**
     * Has no replay and no buffer, so emit suspends until every current collector takes the value,
     * and values emitted with no collector are lost.
     */
    private val _songFavoriteStateChangedFlow: MutableSharedFlow<SongFavoriteState> =
        MutableSharedFlow()

    /**
     * Runs the emit in a coroutine on Dispatchers.IO so the caller never blocks on slow
     * collectors. The returned Job is not awaited by like/unlike.
     */
    private fun emitSongFavoriteState(existingFavoriteSong: SongFavoriteState): Job {
        return launch(Dispatchers.IO) {
            _songFavoriteStateChangedFlow.emit(existingFavoriteSong)
        }
    }

    /**
     * Wraps one song as a single PlaylistTrack for the playlist events. Its id is the
     * encryptedSongId hash widened to Long, and its Date is the current time.
     */
    private fun getPlaylistTrackList(streamAudio: StreamAudio) : MutableList<PlaylistTrack> {
        return mutableListOf(
            PlaylistTrack(
                streamAudio.property.encryptedSongId.hashCode().toLong(),
                streamAudio.property,
                streamAudio,
                Date(),
                0
            )
        )
    }

    override fun clear() {
        reset()
    }

    /**
     * Synchronized on this instance, so concurrent callers cannot interleave their page loops.
     */
    @Synchronized
    @Throws(APIException::class)
    override fun getFavoriteSongs(policy: Int, sid: String): List<StreamAudio> {
        // SOURCE always refetches, and CACHE_FIRST refetches only on an empty cache. Any other
        // policy returns what the cache holds now.
        if (policy == GetPolicy.SOURCE.getValue() || (policy == GetPolicy.CACHE_FIRST.getValue() && cache.isEmpty())) {
            reset()
            // Fetches pages one after another until hasNext() reports none left, so all favorites
            // are loaded before returning.
            while (hasNext()) {
                // With no stored next param, it starts from page one: pivot null, 100 items,
                // hasNext true.
                val param = nextPageParamStore.getData() ?: FavoriteSongPageParam(sid, null, PAGE_SIZE, true)
                getPage(GetPolicy.SOURCE.getValue(), param)
            }
        }
        // Returns an empty list when the cache has no items.
        return cache.getData().pageItems ?: listOf()
    }

    override val songFavoriteStateChangedFlow: SharedFlow<SongFavoriteState>
       get() = _songFavoriteStateChangedFlow.asSharedFlow()

    @Throws(APIException::class)
    override fun isFavoriteSong(encryptedSongId: String, sid: String): Boolean {
        // Loads the whole list only when the cache is empty, then scans it linearly by encrypted
        // id.
        val streamAudios: List<StreamAudio> = getFavoriteSongs(GetPolicy.CACHE_FIRST.getValue(), sid)
        return streamAudios.any { streamAudio -> streamAudio.property.encryptedSongId == encryptedSongId }
    }

    @Throws(APIException::class)
    override fun likeSong(sid: String, streamAudio: StreamAudio): Boolean {
        // Server first. If it throws or returns false, no cache change, event or emission happens.
        val result = writeSource.get().likeStreamSong(sid, streamAudio.property.encryptedSongId)
        if (result) {
            // Puts the new song at the front of the cached list.
            cache.addPageAhead(Page(streamAudio))
            eventBus.post(LikedTrackUpdateEvent.likedTrack(streamAudio.property))
            eventBus.post(PlaylistUpdateEvent.addFavoriteStreamPlaylistTracks(getPlaylistTrackList(streamAudio)))
            emitSongFavoriteState(SongFavoriteState.OnLikeSong(streamAudio.property.encryptedSongId))
        }
        return result
    }

    @Throws(APIException::class)
    override fun unlikeSong(sid: String, streamAudio: StreamAudio): Boolean {
        val result: Boolean = writeSource.get().unlikeStreamSong(sid, streamAudio.property.encryptedSongId)
        if (result) {
            // Drops every cached item with a matching encrypted id. Items that are not StreamAudio
            // give null and never match.
            cache.removePageByCallback { (it as? StreamAudio)?.property?.encryptedSongId == streamAudio.property.encryptedSongId }
            eventBus.post(LikedTrackUpdateEvent.unlikedTrack(streamAudio.property))
            eventBus.post(PlaylistUpdateEvent.removeFavoriteStreamPlaylistTracks(getPlaylistTrackList(streamAudio)))
            emitSongFavoriteState(SongFavoriteState.OnUnLikeSong(streamAudio.property.encryptedSongId))
        }
        return result
    }

}
