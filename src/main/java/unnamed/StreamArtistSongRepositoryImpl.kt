/*
 * Serves song data for one artist at a time. The last fetched StreamArtistSong is kept in a local
 * data store, and the matching artist ID is held in a separate store. Reads for that artist are
 * answered from the cache or with its stored failure, while any other artist triggers a server
 * fetch that replaces both. Favorite changes arrive through EventBus once register has been
 * called, and they only update the cache when they concern the cached artist.
 */
package unnamed

import com.lanretix.android.UtaPass.data.api.base.APIException
import dagger.Lazy
import de.greenrobot.event.EventBus
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistSongRepository

internal class StreamArtistSongRepositoryImpl(
    private val streamArtistSongServerDataStoreLazy:  Lazy<ArtistPage>,
    private val streamArtistSongLocalDataStore:  DataState<StreamArtistSong, APIException>,
    private val artistIdLocalDataStore:  ArgumentStore<String>,
    private val eventBus: EventBus
) : StreamArtistSongRepository {
    override fun getCachedSongs(sid: String, artistId: String): List<StreamAudio> {
        return fetchStreamArtistSong(sid, artistId).cachedSongs
    }

    @Throws(UnsupportedOperationException::class)
    override fun addUnsupported(item: StreamArtistSong?, vararg args: Any): StreamArtistSong? {
        throw UnsupportedOperationException("StreamArtistSongRepositoryImpl does not support add")
    }

    override fun clear() {
        streamArtistSongLocalDataStore.clear()
    }
    
    override fun register() {
        // Checked first so that calling register twice still leaves a single subscription.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun unregister() {
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    override fun getSongList(sid: String, artistId: String): List<StreamAudio> {
        return fetchStreamArtistSong(sid, artistId).songs
    }

    @Throws(UnsupportedOperationException::class)
    override fun addStreamArtistSong(
        item: StreamArtistSong?,
        vararg args: Any
    ): StreamArtistSong? {
        throw UnsupportedOperationException("StreamArtistSongRepositoryImpl does not support add")
    }

    override fun getStreamArtistSong(sid: String, artistId: String): StreamArtistSong {
        return fetchStreamArtistSong(sid, artistId)
    }

    /**
     * Mode 1 marks the artist as favorite, mode 2 clears it, and any other mode is ignored.
     */
    fun onEvent(event: ArtistRequest) {
        when(event.mode) {
            1 -> setFavorite(event.artistId, true)
            2 -> setFavorite(event.artistId, false)
        }
    }

    override fun setFavorite(artistId: String, favoriteState: Boolean) {
        // Requests for any other artist are dropped, since only the cached artist's data is held
        // here.
        if (artistId == artistIdLocalDataStore.getData()) {
            streamArtistSongLocalDataStore.getData().apply {
                favorite = favoriteState
            }.also {
                storeArtistSong(it)
            }
        }
    }

    override fun fetchStreamArtistSong(vararg args: Any?): StreamArtistSong {
        try {
            // Arguments are positional, with sid first and the artist ID second. Wrong types or
            // fewer than two arguments fail outside the APIException handler, so no failure is
            // stored for them.
            val sid = args[0] as String
            val artistId = args[1] as String
            if (artistId == artistIdLocalDataStore.getData() && !streamArtistSongLocalDataStore.isEmpty) {
                // Cached data for this artist: rethrow the stored failure, if any
                val exception = streamArtistSongLocalDataStore.exception
                if (exception != null) {
                    throw exception
                }
            } else {
                // The artist ID and data are stored only after the fetch succeeds. A failed fetch
                // leaves the previous ID in place while the catch records the failure.
                val localDataStore = streamArtistSongServerDataStoreLazy.get().fetch(sid = sid, id = artistId)
                artistIdLocalDataStore.setData(artistId)
                streamArtistSongLocalDataStore.setData(localDataStore)
            }
        } catch (exception: APIException) {
            streamArtistSongLocalDataStore.setException(exception)
            throw exception
        }
        return streamArtistSongLocalDataStore.getData()
    }

    @Throws(UnsupportedOperationException::class)
    override fun storeArtistSong(
        item: StreamArtistSong?,
        vararg args: Any
    ): StreamArtistSong? {
        try {
            // A null item rethrows the stored failure instead of changing the cached data.
            if (item == null) {
                throw streamArtistSongLocalDataStore.exception
            }
            streamArtistSongLocalDataStore.setData(item)
        } catch (exception: APIException) {
            streamArtistSongLocalDataStore.setException(exception)
            throw exception
        }
        return streamArtistSongLocalDataStore.getData()
    }
}
