/*
 * Fetches an artist page from the server and maps it to an ArtistPage: getting hands its first two
 * arguments, as Strings, to the API client, and cancel stops both the base store and the client.
 */
package unnamed

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore

class ArtistPageLoader(
    artistPageAPIClient: ArtistPageApiClient,
    artistPageInfoMapper: ArtistPageInfoMapper
) : AbstractServerDataStore<ArtistPage>() {

    private val apiClient: ArtistPageApiClient = artistPageAPIClient

    private val infoMapper: ArtistPageInfoMapper = artistPageInfoMapper

    override fun cancel() {
        super.cancel()
        this.apiClient.cancel()
    }

    @Throws(APIException::class)
    override fun getting(vararg args: Any?): ArtistPage {
        // Both arguments must be Strings; a missing argument or a non-String one throws at the
        // cast before any request is made.
        return this.infoMapper.toArtistPage(this.apiClient.fetchArtistPage(args[0] as String, args[1] as String))
    }
}
