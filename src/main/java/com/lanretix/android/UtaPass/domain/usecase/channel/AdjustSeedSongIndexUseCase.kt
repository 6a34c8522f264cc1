package com.lanretix.android.UtaPass.domain.usecase.channel

import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.model.Playlist
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode
import com.lanretix.android.UtaPass.domain.usecase.UseCase

import java.util.Collections

import kotlin.random.Random
import kotlin.random.nextInt

/**
 * When a seed song is set and playback is repeat-all shuffle, a seed song found beyond the
 * first seven tracks is swapped into a random position among them.
 */
abstract class AdjustSeedSongIndexUseCase : UseCase() {
    var seedSongEncryptedId: String? = null

    fun adjustSeedSongPosition(
        playlist: Playlist, repeatMode: SeparateRepeatMode,
        playMode: SeparatePlayMode
    ) {
        if (seedSongEncryptedId == null || repeatMode != SeparateRepeatMode.REPEAT_ALL || playMode != SeparatePlayMode.SHUFFLE) {
            // no seed song, or not in repeat-all shuffle mode: keep the order
            return
        }
        // Used only in the log messages. Type 9 playlists are identified by their title.
        val playlistIdentifier = if (playlist.playlistType == 9) playlist.title else playlist.id
        // Inclusive range, covering the first seven positions.
        val randomIndex = Random.nextInt(0..6)

        val songIndex = playlist.tracks.indexOfFirst {
            // Case-sensitive match. A track that is not a StreamAudio throws here.
            seedSongEncryptedId.equals(
                (it.track as StreamAudio).property.encryptedSongId,
                false
            )
        }
        if (songIndex == -1) {
            KKDebug.w(TAG, "cannot find the specified encrypted id ($seedSongEncryptedId) from playlist ($playlistIdentifier)")
            return
        }
        if (songIndex < 7) {
            KKDebug.i(TAG, "the specified seed song is exactly the seed position by random from the playlist")
            return
        }

        KKDebug.i(TAG, "move index from $songIndex to $randomIndex as the seed song")
        // Swaps in place in playlist.tracks. For example, seed at 12 and randomIndex 3: tracks 3
        // and 12 trade places.
        Collections.swap(playlist.tracks, randomIndex, songIndex)
    }
}
