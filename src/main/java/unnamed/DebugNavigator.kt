package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Missing everywhere, written from its one caller (DebugUtilsActivity's "testing music store"
 * button): opens the testing environment's music store (the store URL InitialUseCase uses when
 * testing) in the browser.
 */
object DebugNavigator {
    private const val TESTING_MUSIC_STORE_URL = "https://store-testing.example/"

    @JvmStatic
    fun open(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(TESTING_MUSIC_STORE_URL))
        context.startActivity(intent)
    }
}
