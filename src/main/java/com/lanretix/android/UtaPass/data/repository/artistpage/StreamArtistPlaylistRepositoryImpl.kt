/*
 * Serves an artist's playlist info from a one-artist in-memory cache, fetching from the server
 * when the artist id changes or when neither data nor an error is cached. Once startListenData
 * registers it on the EventBus, it receives favorite-artist events and writes the new like flag
 * into the cached info through update; stopListenData removes that subscription. get, getPlaylists
 * and getStreamArtistPlaylistInfo all share the same cache, and add and remove always throw.
 */
package com.lanretix.android.UtaPass.data.repository.artistpage

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.Channel
import com.lanretix.android.UtaPass.data.model.StreamArtistPlaylistInfo
import com.lanretix.android.UtaPass.data.repository.base.local.APIResultLocalDataStore
import com.lanretix.android.UtaPass.data.repository.base.local.ObjectLocalDataStore
import com.lanretix.android.UtaPass.data.repository.event.FavoriteArtistUpdateEvent
import dagger.Lazy
import de.greenrobot.event.EventBus

class StreamArtistPlaylistRepositoryImpl(
    private val streamArtistPlaylistServerDataStoreLazy: Lazy<StreamArtistPlaylistServerDataStore>,
    private val streamArtistPlaylistLocalDataStore: APIResultLocalDataStore<StreamArtistPlaylistInfo, APIException>,
    private val artistIdLocalDataStore: ObjectLocalDataStore<String>,
    private val eventBus: EventBus
) : StreamArtistPlaylistRepository {


    @Throws(UnsupportedOperationException::class)
    override fun add(
        streamArtistPlaylistInfo: StreamArtistPlaylistInfo?,
        vararg args: Any?
    ): StreamArtistPlaylistInfo? {
        throw UnsupportedOperationException("StreamArtistPlaylistRepositoryImpl does not support add")
    }

    // Loads from the server only when the artist changes; otherwise the cached result or cached error is used.
    override fun get(vararg args: Any?): StreamArtistPlaylistInfo {
        try {
            val sid = args[0] as String
            val artistId = args[1] as String
            // Unlike the album repository, a cache that holds neither data nor an error for the
            // same artist is refilled from the server rather than returned as it is.
            if (artistId != artistIdLocalDataStore.data ||
                (streamArtistPlaylistLocalDataStore.data == null && streamArtistPlaylistLocalDataStore.error == null)
            ) {
                val streamArtistPlaylistInfo =
                    streamArtistPlaylistServerDataStoreLazy.get().getData(
                        sid,
                        artistId
                    )
                // The id is saved only after a successful fetch, so a failure for a new artist
                // leaves the stored id unchanged and the catch below does not cache that error.
                artistIdLocalDataStore.data = artistId
                streamArtistPlaylistLocalDataStore.data = streamArtistPlaylistInfo
            } else {
                // Same artist: a stored error is replayed only when no data is cached.
                val apiException = streamArtistPlaylistLocalDataStore.error
                if (apiException != null && streamArtistPlaylistLocalDataStore.data == null) {
                    throw apiException
                }
            }
        } catch (e: APIException) {
            // Only an error for the stored artist id is kept; setError also clears the cached data.
            if (args[1] == artistIdLocalDataStore.data) {
                streamArtistPlaylistLocalDataStore.error = e
            }
            throw e
        }
        return streamArtistPlaylistLocalDataStore.data
    }

    @Throws(UnsupportedOperationException::class)
    override fun remove(
        streamArtistPlaylistInfo: StreamArtistPlaylistInfo?,
        vararg args: Any?
    ): StreamArtistPlaylistInfo? {
        throw UnsupportedOperationException("StreamArtistPlaylistRepositoryImpl does not support add")
    }

    @Throws(UnsupportedOperationException::class)
    override fun update(
        streamArtistPlaylistInfo: StreamArtistPlaylistInfo?,
        vararg args: Any?
    ): StreamArtistPlaylistInfo? {
        // A non-null argument replaces the cached data. With null, a cached error is rethrown;
        // otherwise the current cached data is returned unchanged. A rethrown error passes through
        // the catch and is stored again before it leaves.
        try {
            streamArtistPlaylistInfo?.apply {
                streamArtistPlaylistLocalDataStore.data = streamArtistPlaylistInfo
            } ?: run {
                streamArtistPlaylistLocalDataStore.error?.let { throw it }
            }
        } catch (e: APIException) {
            streamArtistPlaylistLocalDataStore.error = e
            throw e
        }
        return streamArtistPlaylistLocalDataStore.data
    }

    override fun getPlaylists(sid: String, artistId: String): List<Channel> =
        get(sid, artistId).playlists

    override fun startListenData() {
        // Checking first means a second start call does not register this object again.
        if (eventBus.isRegistered(this).not()) eventBus.register(this)
    }

    override fun stopListenData() {
        if (eventBus.isRegistered(this)) eventBus.unregister(this)
    }

    override fun reset() {
        streamArtistPlaylistLocalDataStore.clear()
    }

    override fun getStreamArtistPlaylistInfo(
        sid: String,
        artistId: String
    ): StreamArtistPlaylistInfo = get(sid, artistId)

    /**
     * greenrobot EventBus delivers events to methods named onEvent. Any action other than
     * LIKED_ARTIST or DISLIKED_ARTIST is ignored.
     */
    fun onEvent(event: FavoriteArtistUpdateEvent) {
        // LIKED_ARTIST marks the artist as liked, DISLIKED_ARTIST as not liked.
        when (event.action) {
            FavoriteArtistUpdateEvent.LIKED_ARTIST -> updateLikeStatus(event.artistId, true)
            FavoriteArtistUpdateEvent.DISLIKED_ARTIST -> updateLikeStatus(event.artistId, false)
        }
    }

    override fun updateLikeStatus(artistId: String, like: Boolean) {
        // Events for any artist other than the stored one are dropped, so only the current
        // artist's cached info changes. The flag is set on the cached object, and update then
        // stores that object back.
        if (artistId != artistIdLocalDataStore.data) return
        streamArtistPlaylistLocalDataStore.data.apply {
            this.isLike = like
            update(this)
        }
    }

}
