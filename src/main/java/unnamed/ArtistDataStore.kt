/*
 * Forwards the updated list to the client under a persona id and returns the same list unchanged.
 */
package unnamed

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore

internal class ArtistDataStore(private val client: OnBoardApiClient) : AbstractServerDataStore<List<String>>() {

    @Throws(APIException::class)
    override fun updating(data: List<String>, vararg args: Any): List<String> {
        // The first extra argument must be the persona id String.
        val personaId = args[0] as String
        client.sendData(personaId, data)
        return data
    }
}
