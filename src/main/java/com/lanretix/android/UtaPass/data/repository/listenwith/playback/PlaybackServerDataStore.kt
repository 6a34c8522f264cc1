/*
 * Contract for the socket side of playback: emit methods send commands outward, and one registered
 * PlaybackStatusInfoListener receives both command acknowledgements and pushed playback changes.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith.playback

import com.lanretix.android.UtaPass.data.model.ResponseInfo
import com.lanretix.android.UtaPass.data.model.SongInfo

interface PlaybackServerDataStore {

    /**
     * Both callbacks accept null values.
     */
    interface PlaybackStatusInfoListener {
        fun onChannelResponse(responseInfo: ResponseInfo?)

        fun onDJPLayBack(songInfo: SongInfo?)
    }

    fun emitPauseEvent(songInfo: SongInfo)

    fun emitPlayEvent(songInfo: SongInfo)

    fun emitResumeEvent(songInfo: SongInfo)

    fun emitSeekEvent(songInfo: SongInfo)

    fun emitStopEvent()

    fun setPlaybackStatusInfoListener(playbackStatusInfoListener: PlaybackStatusInfoListener)
}
