/*
 * Holds playback state. SocketIoMapper maps "stopped", "playing" and "paused" to STOP 0, PLAY 1
 * and PAUSE 2, and leaves status null for any other code.
 */
package com.lanretix.android.UtaPass.data.model

import androidx.annotation.IntDef

data class PlaybackStatusInfo (
    var status: Int?,
    var songId: String?,
    var progress: Int?
) {
    companion object {
        const val PLAY = 1
        const val PAUSE = 2
        const val STOP = 0

        @Retention(AnnotationRetention.SOURCE)
        @IntDef(PLAY, PAUSE, STOP)
        annotation class SyncPlayBackType
    }
}
