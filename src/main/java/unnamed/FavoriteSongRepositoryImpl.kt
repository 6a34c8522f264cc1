/*
 * Keeps the user's favorite songs in a paged cache backed by a remote source, and turns each
 * successful add or remove into EventBus posts plus an Event on a shared flow. Writes go through
 * the lazily created server data store. Reads go through getSongs, which refills the cache page by
 * page when needed. Event emission runs in the delegated coroutine scope, which is MainScope
 * unless another is given.
 */
package unnamed

import com.lanretix.android.UtaPass.data.api.base.APIException
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import java.util.Date
import de.greenrobot.event.EventBus
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongServerDataStore
import com.lanretix.android.UtaPass.data.repository.base.GetPolicy

/**
 * 收藏歌曲
 */
internal class FavoriteSongRepositoryImpl(
    private val eventBus: EventBus,
    private val writeSource: Lazy<FavoriteSongServerDataStore>,
    readSource: ReadSource<Resource<StreamAudio>, FavoriteSongPageParams>,
    readCache: SinglePageStore<Resource<StreamAudio>, FavoriteSongPageParams>,
    nextPageParamStore: ArgumentStore<FavoriteSongPageParams>,
    coroutineScope: CoroutineScope = MainScope()
) : CachedRepository<Resource<StreamAudio>, FavoriteSongPageParams>(
    readSource,
    readCache,
    nextPageParamStore
), FavoriteSongRepository, CoroutineScope by coroutineScope {
    /**
     * Created with no replay or buffer, so events only reach collectors subscribed at the moment
     * of emission, and emit waits for those collectors.
     */
    private val favoriteEvents: MutableSharedFlow<Event> = MutableSharedFlow()

    @Throws(APIException::class)
    override fun addFavorite(sid: String, streamAudio: StreamAudio): Boolean {
        // The cache update and notifications happen only when the server reports success; an
        // APIException propagates before any of them run.
        return writeSource.get().add(sid = sid, encryptedSongId = streamAudio.item.encryptedSongId).also {
            if (it) {
                cache.release(Resource(streamAudio))
                eventBus.post(TrackEvents.added(streamAudio.item))
                eventBus.post(ofFavoriteTracksAdded(streamAudio.toTrackHistory()))
                emitSongFavoriteState(Event.Added(streamAudio.item.encryptedSongId))
            }
        }
    }

    override fun clear() {
        clearCache()
    }

    override fun observeFavoriteState(): SharedFlow<Event> = favoriteEvents.asSharedFlow()

    @Throws(APIException::class)
    override fun removeFavorite(sid: String, streamAudio: StreamAudio): Boolean {
        return writeSource.get().remove(sid, streamAudio.item.encryptedSongId).also {
            if (it) {
                // The predicate matches cached entries by encrypted song ID, so the removed song
                // is compared by ID rather than by object identity.
                cache.setFilter { other ->
                    (other as? StreamAudio)?.item?.encryptedSongId == streamAudio.item.encryptedSongId
                }
                eventBus.post(TrackEvents.removed(streamAudio.item))
                eventBus.post(ofFavoriteTracksRemoved(streamAudio.toTrackHistory()))
                emitSongFavoriteState(Event.Removed(streamAudio.item.encryptedSongId))
            }
        }
    }

    @Throws(APIException::class)
    override fun isFavorite(
        encryptedSongId: String,
        sid: String
    ): Boolean {
        return getSongs(GetPolicy.CACHE_FIRST.code, sid).any {
            it.item.encryptedSongId == encryptedSongId
        }
    }

    @Synchronized
    @Throws(APIException::class)
    override fun getSongs(fetchPolicyCodes: Int, sid: String): List<StreamAudio> {
        // && binds tighter than ||. SOURCE always refetches, CACHE_FIRST refetches only when the
        // cache is empty, and any other code just returns the current cache page.
        if (fetchPolicyCodes == GetPolicy.SOURCE.code ||
            fetchPolicyCodes == GetPolicy.CACHE_FIRST.code && cache.isEmpty) {
            clearCache()
            // Each fetchPage resumes from the stored next-page params. The first pass, with none
            // stored, starts from the given sid with a page size of 100.
            while (hasNext()) {
                fetchPage(GetPolicy.SOURCE.code, pageParamStore().data ?:
                    FavoriteSongPageParams(sid, null, PAGE_SIZE, true))
            }
        }
        return cache.getCurrentPage().data ?: emptyList()
    }

    /**
     * Launched rather than emitted directly, so the add and remove methods return without
     * suspending on slow collectors.
     */
    private fun emitSongFavoriteState(event: Event) = launch(Dispatchers.Default) {
        favoriteEvents.emit(event)
    }

    private fun StreamAudio.toTrackHistory(): List<PlaylistTrack> {
        return mutableListOf(PlaylistTrack(item.encryptedSongId.hashCode(), item, this, Date(), 0))
    }

    companion object {
        private const val PAGE_SIZE = 100
    }
}
