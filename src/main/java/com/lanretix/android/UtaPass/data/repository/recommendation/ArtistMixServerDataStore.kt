/*
 * Fetches an artist's mix playlists from the recommendation API and turns the response into
 * channels with ChannelMapper. Cancelling this store also cancels the API client.
 */
package com.lanretix.android.UtaPass.data.repository.recommendation

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.recommendation.RecommendationAPIClient
import com.lanretix.android.UtaPass.data.mapper.ChannelMapper
import com.lanretix.android.UtaPass.data.model.Channel
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore

class ArtistMixServerDataStore(
    private val recommendationAPIClient: RecommendationAPIClient,
    private var channelMapper: ChannelMapper
) : AbstractServerDataStore<List<Channel>>() {
    /**
     * Takes the artist id from the first argument, so an empty args array fails before the client
     * is called.
     */
    @Throws(APIException::class)
    override fun getting(vararg args: Any?): List<Channel> {
        // The first argument is the artist id, which may be null; the API client rejects it.
        val artistId = args[0] as String?
        val recommendationEntity = recommendationAPIClient.getArtistMixPlaylists(artistId)
        return channelMapper.toArtistMixPlaylistsFromBeans(recommendationEntity)
    }

    /**
     * Runs the base cancel first, then cancels the API client as well.
     */
    override fun cancel() {
        super.cancel()
        recommendationAPIClient.cancel()
    }
}
