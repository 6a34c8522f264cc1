/*
 * Contract for reading the cached playback status and asking the server to sync it.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith.sync

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.PlaybackStatusInfo

interface SyncRepository {

    @get:Throws(APIException::class)
    val nowPlaybackStatus: PlaybackStatusInfo?

    fun syncDJPlayingStatus()
}
