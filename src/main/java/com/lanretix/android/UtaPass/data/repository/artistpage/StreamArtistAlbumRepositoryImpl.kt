/*
 * Serves an artist's album list from a one-artist in-memory cache, going to the server through a
 * lazily created server data store only when a different artist id is asked for. The last
 * requested artist id lives in a separate object store that get reads before a fetch and writes
 * after one succeeds. getAlbums and getStreamArtistAlbumsInfo both go through get, while add,
 * remove and update always throw.
 */
package com.lanretix.android.UtaPass.data.repository.artistpage

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.StreamArtistAlbumInfo
import com.lanretix.android.UtaPass.data.model.StreamArtistAlbumsInfo
import com.lanretix.android.UtaPass.data.repository.base.local.APIResultLocalDataStore
import com.lanretix.android.UtaPass.data.repository.base.local.ObjectLocalDataStore
import dagger.Lazy

class StreamArtistAlbumRepositoryImpl(
    private val streamArtistAlbumServerDataStoreLazy: Lazy<StreamArtistAlbumServerDataStore>,
    private val streamArtistAlbumLocalDataStore: APIResultLocalDataStore<StreamArtistAlbumsInfo, APIException>,
    private val artistIdLocalDataStore: ObjectLocalDataStore<String>
) : StreamArtistAlbumRepository {
    @Throws(UnsupportedOperationException::class)
    override fun add(
        data: StreamArtistAlbumsInfo?,
        vararg args: Any?
    ): StreamArtistAlbumsInfo? {
        throw UnsupportedOperationException("StreamArtistAlbumRepositoryImpl does not support add")
    }

    // Loads from the server only when the artist changes; otherwise the cached result or cached error is used.
    override fun get(vararg args: Any?): StreamArtistAlbumsInfo {
        try {
            // args must hold the sid at index 0 and the artist id at index 1 as Strings; a shorter
            // array or another type throws here, before any store is touched.
            val sid = args[0] as String
            val artistId = args[1] as String
            if (artistId != artistIdLocalDataStore.data) {
                val streamArtistAlbumsInfo =
                    streamArtistAlbumServerDataStoreLazy.get().getData(
                        sid,
                        artistId
                    )
                // The id is recorded only after getData returns, so a failed fetch for a new
                // artist leaves the old id in place and the catch does not store that error: with
                // 'a' stored and a request for 'b' failing, the error is rethrown unstored.
                artistIdLocalDataStore.data = artistId
                streamArtistAlbumLocalDataStore.data = streamArtistAlbumsInfo
            } else {
                val apiException = streamArtistAlbumLocalDataStore.error
                if (apiException != null) {
                    throw apiException
                }
            }
        } catch (e: APIException) {
            // An error is stored here only when it belongs to the stored artist id, before being
            // rethrown.
            if (args[1] == artistIdLocalDataStore.data) {
                streamArtistAlbumLocalDataStore.error = e
            }
            throw e
        }
        // This is the freshly fetched result, or the cached one for the same artist.
        return streamArtistAlbumLocalDataStore.data
    }

    @Throws(UnsupportedOperationException::class)
    override fun remove(
        data: StreamArtistAlbumsInfo?,
        vararg args: Any?
    ): StreamArtistAlbumsInfo? {
        throw UnsupportedOperationException("StreamArtistAlbumRepositoryImpl does not support add")
    }

    @Throws(UnsupportedOperationException::class)
    override fun update(
        data: StreamArtistAlbumsInfo?,
        vararg args: Any?
    ): StreamArtistAlbumsInfo? {
        throw UnsupportedOperationException("StreamArtistAlbumRepositoryImpl does not support add")
    }

    override fun getAlbums(sid: String, artistId: String): List<StreamArtistAlbumInfo> =
        get(sid, artistId).albums


    override fun getStreamArtistAlbumsInfo(sid: String, artistId: String): StreamArtistAlbumsInfo =
        get(sid, artistId)

    override fun reset() {
        // Only the album store is cleared; the artist id store is not touched here.
        streamArtistAlbumLocalDataStore.clear()
    }

}
