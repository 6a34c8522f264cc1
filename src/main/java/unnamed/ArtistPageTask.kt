/*
 * Fetches an artist page through the API client and maps the raw response to a
 * StreamArtistPlaylistInfo; cancelling the task also cancels the client.
 */
package unnamed

import com.lanretix.android.UtaPass.data.api.base.APIException

class ArtistPageTask(
    private val artistPageAPIClient: ArtistPageApiClient,
    private val artistPageInfoMapper: ArtistPageInfoMapper
) : BaseTask<StreamArtistPlaylistInfo?>() {
    override fun cancel() {
        super.cancel()
        artistPageAPIClient.cancel()
    }

    @Throws(APIException::class)
    override fun fetchArtistPage(vararg args: Any): StreamArtistPlaylistInfo {
        return artistPageInfoMapper.toChannelPage(
            artistPageAPIClient.requestArtistPage(
                args[0] as String,
                args[1] as String
            )
        )
    }
}
