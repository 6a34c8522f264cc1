/*
 * Loads an artist ranking through the ranking API client and maps the response's artist list with
 * channelMapper. cancel stops the base store first, then the client.
 */
package unnamed

import com.lanretix.android.UtaPass.data.api.artistranking.ArtistRankingAPIClient
import com.lanretix.android.UtaPass.data.model.Artist
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore

class ArtistRankingTask(
    val artistRankingAPIClient: ArtistRankingAPIClient,
    val channelMapper: PlaylistMapper2
) : AbstractServerDataStore<List<Artist>>() {

    override fun cancel() {
        super.cancel()
        artistRankingAPIClient.cancel()
    }

    /**
     * args[0] must be a String and args[1] an Int, in that order. A null response, body or artist
     * list falls through to an empty list.
     */
    override fun getting(vararg args: Any?): List<Artist> {
        return artistRankingAPIClient.getRanking(
            args[0] as String,
            args[1] as Int
        )
            ?.body?.artists?.let {
                channelMapper.toArtists(it)
            } ?: emptyList()
    }
}
