/*
 * Fetches the favorite song mix for a sid and a refresh type from the API client and maps the
 * response into a FavoriteSongMixInfo. cancel stops the base store and then the API client.
 */
package com.lanretix.android.UtaPass.data.repository.favoritesongmix

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.favoritesongmix.FavoriteSongMixAPIClient
import com.lanretix.android.UtaPass.data.mapper.FavoriteSongMixMapper
import com.lanretix.android.UtaPass.data.model.FavoriteSongMixInfo
import com.lanretix.android.UtaPass.data.model.FavoriteSongMixRefreshType
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore

class FavoriteSongMixServerDataStore(
    private val favoriteSongMixAPIClient: FavoriteSongMixAPIClient,
    private val favoriteSongMixMapper: FavoriteSongMixMapper
) : AbstractServerDataStore<FavoriteSongMixInfo>() {

    override fun cancel() {
        super.cancel()
        favoriteSongMixAPIClient.cancel()
    }

    @Throws(APIException::class)
    override fun getting(vararg args: Any): FavoriteSongMixInfo {
        // The arguments are positional: the sid comes first and the refresh type second, which is
        // the order the repository passes to getData. A missing argument or one of the wrong type
        // throws an exception instead of returning a result.
        val sid: String = args[0] as String
        val refreshType: FavoriteSongMixRefreshType = args[1] as FavoriteSongMixRefreshType

        return favoriteSongMixMapper.toFavoriteSongMixInfo(favoriteSongMixAPIClient.getFavoriteSongMixList(sid, refreshType))
    }
}
