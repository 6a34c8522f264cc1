/*
 * Contract for starting a server sync and for the one listener that receives the resulting
 * playback status.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith.sync

import com.lanretix.android.UtaPass.data.model.PlaybackStatusInfo

interface SyncServerDataStore {

    fun setEmitSyncInfoListener(emitSyncInfoListener: EmitSyncInfoListener)

    fun sync()

    interface EmitSyncInfoListener {
        fun onChannelPlaybackStatus(playbackStatusInfo: PlaybackStatusInfo?)
    }
}
