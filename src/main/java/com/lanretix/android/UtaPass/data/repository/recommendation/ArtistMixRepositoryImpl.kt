/*
 * Serves an artist's mix channel list. It fetches the list once through a lazily created server
 * store and keeps it in a local store. getArtistMixPlaylists forwards to get, and reset clears the
 * local store.
 */
package com.lanretix.android.UtaPass.data.repository.recommendation

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.Channel
import com.lanretix.android.UtaPass.data.repository.base.NewRepository
import com.lanretix.android.UtaPass.data.repository.base.local.APIResultLocalDataStore
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore

import dagger.Lazy

class ArtistMixRepositoryImpl(
    private val artistMixServerDataStore: Lazy<ServerDataStore<List<Channel>>>,
    private val artistMixLocalDataStore: APIResultLocalDataStore<List<Channel>, APIException>
) : ArtistMixRepository,
    NewRepository<List<Channel>?> {
    override fun reset() {
        artistMixLocalDataStore.clear()
    }

    /**
     * add, remove and update leave the local store untouched and return null. Only get and reset
     * act on it.
     */
    override fun add(t: List<Channel>?, vararg args: Any?): List<Channel>? {
        return null
    }

    @Throws(APIException::class)
    override fun getArtistMixPlaylists(artistId: String?): List<Channel> {
        return get(artistId)
    }

    /**
     * The server is asked only while the local store's last update time is zero. After that, the
     * stored list is returned and the artist id in args is ignored. An empty args array throws
     * before any request is made.
     */
    override fun get(vararg args: Any?): List<Channel> {
        if (artistMixLocalDataStore.lastUpdateTime == 0L) {
            // The first argument is the artist id, which may be null.
            val id = args[0] as String?
            val data = artistMixServerDataStore.get().getData(id)
            artistMixLocalDataStore.data = data
        }
        return artistMixLocalDataStore.data
    }

    override fun remove(t: List<Channel>?, vararg args: Any?): List<Channel>? {
        return null
    }

    override fun update(t: List<Channel>?, vararg args: Any?): List<Channel>? {
        return null
    }
}
