/*
 * Returns favorite-mix playlists for a sid by passing it straight to the server data store. Any
 * APIException from that fetch propagates to the caller.
 */
package com.lanretix.android.UtaPass.data.repository.onboard

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.stream.FavoriteMixPlaylist

class FavoriteMixRepositoryImpl(
    private val favoriteMixServerDataStore: FavoriteMixServerDataStore
) : FavoriteMixRepository {

    @Throws(APIException::class)
    override fun getFavoriteMixPlaylists(sid: String): List<FavoriteMixPlaylist> {
        return favoriteMixServerDataStore.getData(sid)
    }

}
