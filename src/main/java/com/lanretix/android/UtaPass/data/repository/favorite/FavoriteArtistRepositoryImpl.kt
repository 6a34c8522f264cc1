/*
 * Loads the user's favorite artists page by page, and likes or unlikes artists through the server
 * write store that writeSource supplies lazily. Reads go through the base PageRepository, which
 * receives the source, the memory cache and the next-page parameter store. getFavoriteArtists
 * builds each request from whatever parameter that store holds. Each successful like or unlike is
 * announced twice: on a shared flow, from a coroutine launched on the given scope, and on the
 * EventBus. clear resets the base paging state.
 */
package com.lanretix.android.UtaPass.data.repository.favorite

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.StreamArtist
import com.lanretix.android.UtaPass.data.repository.base.local.ObjectLocalDataStore
import com.lanretix.android.UtaPass.data.repository.base.page.Page
import com.lanretix.android.UtaPass.data.repository.base.page.PageRepository
import com.lanretix.android.UtaPass.data.repository.base.page.datastore.MemoryPageDataStore
import com.lanretix.android.UtaPass.data.repository.base.page.datastore.SourcePageDataStore
import com.lanretix.android.UtaPass.data.repository.event.FavoriteArtistUpdateEvent
import dagger.Lazy
import de.greenrobot.event.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Favorite Artists implementation repository
 * By CLEAN architecture, a Repository provides the data to calling components
 *
 * @param writeSource: Calls API to like or unlike artists
 * @param readSource: Loads pages from API
 * @param readCache: Cached pages in Memory
 * @param nextPageParamStore: Parameters of the next page to load
 */
class FavoriteArtistRepositoryImpl(
    private val eventBus: EventBus,
    private val writeSource: Lazy<FavoriteArtistServerDataStore>,
    readSource: SourcePageDataStore<Page<StreamArtist>, FavoriteArtistPageParam>,
    readCache: MemoryPageDataStore<Page<StreamArtist>, FavoriteArtistPageParam>,
    nextPageParamStore: ObjectLocalDataStore<FavoriteArtistPageParam>,
    coroutineScope: CoroutineScope = MainScope(),
) : PageRepository<Page<StreamArtist>, FavoriteArtistPageParam>(
    readSource,
    readCache,
    nextPageParamStore
), FavoriteArtistRepository, CoroutineScope by coroutineScope {

    /**
     * Created with no replay and no extra buffer, so an event emitted while nobody collects is
     * dropped, and a late collector sees only later events.
     */
    private val _favoriteArtistEventFlow =
        MutableSharedFlow<FavoriteArtistRepository.FavoriteArtistEvent>()

    @Throws(APIException::class)
    override fun add(item: String?, vararg args: Any?): String {
        // args[0] must be the SID as a String; likeArtist calls add(artistId, sid), so the SID
        // lands there.
        return writeSource.get().addData(item, args[0] as String)
    }

    override fun get(vararg args: Any?): String {
        throw UnsupportedOperationException("FavoriteAlbumRepositoryImpl does not support get")
    }

    @Throws(APIException::class)
    override fun remove(dataId: String?, vararg args: Any?): String {
        return writeSource.get().removeData(dataId, args[0] as String)
    }

    /**
     * No use this param
     */
    override fun update(item: String?, vararg args: Any?): String {
        throw UnsupportedOperationException("FavoriteAlbumRepositoryImpl does not support update")
    }

    @Throws(APIException::class)
    override fun getFavoriteArtists(
        nextPageIndex: Int,
        sid: String,
        pageSize: Int,
    ): List<StreamArtist> {
        // Only APIException escapes. Any other failure, including a failed cast of the stored
        // parameter, yields an empty list, and so does a null page.
        return try {
            val params: FavoriteArtistPageParam = if (nextPageParamStore.isEmpty) {
                // With nothing stored, the request starts with no pivot and hasNext true; for
                // example, pageSize 20 asks for the first 20 artists.
                FavoriteArtistPageParam(
                    sid = sid,
                    pivot = null,
                    pageSize = pageSize,
                    hasNext = true
                )
            } else {
                // Pivot and hasNext carry over from the stored parameter, while sid and pageSize
                // always come from this call, so the page size can change between pages.
                val params = nextPageParamStore.data as FavoriteArtistPageParam
                FavoriteArtistPageParam(
                    sid = sid,
                    pivot = params.pivot,
                    pageSize = pageSize,
                    hasNext = params.hasNext
                ).apply {
                    this.pageSize = pageSize
                }
            }

            getPage(nextPageIndex, params)?.pageItems?.toList() ?: listOf()
        } catch (e: Exception) {
            if (e is APIException) {
                throw e
            }
            listOf()
        }
    }

    @Throws(APIException::class)
    override fun likeArtist(sid: String, artistId: String): Boolean =
        (add(artistId, sid).length > 0)
            .also { isSuccess ->
                if (isSuccess) {
                    // The emission runs in its own coroutine so that a suspended emit never blocks
                    // the caller. The EventBus post below is synchronous and may reach its
                    // subscribers before flow collectors get the event.
                    launch {
                        _favoriteArtistEventFlow.emit(FavoriteArtistRepository.FavoriteArtistEvent.LikeArtist(artistId))
                    }
                    eventBus.post(FavoriteArtistUpdateEvent.likeArtist(artistId))
                }
            }

    /**
     * An APIException thrown by remove propagates out of this call too; false means the store
     * returned an empty id.
     */
    override fun unlikeArtist(sid: String, artistId: String): Boolean =
        (remove(artistId, sid).length > 0)
            .also { isSuccess ->
                if (isSuccess) {
                    launch {
                        _favoriteArtistEventFlow.emit(
                            FavoriteArtistRepository.FavoriteArtistEvent.UnlikeArtist(
                                artistId
                            )
                        )
                    }
                    eventBus.post(FavoriteArtistUpdateEvent.dislikeArtist(artistId))
                }
            }

    override fun getFavoriteArtistEventFlow(): SharedFlow<FavoriteArtistRepository.FavoriteArtistEvent> =
        _favoriteArtistEventFlow.asSharedFlow()

    override fun clear() {
        reset()
    }
}
