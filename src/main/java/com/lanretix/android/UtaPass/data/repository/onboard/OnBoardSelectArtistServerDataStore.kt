/*
 * The update step posts the selected artist IDs for a sid through OnBoardAPIClient and returns the
 * list unchanged.
 */
package com.lanretix.android.UtaPass.data.repository.onboard

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.onboard.OnBoardAPIClient
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore

class OnBoardSelectArtistServerDataStore(
    private val onBoardAPIClient: OnBoardAPIClient
) : AbstractServerDataStore<List<String>>() {

    @Throws(APIException::class)
    override fun updating(data: List<String>, vararg args: Any?): List<String> {
        // sid must be the first extra argument and must be a String, or the cast throws.
        val sid = args[0] as String
        onBoardAPIClient.setOnBoardSelectArtist(sid, data)

        return data
    }
}
