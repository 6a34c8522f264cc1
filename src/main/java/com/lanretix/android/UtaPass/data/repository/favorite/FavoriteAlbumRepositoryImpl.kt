/*
 * Serves a user's favorite albums. Likes and unlikes go through a lazily obtained server store and
 * are announced on the event bus when they succeed. Reads are paged through the inherited
 * PageRepository, which is built with the source store, memory cache and stored next-page
 * parameter. likeAlbum and unlikeAlbum reach the server through add and remove, which pass the sid
 * as the first extra argument. getFavoriteAlbums builds its page parameter from the stored one, if
 * any, before asking for a page.
 */
package com.lanretix.android.UtaPass.data.repository.favorite

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.StreamAlbum
import com.lanretix.android.UtaPass.data.repository.base.local.ObjectLocalDataStore
import com.lanretix.android.UtaPass.data.repository.base.page.Page
import com.lanretix.android.UtaPass.data.repository.base.page.PageRepository
import com.lanretix.android.UtaPass.data.repository.base.page.datastore.MemoryPageDataStore
import com.lanretix.android.UtaPass.data.repository.base.page.datastore.SourcePageDataStore
import com.lanretix.android.UtaPass.data.repository.event.FavoriteAlbumUpdateEvent

import dagger.Lazy

import de.greenrobot.event.EventBus

class FavoriteAlbumRepositoryImpl(
    private val eventBus: EventBus,
    private val writeSource: Lazy<FavoriteAlbumServerDataStore>,
    readSource: SourcePageDataStore<Page<StreamAlbum>, FavoriteAlbumPageParam>,
    readCache: MemoryPageDataStore<Page<StreamAlbum>, FavoriteAlbumPageParam>,
    nextPageParamStore: ObjectLocalDataStore<FavoriteAlbumPageParam>
) : PageRepository<Page<StreamAlbum>, FavoriteAlbumPageParam>(readSource, readCache, nextPageParamStore),
    FavoriteAlbumRepository {
    override fun likeAlbum(sid: String, albumId: String): Boolean {
        // A non-empty result counts as success, and only then is the like event posted; an empty
        // string posts nothing and returns false.
        val isLike = add(albumId, sid).isNotEmpty()
        if (isLike) {
            eventBus.post(FavoriteAlbumUpdateEvent.likeAlbum(albumId))
        }
        return isLike
    }

    override fun unlikeAlbum(sid: String, albumId: String): Boolean {
        val isDislike = remove(albumId, sid).isNotEmpty()
        if (isDislike) {
            eventBus.post(FavoriteAlbumUpdateEvent.dislikeAlbum(albumId))
        }
        return isDislike
    }

    override fun getFavoriteAlbums(params: Int, sid: String, pageSize: Int): List<StreamAlbum> {
        try {
            val pageParam: FavoriteAlbumPageParam
            // With no stored parameter the request starts at the first page: null pivot and
            // hasNext true.
            if (nextPageParamStore.isEmpty) {
                pageParam = FavoriteAlbumPageParam(sid, null, pageSize, true)
            } else {
                val cachePageParam = nextPageParamStore.data!!
                // Continues from the stored pivot and hasNext but takes the caller's sid and page
                // size.
                pageParam = FavoriteAlbumPageParam(sid, cachePageParam.pivot, pageSize, cachePageParam.hasNext)
                pageParam.pageSize = pageSize
            }

            val page = getPage(params, pageParam)
            // A null page or null item list gives an empty list.
            return page?.pageItems?.toList() ?: emptyList()
        } catch (e: Exception) {
            // APIException reaches the caller; any other exception is swallowed and an empty list
            // returned.
            if (e is APIException) throw e
        }
        return emptyList()
    }

    override fun add(data: String, vararg params: Any): String {
        // params[0] must be the sid as a String; with no extra argument this throws an index
        // error, and with a non-String it throws ClassCastException.
        return writeSource.get().addData(data, params[0] as String)
    }

    /**
     * Reads go through getFavoriteAlbums instead; get and update are not supported.
     */
    override fun get(vararg params: Any): String {
        throw UnsupportedOperationException("FavoriteAlbumRepositoryImpl does not support get")
    }

    override fun remove(data: String, vararg params: Any): String {
        return writeSource.get().removeData(data, params[0] as String)
    }

    override fun update(data: String, vararg params: Any): String {
        throw UnsupportedOperationException("FavoriteAlbumRepositoryImpl does not support update")
    }

    /**
     * Clearing drops the inherited paging state through reset.
     */
    override fun clear() {
        reset()
    }
}
