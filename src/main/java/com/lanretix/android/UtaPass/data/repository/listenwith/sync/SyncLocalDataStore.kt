/*
 * Holds the latest playback status in memory with the wall-clock time it was stored; clear resets
 * both, so isEmpty reports true again.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith.sync

import com.lanretix.android.UtaPass.data.model.PlaybackStatusInfo
import com.lanretix.android.UtaPass.data.repository.base.local.LocalDataStore

class SyncLocalDataStore : LocalDataStore<PlaybackStatusInfo> {

    private var playbackStatusInfo: PlaybackStatusInfo? = null
    /**
     * Milliseconds since the epoch at the last setData, or 0 when nothing has been stored since
     * creation or the last clear.
     */
    private var lastUpdateTime: Long = 0

    override fun clear() {
        lastUpdateTime = 0L
        playbackStatusInfo = null
    }

    override fun getData(): PlaybackStatusInfo? = playbackStatusInfo

    override fun getLastUpdateTime(): Long = lastUpdateTime

    override fun isEmpty(): Boolean = playbackStatusInfo == null

    override fun setData(newData: PlaybackStatusInfo) {
        this.playbackStatusInfo = newData
        this.lastUpdateTime = System.currentTimeMillis()
    }
}
