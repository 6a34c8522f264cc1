/*
 * Fetches onboarding artist data for a sid from the API client and maps the response into artist
 * info models. It is the fetch step of the generic server data store base.
 */
package com.lanretix.android.UtaPass.data.repository.onboard

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.onboard.OnBoardAPIClient
import com.lanretix.android.UtaPass.data.mapper.OnBoardMapper
import com.lanretix.android.UtaPass.data.model.OnBoardArtistInfo
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore

class OnBoardArtistServerDataStore(
    private val onBoardAPIClient: OnBoardAPIClient,
    private val onBoardingMapper: OnBoardMapper
) : AbstractServerDataStore<List<OnBoardArtistInfo>>() {

    @Throws(APIException::class)
    override fun getting(vararg args: Any): List<OnBoardArtistInfo> {
        // Needs at least one argument, and the first must be a String; otherwise indexing or the
        // cast throws.
        val sid: String = args[0] as String
        return onBoardingMapper.toOnBoardingArtist(onBoardAPIClient.getOnBoardArtist(sid))
    }
}
