/*
 * Fetches one page of artist ranking from the API client and maps the response's artist beans into
 * StreamArtist objects, returning an empty list when anything along the way is null.
 */
package com.lanretix.android.UtaPass.data.repository.artistranking

import com.lanretix.android.UtaPass.data.api.artistranking.ArtistRankingAPIClient
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.mapper.ChannelMapper
import com.lanretix.android.UtaPass.data.model.StreamArtist
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore

class ArtistRankingServerDataStore(
        private val artistRankingAPIClient: ArtistRankingAPIClient,
        private val channelMapper: ChannelMapper
) : AbstractServerDataStore<List<StreamArtist>>() {

    @Throws(APIException::class)
    override fun getting(vararg args: Any?): List<StreamArtist> {
        // args must hold the sid String at index 0 and the page Int at index 1, or these casts
        // throw ClassCastException.
        val sid = args[0] as String
        val page = args[1] as Int

        val result = artistRankingAPIClient.getArtistRanking(sid, page);
        result?.let {
            it.data?.let { data ->
                data.artistsBean?.let { list ->
                    channelMapper.toStreamArtistsFromBeans(list)?.let { streamArtist ->
                        return streamArtist
                    }
                }
            }
        }

        // Reached when the response, its data, its bean list or the mapped result is null, so
        // callers get an empty list, never null.
        return emptyList()
    }

    /**
     * Cancels the base store first, then the API client's request.
     */
    override fun cancel() {
        super.cancel()
        artistRankingAPIClient.cancel()
    }

}
