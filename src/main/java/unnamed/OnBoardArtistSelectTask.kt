/*
 * A server data store whose add operation sends one selected artist code to the onboarding API
 * client.
 */
package unnamed

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.onboard.OnBoardAPIClient
import kotlin.Unit
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore

internal class OnBoardArtistSelectTask constructor(
    private val onBoardAPIClient: OnBoardAPIClient
) : AbstractServerDataStore<Unit>() {

    @Throws(APIException::class)
    override fun adding(result: Unit?, vararg args: Any?) {
        // Only args[0] is used, and it must be a String; the result parameter is ignored.
        val artistCode = args[0] as String
        onBoardAPIClient.sendSelectedArtist(artistCode)
    }
}
