/*
 * Keeps one artist's song info cached, keyed by the artist id stored alongside it, and goes to the
 * server only when the requested artist differs or the cache is empty. get is the single read path
 * behind getSongsOrderByNewReleased, getSongsOrderByPopularity and getStreamArtistSongInfo. An
 * APIException for the cached artist is stored and rethrown by later reads of that artist. While
 * registered through startListenData, favorite-artist events change the cached info's like flag
 * via updateLikeStatus and update.
 */
package com.lanretix.android.UtaPass.data.repository.artistpage

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.StreamArtistSongInfo
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.repository.base.local.APIResultLocalDataStore
import com.lanretix.android.UtaPass.data.repository.base.local.ObjectLocalDataStore
import com.lanretix.android.UtaPass.data.repository.event.FavoriteArtistUpdateEvent

import dagger.Lazy

import de.greenrobot.event.EventBus

/**
 * The server data store is behind dagger Lazy, so it is only built when the first cache miss calls
 * get().
 */
class StreamArtistSongRepositoryImpl(
    private val streamArtistSongServerDataStoreLazy: Lazy<StreamArtistSongServerDataStore>,
    private val streamArtistSongLocalDataStore: APIResultLocalDataStore<StreamArtistSongInfo, APIException>,
    private val artistIdLocalDataStore: ObjectLocalDataStore<String>,
    private val eventBus: EventBus
): StreamArtistSongRepository {
    @Throws(UnsupportedOperationException::class)
    override fun add(info: StreamArtistSongInfo?, vararg args: Any?): StreamArtistSongInfo? {
        throw UnsupportedOperationException("StreamArtistSongRepositoryImpl does not support add")
    }

    override fun get(vararg args: Any?): StreamArtistSongInfo {
        try {
            // args must be sid then artistId; a missing or non-String value throws from these
            // casts, not an APIException.
            val sid = args[0] as String
            val artistId = args[1] as String
            // Example: get(s, "A") fetches, a second get(s, "A") is served from the cache, and
            // get(s, "B") fetches again; after reset, "A" is fetched again because the store is
            // empty.
            if (artistId == artistIdLocalDataStore.data && !streamArtistSongLocalDataStore.isEmpty()) {
                // Same artist already cached: rethrow the stored error, if any
                val error = streamArtistSongLocalDataStore.error
                if (error != null) throw error
            } else {
                // getData throws before either store is written, so a failed fetch leaves the
                // previous artist id and data in place.
                val streamArtistSongInfo = streamArtistSongServerDataStoreLazy.get().getData(sid, artistId)
                artistIdLocalDataStore.setData(artistId)
                streamArtistSongLocalDataStore.setData(streamArtistSongInfo)
            }
        } catch (e: APIException) {
            // Records a failure for the cached artist so the cached branch above can rethrow it.
            if (args[1] == artistIdLocalDataStore.data) streamArtistSongLocalDataStore.setError(e)
            throw e
        }
        // Both branches end here, so the result is whatever the local store now holds.
        return streamArtistSongLocalDataStore.data
    }

    @Throws(UnsupportedOperationException::class)
    override fun remove(info: StreamArtistSongInfo?, vararg args: Any?): StreamArtistSongInfo? {
        throw UnsupportedOperationException("StreamArtistSongRepositoryImpl does not support add")
    }

    @Throws(UnsupportedOperationException::class)
    override fun update(info: StreamArtistSongInfo?, vararg args: Any?): StreamArtistSongInfo? {
        try {
            // A non-null info replaces the cached data; a null info throws the error stored
            // earlier instead.
            streamArtistSongLocalDataStore.setData(info ?: throw streamArtistSongLocalDataStore.error!!)
        } catch (e: APIException) {
            // The stored error makes later get calls for the same cached artist rethrow it.
            streamArtistSongLocalDataStore.setError(e)
            throw e
        }
        return streamArtistSongLocalDataStore.data
    }

    override fun getSongsOrderByNewReleased(sid: String, artistId: String): List<StreamAudio> {
        return get(sid, artistId).songsOrderByNewReleased
    }

    override fun getSongsOrderByPopularity(sid: String, artistId: String): List<StreamAudio> {
        return get(sid, artistId).songsOrderByPopularity
    }

    override fun getStreamArtistSongInfo(sid: String, artistId: String): StreamArtistSongInfo {
        return get(sid, artistId)
    }

    override fun startListenData() {
        // The check keeps repeated startListenData calls from registering this object a second
        // time.
        if (!eventBus.isRegistered(this))
            eventBus.register(this)
    }

    override fun stopListenData() {
        if (eventBus.isRegistered(this))
            eventBus.unregister(this)
    }

    override fun updateLikeStatus(artistId: String, like: Boolean) {
        // Events for any artist other than the cached one change nothing; the cached object is
        // changed in place and then written back through update.
        if (artistId == artistIdLocalDataStore.data) {
            val streamArtistSongInfo = streamArtistSongLocalDataStore.data
            streamArtistSongInfo.isLike = like
            update(streamArtistSongInfo)
        }
    }

    /**
     * Only the song store is cleared; the artist id stays, but the empty store makes the next get
     * fetch again.
     */
    override fun reset() {
        streamArtistSongLocalDataStore.clear()
    }

    /**
     * Delivered by EventBus only while registered through startListenData. LIKED_ARTIST sets like,
     * DISLIKED_ARTIST clears it, and any other action is ignored.
     */
    fun onEvent(event: FavoriteArtistUpdateEvent) {
        when (event.action) {
            FavoriteArtistUpdateEvent.LIKED_ARTIST -> {
                updateLikeStatus(event.artistId, true)
            }
            FavoriteArtistUpdateEvent.DISLIKED_ARTIST -> {
                updateLikeStatus(event.artistId, false)
            }
        }
    }
}
