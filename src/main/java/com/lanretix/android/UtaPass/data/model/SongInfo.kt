/*
 * Mutable playback snapshot holding a nullable status code, song id and progress value.
 */
package com.lanretix.android.UtaPass.data.model

import androidx.annotation.IntDef

data class SongInfo(
    var status: Int?,
    var songId: String?,
    var progress: Int?,
) {
    companion object {
        const val STOP = 0
        const val PLAY = 1
        const val PAUSE = 2
        const val SEEK = 3
        const val RESUME = 4

        /**
         * Source-only IntDef: lint checks annotated Ints against the five constants, and nothing
         * checks values at runtime.
         */
        @Retention(AnnotationRetention.SOURCE)
        @IntDef(
            STOP,
            PLAY,
            PAUSE,
            SEEK,
            RESUME,
        )
        annotation class PlaybackType
    }
}
