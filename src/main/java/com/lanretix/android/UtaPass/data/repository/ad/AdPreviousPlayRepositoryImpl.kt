/*
 * Plain in-memory holder of playback settings: playlist, start index, content mode, repeat mode,
 * play mode and the auto-play flag. Each getter returns whatever its setter last stored, or the
 * default below. Nothing is persisted, so a new instance starts from the defaults again.
 */
package com.lanretix.android.UtaPass.data.repository.ad

import com.lanretix.android.UtaPass.data.model.MediaContentMode
import com.lanretix.android.UtaPass.data.model.Playlist
import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode

class AdPreviousPlayRepositoryImpl : AdPreviousPlayRepository {
    /**
     * Defaults until set: no auto-play, LOCAL_AD content, index 0, a freshly constructed Playlist,
     * repeat all and shuffle.
     */
    private var isAutoPlay = false
    private var contentMode = MediaContentMode.LOCAL_AD
    private var startIndex = 0
    private var playlist = Playlist()
    private var repeatMode = SeparateRepeatMode.REPEAT_ALL
    private var playMode = SeparatePlayMode.SHUFFLE

    override fun getContentMode() = contentMode

    override fun getPlayMode() = playMode

    /**
     * Returns the stored object itself, so any changes a caller makes to it are visible through
     * this holder.
     */
    override fun getPlaylist() = playlist

    override fun getRepeatMode() = repeatMode

    override fun getStartIndex() = startIndex
    override fun isAutoPlay(): Boolean = isAutoPlay

    override fun setAutoPlay(isAutoPlay: Boolean) {
        this.isAutoPlay = isAutoPlay
    }

    override fun setContentMode(contentMode: MediaContentMode) {
        this.contentMode = contentMode
    }

    override fun setPlayMode(mode: SeparatePlayMode) {
        playMode = mode
    }

    override fun setPlaylist(playlist: Playlist) {
        this.playlist = playlist
    }

    override fun setRepeatMode(mode: SeparateRepeatMode) {
        repeatMode = mode
    }

    /**
     * The index is stored as given, without any check against the playlist's size.
     */
    override fun setStartIndex(index: Int) {
        startIndex = index
    }
}
