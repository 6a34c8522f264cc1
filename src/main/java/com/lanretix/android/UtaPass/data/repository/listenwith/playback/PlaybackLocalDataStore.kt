/*
 * Keeps the most recent SongInfo in memory along with the wall-clock millis at which it was
 * stored. Clearing resets both values, and emptiness is judged by the song alone.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith.playback

import com.lanretix.android.UtaPass.data.model.SongInfo
import com.lanretix.android.UtaPass.data.repository.base.local.LocalDataStore

class PlaybackLocalDataStore : LocalDataStore<SongInfo> {

    private var songInfo: SongInfo? = null
    /**
     * Zero means the data was never set or has been cleared; only setData moves it forward.
     */
    private var lastUpdateTime = 0L

    override fun clear() {
        songInfo = null
        lastUpdateTime = 0L
    }

    override fun getData(): SongInfo? {
        return songInfo
    }

    override fun getLastUpdateTime(): Long {
        return lastUpdateTime
    }

    override fun isEmpty(): Boolean {
        return songInfo == null
    }

    override fun setData(newData: SongInfo) {
        songInfo = newData
        lastUpdateTime = System.currentTimeMillis()
    }

}
