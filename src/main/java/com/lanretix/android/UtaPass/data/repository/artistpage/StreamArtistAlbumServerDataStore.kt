/*
 * Fetches one artist's albums from the artist page API client and maps the response into a
 * StreamArtistAlbumsInfo, acting as the server side of the album repository. getting reads the sid
 * and artist id from args positions 0 and 1. cancel stops the base data store first and then the
 * API client.
 */
package com.lanretix.android.UtaPass.data.repository.artistpage

import com.lanretix.android.UtaPass.data.api.artistpage.ArtistPageAPIClient
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.mapper.ArtistPageInfoMapper
import com.lanretix.android.UtaPass.data.model.StreamArtistAlbumsInfo
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore

class StreamArtistAlbumServerDataStore(
    private val artistPageAPIClient: ArtistPageAPIClient,
    private val artistPageInfoMapper: ArtistPageInfoMapper
) : AbstractServerDataStore<StreamArtistAlbumsInfo>() {

    @Throws(APIException::class)
    override fun getting(vararg args: Any?): StreamArtistAlbumsInfo {
        val sid = args[0] as String
        val artistId = args[1] as String
        return artistPageInfoMapper.toArtistPageAlbumsInfo(artistPageAPIClient.getAlbums(sid, artistId))
    }

    override fun cancel() {
        super.cancel()
        artistPageAPIClient.cancel()
    }
}
