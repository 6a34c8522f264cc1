/*
 * Fetches one artist's song info from the artist page API and maps the response into
 * StreamArtistSongInfo. getting expects sid and then artistId in args, the same order the song
 * repository passes them to getData.
 */
package com.lanretix.android.UtaPass.data.repository.artistpage

import com.lanretix.android.UtaPass.data.api.artistpage.ArtistPageAPIClient
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.mapper.ArtistPageInfoMapper
import com.lanretix.android.UtaPass.data.model.StreamArtistSongInfo
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore

class StreamArtistSongServerDataStore(
    private val artistPageAPIClient: ArtistPageAPIClient,
    private val artistPageInfoMapper: ArtistPageInfoMapper
) : AbstractServerDataStore<StreamArtistSongInfo>() {
    @Throws(APIException::class)
    override fun getting(vararg args: Any?): StreamArtistSongInfo {
        val sid = args[0] as String
        val artistId = args[1] as String
        val streamFullArtistResponse = artistPageAPIClient.getSongs(sid, artistId)
        return artistPageInfoMapper.toArtistPageSongInfo(streamFullArtistResponse)
    }

    override fun cancel() {
        // The base class cancel runs first, then the API client's own cancel.
        super.cancel()
        artistPageAPIClient.cancel()
    }
}
