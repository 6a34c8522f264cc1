/*
 * Holds the current playback state as private mutable StateFlows, each exposed read-only. Callers
 * push updates through the setters and collect the flows; each flow keeps only its latest value
 * and ignores assignments equal to it. Player status is also shared as a SharedFlow started in
 * this object's own scope, which is the constructor's scope and defaults to MainScope. The flows
 * are updated independently, so nothing here keeps them consistent with one another.
 */
package com.lanretix.android.UtaPass.data.manager

import com.lanretix.android.UtaPass.data.model.Playlist
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.model.TrackInfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.shareIn

class MediaManagerDelegate(
    coroutineScope: CoroutineScope = MainScope()
) : CoroutineScope by coroutineScope {

    /**
     * Each subtype carries a fixed integer code; only PlaybackComplete allows a null track.
     */
    sealed class PlayerStatus(val value: Int) {

        object Idle : PlayerStatus(0)

        data class PlaybackStart(val track: TrackInfo) : PlayerStatus(3)

        data class PlaybackError(
            val track: TrackInfo,
            val playedTime: Long,
            val endPositionMs: Long
        ) : PlayerStatus(5)

        data class PlaybackComplete(
            val track: TrackInfo?,
            val playedTime: Long,
            val endPositionMs: Long,
            val isComplete: Boolean
        ) : PlayerStatus(2)
    }

    data class PlayTrack(
        val track: TrackInfo,
        val playerDuration: Long
    )

    private val _currentPlaylist = MutableStateFlow<Playlist?>(null)
    val currentPlaylist: StateFlow<Playlist?> = _currentPlaylist.asStateFlow()

    private val _currentPlaylistTrack = MutableStateFlow<PlaylistTrack?>(null)
    val currentPlaylistTrack: StateFlow<PlaylistTrack?> = _currentPlaylistTrack.asStateFlow()

    private val _currentPlayTrack = MutableStateFlow<PlayTrack?>(null)
    val currentPlayTrack: StateFlow<PlayTrack?> = _currentPlayTrack.asStateFlow()

    private val _playerStatus = MutableStateFlow<PlayerStatus>(PlayerStatus.Idle)
    val playerStatus: StateFlow<PlayerStatus> = _playerStatus.asStateFlow()

    /**
     * Upstream collection starts at the first subscriber and then runs for the scope's lifetime
     * with no replay, so later subscribers see only later changes. Because the source is a
     * StateFlow, an equal data-class status set twice in a row emits once.
     */
    val playerStatusEvent: SharedFlow<PlayerStatus> = _playerStatus.shareIn(this, SharingStarted.Lazily)

    private val _bufferStatus = MutableStateFlow(0)
    val bufferStatus: StateFlow<Int> = _bufferStatus.asStateFlow()

    private val _playbackStatus = MutableStateFlow(0)
    val playbackStatus: StateFlow<Int> = _playbackStatus.asStateFlow()

    private val _currentPlayPosition = MutableStateFlow(0L)
    val currentPlayPosition: StateFlow<Long> = _currentPlayPosition.asStateFlow()

    fun setBufferStatus(status: Int) {
        _bufferStatus.value = status
    }

    fun setCurrentPlayPosition(position: Long) {
        // The lock is the flow object itself, so it only serialises with other code synchronising
        // on that object.
        synchronized(_currentPlayPosition) {
            _currentPlayPosition.value = position
        }
    }

    fun setCurrentPlayTrack(info: TrackInfo?, playerDuration: Long) {
        // A null info clears the track and discards playerDuration, so (null, 5000) stores null.
        _currentPlayTrack.value = info?.let { PlayTrack(info, playerDuration) }
    }

    fun setCurrentPlaylistTrack(track: PlaylistTrack?) {
        _currentPlaylistTrack.value = track
    }

    fun setPlaybackStatus(status: Int) {
        _playbackStatus.value = status
    }

    fun setPlayerStatus(playerStatus: PlayerStatus) {
        _playerStatus.value = playerStatus
    }

    /**
     * Takes a non-null playlist only, so once set the value cannot return to null through this
     * class.
     */
    fun setPlaylist(playlist: Playlist) {
        _currentPlaylist.value = playlist
    }
}
