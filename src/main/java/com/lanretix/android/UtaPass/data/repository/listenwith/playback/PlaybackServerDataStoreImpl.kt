/*
 * Translates between SongInfo and socket entities through the mapper and passes traffic both ways
 * over the lazily created socket client. Each emit call sends a mapped SongEntity with a new
 * acknowledgement listener, which maps the ResponseEntity back into ResponseInfo for
 * onChannelResponse. Incoming play, pause, resume, seek and stop pushes are mapped with a type
 * code and handed to onDJPLayBack. Results reach only the most recently set listener; if none is
 * set, they are dropped.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith.playback

import com.lanretix.android.UtaPass.data.api.base.EmitResponseListener
import com.lanretix.android.UtaPass.data.api.base.PlaybackEventListener
import com.lanretix.android.UtaPass.data.api.base.SocketIoClient
import com.lanretix.android.UtaPass.data.api.entity.io.ResponseEntity
import com.lanretix.android.UtaPass.data.api.entity.io.SongEntity
import com.lanretix.android.UtaPass.data.mapper.SocketIoMapper
import com.lanretix.android.UtaPass.data.model.SongInfo
import dagger.Lazy

class PlaybackServerDataStoreImpl(
    private val socketIOClient: Lazy<SocketIoClient>,
    private val socketIOMapper: SocketIoMapper
) : PlaybackServerDataStore, PlaybackEventListener {

    /**
     * Null until setPlaybackStatusInfoListener runs; every callback uses a safe call, so
     * acknowledgements and pushes that arrive before then are lost.
     */
    private var playbackStatusInfoListener: PlaybackServerDataStore.PlaybackStatusInfoListener? = null

    init {
        // Calls get() at construction so the client is built now and sends its pushes to this
        // store from the start.
        socketIOClient.get().setPlaybackEventListener(this)
    }

    override fun emitPauseEvent(songInfo: SongInfo) {
        // The acknowledgement listener reads the field when the reply arrives, not when the
        // command is sent, so a listener swapped in between receives the reply.
        socketIOClient.get().emitPauseEvent(socketIOMapper.toSongEntity(songInfo),object : EmitResponseListener{
            override fun onChannelResponse(responseEntity: ResponseEntity) {
                playbackStatusInfoListener?.onChannelResponse(socketIOMapper.toResponseInfo(responseEntity))
            }

        })
    }

    override fun emitPlayEvent(songInfo: SongInfo) {
        socketIOClient.get().emitPlayEvent(socketIOMapper.toSongEntity(songInfo),object : EmitResponseListener{
            override fun onChannelResponse(responseEntity: ResponseEntity) {
                playbackStatusInfoListener?.onChannelResponse(socketIOMapper.toResponseInfo(responseEntity))
            }

        })
    }

    override fun emitResumeEvent(songInfo: SongInfo) {
        socketIOClient.get().emitResumeEvent(socketIOMapper.toSongEntity(songInfo),object : EmitResponseListener{
            override fun onChannelResponse(responseEntity: ResponseEntity) {
                playbackStatusInfoListener?.onChannelResponse(socketIOMapper.toResponseInfo(responseEntity))
            }

        })
    }

    override fun emitSeekEvent(songInfo: SongInfo) {
        socketIOClient.get().emitSeekEvent(socketIOMapper.toSongEntity(songInfo),object : EmitResponseListener{
            override fun onChannelResponse(responseEntity: ResponseEntity) {
                playbackStatusInfoListener?.onChannelResponse(socketIOMapper.toResponseInfo(responseEntity))
            }

        })
    }

    override fun emitStopEvent() {
        // Stop sends no song entity, only the acknowledgement listener.
        socketIOClient.get().emitStopEvent(object : EmitResponseListener{
            override fun onChannelResponse(responseEntity: ResponseEntity) {
                playbackStatusInfoListener?.onChannelResponse(socketIOMapper.toResponseInfo(responseEntity))
            }
        })
    }

    // Socket type codes passed to the mapper: stop 0, play 1, pause 2, seek 3, resume 4
    override fun onPLay(songEntity: SongEntity) {
        playbackStatusInfoListener?.onDJPLayBack(socketIOMapper.toSongInfo(songEntity, 1))
    }

    override fun onPause(songEntity: SongEntity) {
        playbackStatusInfoListener?.onDJPLayBack(socketIOMapper.toSongInfo(songEntity, 2))
    }

    override fun onResume(songEntity: SongEntity) {
        playbackStatusInfoListener?.onDJPLayBack(socketIOMapper.toSongInfo(songEntity, 4))
    }

    override fun onSeek(songEntity: SongEntity) {
        playbackStatusInfoListener?.onDJPLayBack(socketIOMapper.toSongInfo(songEntity, 3))
    }

    override fun onStop() {
        // A stop push carries no entity, so the mapper receives null; if it returns null, the
        // repository's onDJPLayBack leaves its cache unchanged.
        playbackStatusInfoListener?.onDJPLayBack(socketIOMapper.toSongInfo(null, 0))
    }

    override fun setPlaybackStatusInfoListener(playbackStatusInfoListener: PlaybackServerDataStore.PlaybackStatusInfoListener) {
        // Replaces any earlier listener, so only one receives callbacks at a time.
        this.playbackStatusInfoListener = playbackStatusInfoListener
    }


}
