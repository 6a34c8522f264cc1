/*
 * Callback for play, seek, resume and pause events carrying a SongEntity; stop arrives without
 * one.
 */
package com.lanretix.android.UtaPass.data.api.base

import com.lanretix.android.UtaPass.data.api.entity.io.SongEntity

interface PlaybackEventListener {
    fun onPLay(songEntity: SongEntity)

    fun onSeek(songEntity: SongEntity)

    fun onResume(songEntity: SongEntity)

    fun onPause(songEntity: SongEntity)

    fun onStop()
}
