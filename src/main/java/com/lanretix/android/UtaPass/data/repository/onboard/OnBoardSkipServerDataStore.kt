/*
 * The add step calls skipOnBoardArtist on OnBoardAPIClient for a sid; the data argument is ignored
 * and nothing is returned.
 */
package com.lanretix.android.UtaPass.data.repository.onboard

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.onboard.OnBoardAPIClient
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore

class OnBoardSkipServerDataStore(
    private val onBoardAPIClient: OnBoardAPIClient
) : AbstractServerDataStore<Unit>() {

    @Throws(APIException::class)
    override fun adding(data: Unit?, vararg args: Any?) {
        // sid must be the first extra argument and must be a String, or the cast throws.
        val sid = args[0] as String
        onBoardAPIClient.skipOnBoardArtist(sid)
    }
}
