package unnamed

import com.lanretix.android.UtaPass.data.api.base.APIException

internal class OnBoardArtistSelectTask constructor(
    private val onBoardAPIClient: OnBoardAPIClient
) : ApiTask<Unit>() {

    @Throws(APIException::class)
    override fun invokeAction(result: Unit?, vararg args: Any?) {
        // args[0] must be a String artist code. The result argument is unused.
        val artistCode = args[0] as String
        onBoardAPIClient.sendSelectedArtist(artistCode)
    }
}
