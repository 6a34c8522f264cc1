/*
 * Fetches stream album data from the server API and maps it into StreamAlbumInfo models. Callers
 * pass a customer ID string first and a parameter object second, and cancelling stops both the
 * base store and the API client.
 */
package com.lanretix.android.UtaPass.data.repository.albumpage

import com.lanretix.android.UtaPass.data.api.albumpage.StreamAlbumPageAPIClient
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.mapper.StreamAlbumPageInfoMapper
import com.lanretix.android.UtaPass.data.model.StreamAlbumInfo
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore

class StreamAlbumServerDataStore(private val albumPageAPIClient: StreamAlbumPageAPIClient, private val streamAlbumPageInfoMapper: StreamAlbumPageInfoMapper) : AbstractServerDataStore<List<StreamAlbumInfo>>() {
    override fun cancel() {
        super.cancel()
        albumPageAPIClient.cancel()
    }

    @Throws(APIException::class, IllegalArgumentException::class)
    override fun getting(vararg args: Any): List<StreamAlbumInfo> {
        // args must hold at least two items with a String first, or the index or the cast throws
        // before any request is sent.
        val encryptedCustomerID = args[0] as String
        // The second argument's type picks the request: DetailParams fetches one album and wraps
        // it in a one-element list, CheckParams fetches several by their IDs, and any other type
        // throws IllegalArgumentException.
        return when (val nextParams = args[1]) {
            is DetailParams -> listOf(streamAlbumPageInfoMapper.toStreamDetailAlbumInfo(albumPageAPIClient.getStreamAlbum(encryptedCustomerID, nextParams.albumId)))
            is CheckParams -> streamAlbumPageInfoMapper.toStreamAlbums(albumPageAPIClient.getStreamAlbums(encryptedCustomerID, nextParams.ids))
            else -> throw IllegalArgumentException("Invalid params")
        }
    }
}
