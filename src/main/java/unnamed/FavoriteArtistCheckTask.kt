/*
 * Adds or removes a favorite artist through the API client. It returns the artist id when the
 * client reports success and an empty string otherwise. args[0] must be a String, and it is passed
 * to the client ahead of the id.
 */
package unnamed

import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore

class FavoriteArtistCheckTask(
    val favoriteAPIClient: FavoriteApiClient
) : AbstractServerDataStore<String>() {

    override fun cancel() {
        super.cancel()
        favoriteAPIClient.cancel()
    }

    override fun adding(artistId: String, vararg args: Any?): String {
        return if (favoriteAPIClient.addFavoriteArtist(args[0] as String, artistId)) {
            artistId
        } else {
            ""
        }
    }

    override fun removing(artistId: String, vararg args: Any?): String {
        return if (favoriteAPIClient.removeFavoriteArtist(args[0] as String, artistId)) {
            artistId
        } else {
            ""
        }
    }
}
