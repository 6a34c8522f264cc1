/*
 * Bridges playback commands and server pushes. Command methods forward to the lazily built server
 * store, which reports back through this object's listener callbacks. Pushed songs are cached in
 * the local store and announced on the event bus, so nowSongInfo and get read only that cache and
 * never reach the server. Add, remove and update always throw, and reset empties the cache.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith.playback

import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.ResponseInfo
import com.lanretix.android.UtaPass.data.model.SongInfo
import com.lanretix.android.UtaPass.data.repository.base.NewRepository
import com.lanretix.android.UtaPass.data.repository.listenwith.MyBoxErrorEvent
import com.lanretix.android.UtaPass.data.repository.listenwith.MyBoxUpdateEvent
import dagger.Lazy
import de.greenrobot.event.EventBus

class PlaybackRepositoryImpl(
    private val playbackServerDataStore: Lazy<PlaybackServerDataStore>,
    private val playbackLocalDataStore: PlaybackLocalDataStore,
    private val eventBus: EventBus
) : PlaybackRepository, NewRepository<SongInfo>, PlaybackServerDataStore.PlaybackStatusInfoListener {

    /**
     * Forces the server store to be created at construction and registers this repository as its
     * listener; the server store keeps only one listener, so this replaces any earlier one.
     */
    init {
        playbackServerDataStore.get().setPlaybackStatusInfoListener(this)
    }

    override fun onChannelResponse(responseInfo: ResponseInfo?) {
        // Only the exact type "OK" is logged as success; any other type, a null type or a null
        // response posts an unknown playback error.
        when (responseInfo?.type) {
            "OK" -> KKDebug.i("Playback ResponseType.OK")
            else -> {
                KKDebug.i("Playback ResponseType:${responseInfo?.type} message:${responseInfo?.message}")
                eventBus.post(MyBoxErrorEvent(MyBoxErrorEvent.ACTION_PLAYBACK, MyBoxErrorEvent.ERROR_UNKNOWN_ERROR))
            }
        }

    }

    override fun onDJPLayBack(songInfo: SongInfo?) {
        // A null song leaves both the cache and the bus untouched, and listeners are told only
        // after the cache already holds the new song.
        if (songInfo != null) {
            playbackLocalDataStore.setData(songInfo)
            eventBus.post(MyBoxUpdateEvent.playbackUpdate())
        }
    }

    @Throws(APIException::class)
    override fun add(data: SongInfo, vararg args: Any?): SongInfo {
        throw UnsupportedOperationException("PlaybackRepositoryImpl does not support add")
    }

    override fun get(vararg args: Any?): SongInfo? {
        return playbackLocalDataStore.getData()
    }

    @Throws(APIException::class)
    override fun remove(data: SongInfo, vararg args: Any?): SongInfo {
        throw UnsupportedOperationException("PlaybackRepositoryImpl does not support remove")
    }

    @Throws(APIException::class)
    override fun update(data: SongInfo, vararg args: Any?): SongInfo {
        throw UnsupportedOperationException("PlaybackRepositoryImpl does not support update")
    }

    @get:Throws(APIException::class)
    override val nowSongInfo: SongInfo? get() = get()

    override fun pauseSong(songInfo: SongInfo) {
        playbackServerDataStore.get().emitPauseEvent(songInfo)
    }

    override fun playSong(songInfo: SongInfo) {
        playbackServerDataStore.get().emitPlayEvent(songInfo)
    }

    /**
     * Clears only the cached song; the listener registration made in init stays in place.
     */
    override fun reset() {
        playbackLocalDataStore.clear()
    }

    override fun resumeSong(songInfo: SongInfo) {
        playbackServerDataStore.get().emitResumeEvent(songInfo)
    }

    override fun seekSong(songInfo: SongInfo) {
        playbackServerDataStore.get().emitSeekEvent(songInfo)
    }

    override fun stopSong() {
        playbackServerDataStore.get().emitStopEvent()
    }
}
