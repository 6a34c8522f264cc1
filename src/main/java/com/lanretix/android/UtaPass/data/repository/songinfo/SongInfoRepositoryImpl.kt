/*
 * Read-only repository that fetches a stream song's info from a server data store, using a sid and
 * an encrypted song id. The store is created lazily, on the first get or reset. add, update and
 * remove always throw UnsupportedOperationException. reset cancels the store's pending work.
 */
package com.lanretix.android.UtaPass.data.repository.songinfo

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.stream.StreamSongInfo
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore

import dagger.Lazy

class SongInfoRepositoryImpl(
    private val songInfoServerDataStore: Lazy<ServerDataStore<StreamSongInfo>>
) : SongInfoRepository {

    override fun getStreamSongInfo(sid: String, encryptedSongId: String): StreamSongInfo {
        return get(sid, encryptedSongId)
    }

    @Throws(UnsupportedOperationException::class)
    override fun add(
        infoToAdd: StreamSongInfo?,
        vararg indicator: Any
    ): StreamSongInfo {
        throw UnsupportedOperationException("SongInfoRepository does not support this operation")
    }

    @Throws(APIException::class)
    override fun get(vararg indicator: Any): StreamSongInfo {
        // indicator must hold the sid first and the encrypted song id second; with fewer than two
        // values the array access throws.
        return songInfoServerDataStore.get().getData(indicator[0], indicator[1]) as StreamSongInfo
    }

    @Throws(UnsupportedOperationException::class)
    override fun update(
        infoToAdd: StreamSongInfo?,
        vararg indicator: Any
    ): StreamSongInfo {
        throw UnsupportedOperationException("SongInfoRepository does not support this operation")
    }

    @Throws(UnsupportedOperationException::class)
    override fun remove(
        infoToAdd: StreamSongInfo?,
        vararg indicator: Any
    ): StreamSongInfo {
        throw UnsupportedOperationException("SongInfoRepository does not support this operation")
    }

    override fun reset() {
        // Calling get() here creates the store if it does not exist yet, even though reset only
        // cancels.
        songInfoServerDataStore.get().cancel()
    }
}
