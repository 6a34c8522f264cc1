/*
 * Returns onboarding artist entries for a sid by delegating to the artist server data store. Any
 * APIException from the fetch propagates to the caller.
 */
package com.lanretix.android.UtaPass.data.repository.onboard

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.OnBoardArtistInfo

class OnBoardArtistRepositoryImpl(
    private val onBoardingArtistServerDataStore: OnBoardArtistServerDataStore,
) : OnBoardArtistRepository {

    @Throws(APIException::class)
    override fun getOnBoardArtists(sid: String): List<OnBoardArtistInfo> {
        return onBoardingArtistServerDataStore.getData(sid)
    }
}
