/*
 * Repository for favorite albums that sends writes to a lazily obtained data source and reads
 * pages through CachedRepository. Add and remove pass the sid as the first extra argument and
 * treat a non-empty returned string as success. On success they post an added or removed event on
 * the EventBus. Get and update always throw UnsupportedOperationException. loadPage builds page
 * parameters from the next-page store, fetches through the base class and converts the items,
 * falling back to WO.H().
 */
package unnamed

import com.lanretix.android.UtaPass.data.api.base.APIException
import dagger.Lazy
import de.greenrobot.event.EventBus
import com.lanretix.android.UtaPass.data.model.Album
import com.lanretix.android.UtaPass.data.repository.base.local.ObjectLocalDataStore

class FavoriteAlbumRepositoryImpl(private val eventBus: EventBus, private val writeSource: Lazy<FavoriteAlbumDataSource>, readSource: ReadSource<Resource<Album>, FavoriteAlbumPageParam>, readCache: SinglePageStore<Resource<Album>, FavoriteAlbumPageParam>, nextPageParamStore: ObjectLocalDataStore<FavoriteAlbumPageParam>) : CachedRepository<Resource<Album>, FavoriteAlbumPageParam>(readSource, readCache, nextPageParamStore), PlaylistPageReader {

    @Throws(APIException::class)
    override fun insertAlbumData(data: String, vararg args: Any?): String {
        // Lazy.get() supplies the data source on first write, so reads never need to create it;
        // args[0] must be the sid String.
        return writeSource.get().addData(data, args[0] as String)
    }

    @Throws(UnsupportedOperationException::class)
    override fun readUnsupported(vararg args: Any?): String {
        throw UnsupportedOperationException("FavoriteAlbumRepositoryImpl does not support get")
    }

    @Throws(APIException::class)
    override fun deleteAlbumData(data: String, vararg args: Any?): String {
        return writeSource.get().removeData(data, args[0] as String)
    }

    @Throws(UnsupportedOperationException::class)
    override fun updateUnsupported(data: String, vararg args: Any?): String {
        throw UnsupportedOperationException("FavoriteAlbumRepositoryImpl does not support update")
    }

    @Throws(APIException::class)
    override fun loadPage(params: Int, sid: String, requestSize: Int): List<Album> {
        try {
            // Continue from the last stored page parameters when there are any.
            val p = if (getNextPageParamStore().isEmpty()) {
                // With nothing stored, the request starts without a key and with placeholders
                // enabled.
                FavoriteAlbumPageParam(sid, null, requestSize, true)
            } else {
                // The cast assumes the store holds a FavoriteAlbumPageParam; the key and
                // placeholder flag carry over, while the sid and size come from this call.
                val lastPageParam = getNextPageParamStore().currentPage as FavoriteAlbumPageParam
                val pageParams = FavoriteAlbumPageParam(
                    sid,
                    lastPageParam.key,
                    requestSize,
                    lastPageParam.placeholdersEnabled
                )
                pageParams.updateRequestSize(requestSize)
                pageParams
            }
            val entity = fetchPage(params, p)
            return if (entity != null) {
                val cover = entity.items
                if (cover != null) {
                    // A null entity, a null items list or a null conversion result all fall back
                    // to WO.H().
                    val displays = gP.Y5(cover)
                    if (displays != null) {
                        return displays
                    }
                }
                WO.H()
            } else {
                WO.H()
            }
        } catch (e: Exception) {
            // Only APIException reaches the caller; any other exception falls through to the
            // return below.
            if (e is APIException) {
                throw e
            }
        }
        return WO.H()
    }

    override fun clear() {
        clearCache()
    }

    @Throws(APIException::class)
    override fun removeFavorite(sid: String, albumId: String): Boolean {
        // albumId goes in as the data and sid as args[0]; an empty result, for example "", yields
        // false and posts no event.
        val success = deleteAlbumData(albumId, sid).isNotEmpty()
        if (success) {
            eventBus.post(AlbumInfo.FACTORY.createRemovedEvent(albumId))
        }
        return success
    }

    @Throws(APIException::class)
    override fun addFavorite(sid: String, albumId: String): Boolean {
        val success = insertAlbumData(albumId, sid).isNotEmpty()
        if (success) {
            eventBus.post(AlbumInfo.FACTORY.createAddedEvent(albumId))
        }
        return success
    }
}
