/*
 * Reports an onboarding artist skip for a sid.
 */
package com.lanretix.android.UtaPass.data.repository.onboard

import com.lanretix.android.UtaPass.data.api.base.APIException

class OnBoardSkipRepositoryImpl(
    private val onBoardSkipServerDataStore: OnBoardSkipServerDataStore
) : OnBoardSkipRepository {

    @Throws(APIException::class)
    override fun skipOnBoardArtist(sid: String) {
        // Data is null because the skip carries no payload; sid goes as the extra argument.
        onBoardSkipServerDataStore.addData(null, sid)
    }
}
