/*
 * Contract for reading the current song and sending play, pause, resume, seek and stop commands;
 * each command except stop carries the song it applies to.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith.playback

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.SongInfo

interface PlaybackRepository {

    @get:Throws(APIException::class)
    val nowSongInfo: SongInfo?

    fun pauseSong(songInfo: SongInfo)

    fun playSong(songInfo: SongInfo)

    fun resumeSong(songInfo: SongInfo)

    fun seekSong(songInfo: SongInfo)

    fun stopSong()
}
