/*
 * Server data store for StreamSongInfo. It calls the song info API client and converts the
 * response with StreamSongInfoMapper. cancel stops the base class's work and then the client's
 * request.
 */
package com.lanretix.android.UtaPass.data.repository.songinfo

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.songinfo.SongInfoAPIClient
import com.lanretix.android.UtaPass.data.mapper.StreamSongInfoMapper
import com.lanretix.android.UtaPass.data.model.stream.StreamSongInfo
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore

class SongInfoServerDataStore(
    private val songInfoAPIClient: SongInfoAPIClient,
    private val streamSongInfoMapper: StreamSongInfoMapper
) : AbstractServerDataStore<StreamSongInfo>() {

    override fun cancel() {
        super.cancel()

        songInfoAPIClient.cancel()
    }

    @Throws(APIException::class)
    override fun getting(vararg indicator: Any?): StreamSongInfo? {
        // Both casts expect Strings in the order used by SongInfoRepositoryImpl.get, sid then
        // encrypted id; any other type throws ClassCastException.
        val sid = indicator[0] as String
        val encryptedSongId = indicator[1] as String
        return streamSongInfoMapper.toStreamSongInfo(
            songInfoAPIClient.getStreamSongInfo(
                sid,
                encryptedSongId
            )
        )
    }
}
