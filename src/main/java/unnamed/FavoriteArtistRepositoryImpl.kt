/*
 * Paged repository of favorite artists that also reports like and unlike actions. Reads go through
 * the CachedRepository base using PageParams2 continuation tokens. Writes go through the lazily
 * obtained FavoriteArtistCheckTask. A successful like or unlike is announced twice: as an
 * ArtistAction emitted on a SharedFlow in a coroutine on the injected scope, and as a
 * FavoriteArtistEvent posted on EventBus.
 */
package unnamed

import com.lanretix.android.UtaPass.data.api.base.APIException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import dagger.Lazy
import de.greenrobot.event.EventBus
import com.lanretix.android.UtaPass.data.model.Artist
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteArtistRepository.FavoriteArtistEvent
import com.lanretix.android.UtaPass.data.repository.base.local.ObjectLocalDataStore

/**
 * The scope defaults to MainScope, so the emit coroutines from likeArtist and unlikeArtist run on
 * the main dispatcher unless another scope is injected.
 */
class FavoriteArtistRepositoryImpl constructor(
    private val eventBus: EventBus,
    private val writeSource: Lazy<FavoriteArtistCheckTask>,
    readSource: ReadSource<Resource<Artist>, PageParams2>,
    readCache: SinglePageStore<Resource<Artist>, PageParams2>,
    nextPageParamStore: ObjectLocalDataStore<PageParams2>,
    coroutineScope: CoroutineScope = MainScope()
) : CachedRepository<Resource<Artist>, PageParams2>(
    readSource,
    readCache,
    nextPageParamStore
),
    ArtistLikeStream,
    CoroutineScope by coroutineScope {

    /**
     * With no replay and no buffer, emit suspends until current collectors take the action, and an
     * action emitted while nobody collects is dropped.
     */
    private val eventFlow =
        MutableSharedFlow<ArtistLikeStream.ArtistAction>()

    override fun getPlaylistTracks(playListId: Int, sid: String, limit: Int): List<Artist> {
        return try {
            // With no page history, the first page is requested with a null token and hasMore
            // true; otherwise the last stored params supply the token and hasMore, and the new
            // limit is applied again.
            val baseParams = if (getPageParamHistory().isEmpty()) {
                PageParams2(sid, null, limit, true)
            } else {
                val last = getPageParamHistory().last()
                PageParams2(sid, last.nextToken, limit, last.hasMore).apply {
                    updateLimit(limit)
                }
            }
            loadPage(playListId, baseParams)?.data?.toMutableList() ?: emptyList()
        } catch (e: Exception) {
            // APIException reaches the caller; any other failure gives an empty list, as does a
            // null page or null data.
            if (e is APIException) {
                throw e
            }
            emptyList()
        }
    }

    /**
     * Adds the artist through the write source.
     */
    @Throws(APIException::class)
    override fun addData2(event: String?, vararg args: Any): String {
        // args[0] must be the artist id as a String; another type fails the cast, and an empty
        // args array throws.
        return writeSource.get().addData(event, args[0] as String) as String
    }

    @Throws(UnsupportedOperationException::class)
    override fun getData(vararg args: Any): String {
        throw UnsupportedOperationException("FavoriteAlbumRepositoryImpl does not support get")
    }

    /**
     * Removes the artist through the write source.
     */
    @Throws(APIException::class)
    override fun removeData2(event: String?, vararg args: Any): String {
        return writeSource.get().removeData(event, args[0] as String) as String
    }

    override fun unlikeArtist(sid: String, artistId: String): Boolean {
        // Only a non-empty result from the write source counts as success; an empty result returns
        // false and sends neither notification.
        return if (removeData2(sid, artistId).isNotEmpty()) {
            // launch returns at once, so the EventBus post below can run before the flow emission
            // finishes.
            launch {
                eventFlow.emit(ArtistLikeStream.ArtistAction.UnlikeArtist(artistId))
            }
            eventBus.post(
                FavoriteArtistEvent.createUnlikeEvent(
                    artistId
                )
            )
            true
        } else {
            false
        }
    }

    @Throws(UnsupportedOperationException::class)
    override fun updateData(event: String?, vararg args: Any): String { 
        throw UnsupportedOperationException("FavoriteAlbumRepositoryImpl does not support update")
    }

    @Throws(APIException::class)
    override fun likeArtist(sid: String, artistId: String): Boolean {
        // An APIException from the write source leaves this method before any notification is
        // sent.
        return if (addData2(sid, artistId).isNotEmpty()) {
            launch {
                eventFlow.emit(ArtistLikeStream.ArtistAction.LikeArtist(artistId))
            }
            eventBus.post(
                FavoriteArtistEvent.createLikeEvent(
                    artistId
                )
            )
            true
        } else {
            false
        }
    }

    override fun getArtistActions(): SharedFlow<ArtistLikeStream.ArtistAction> {
        // Collectors get a read-only view and cannot emit into the flow.
        return eventFlow.asSharedFlow()
    }

    override fun clear() {
        this.clearCache()
    }

}
