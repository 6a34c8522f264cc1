/*
 * Fetches one artist's playlists from the artist page API client and maps the response into a
 * StreamArtistPlaylistInfo, acting as the server side of the playlist repository. getting takes
 * the sid at args index 0 and the artist id at index 1 as Strings. cancel stops the base data
 * store first and then the API client.
 */
package com.lanretix.android.UtaPass.data.repository.artistpage

import com.lanretix.android.UtaPass.data.api.artistpage.ArtistPageAPIClient
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.mapper.ArtistPageInfoMapper
import com.lanretix.android.UtaPass.data.model.StreamArtistPlaylistInfo
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore

class StreamArtistPlaylistServerDataStore(
    private val artistPageAPIClient: ArtistPageAPIClient,
    private val artistPageInfoMapper: ArtistPageInfoMapper
) : AbstractServerDataStore<StreamArtistPlaylistInfo>() {

    @Throws(APIException::class)
    override fun getting(vararg args: Any?): StreamArtistPlaylistInfo {
        val sid = args[0] as String
        val artistId = args[1] as String
        return artistPageInfoMapper.toArtistPagePlaylistInfo(
            artistPageAPIClient.getPlaylists(
                sid,
                artistId
            )
        )
    }

    override fun cancel() {
        super.cancel()
        artistPageAPIClient.cancel()
    }
}
