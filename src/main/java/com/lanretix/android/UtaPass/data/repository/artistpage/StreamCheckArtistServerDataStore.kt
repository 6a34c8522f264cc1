/*
 * Sends a list of artist ids to the artist page check endpoint and maps the response into
 * StreamArtist records. getting expects sid and then the id list in args, the order used by the
 * check-artist repository.
 */
package com.lanretix.android.UtaPass.data.repository.artistpage

import com.lanretix.android.UtaPass.data.api.artistpage.ArtistPageAPIClient
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.mapper.ArtistPageInfoMapper
import com.lanretix.android.UtaPass.data.model.StreamArtist
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore

class StreamCheckArtistServerDataStore(
    private val artistPageAPIClient: ArtistPageAPIClient,
    private val artistPageInfoMapper: ArtistPageInfoMapper
) : AbstractServerDataStore<List<StreamArtist>>() {
    @Throws(APIException::class)
    override fun getting(vararg args: Any?): List<StreamArtist> {
        val sid = args[0] as String
        // This cast is unchecked because of type erasure, so the element types of the list are not
        // verified here.
        val idList = args[1] as List<String>
        val checkResponse = artistPageAPIClient.checkArtists(sid, idList)
        return artistPageInfoMapper.toStreamArtist(checkResponse)
    }

    override fun cancel() {
        super.cancel()
        artistPageAPIClient.cancel()
    }
}
