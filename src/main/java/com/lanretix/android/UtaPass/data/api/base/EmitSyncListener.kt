/*
 * Callback for emitSyncEvent that receives the channel's playback status.
 */
package com.lanretix.android.UtaPass.data.api.base

import com.lanretix.android.UtaPass.data.api.entity.io.PlaybackStatusEntity

interface EmitSyncListener {
    fun onChannelPlaybackStatus(playbackStatus: PlaybackStatusEntity)
}
