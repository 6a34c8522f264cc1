/*
 * Repository that hands the chosen onboarding artist IDs to OnBoardSelectArtistServerDataStore.
 */
package com.lanretix.android.UtaPass.data.repository.onboard

import com.lanretix.android.UtaPass.data.api.base.APIException

class OnBoardSelectArtistRepositoryImpl(
    private val onBoardSelectArtistServerDataStore: OnBoardSelectArtistServerDataStore
) : OnBoardSelectArtistRepository {

    @Throws(APIException::class)
    override fun setOnBoardSelectArtists(sid: String, idList: List<String>) {
        // The argument order flips here: the list goes first and sid follows as the trailing
        // argument.
        onBoardSelectArtistServerDataStore.updateData(idList, sid)
    }
}
