/*
 * Fetches favorite-mix data for a sid from the onboarding API client and converts the response
 * into playlist models with the onboarding mapper. It serves as the fetch step of the generic
 * server data store base.
 */
package com.lanretix.android.UtaPass.data.repository.onboard

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.onboard.OnBoardAPIClient
import com.lanretix.android.UtaPass.data.mapper.OnBoardMapper
import com.lanretix.android.UtaPass.data.model.stream.FavoriteMixPlaylist
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore

class FavoriteMixServerDataStore(
    private val onBoardAPIClient: OnBoardAPIClient,
    private val onBoardingMapper: OnBoardMapper
) : AbstractServerDataStore<List<FavoriteMixPlaylist>>() {

    @Throws(APIException::class)
    override fun getting(vararg args: Any): List<FavoriteMixPlaylist> {
        // Needs at least one argument, and the first must be a String; a missing or non-String
        // value throws.
        val sid: String = args[0] as String
        return onBoardingMapper.toFavoriteMix(onBoardAPIClient.getFavoriteMix(sid))
    }

}
