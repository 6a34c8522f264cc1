/*
 * Contract for a socket client: connect with msno, an access token, a host URL and transport
 * names, register listeners for incoming events, then emit chat and playback events. Each emit
 * method takes its own listener for the reply, separate from the listeners that the setters
 * register.
 */
package com.lanretix.android.UtaPass.data.api.base

import com.lanretix.android.UtaPass.data.api.entity.io.MessageEntity
import com.lanretix.android.UtaPass.data.api.entity.io.SongEntity
import java.net.URISyntaxException

interface SocketIoClient {
    /**
     * Declared to throw URISyntaxException, which Kotlin callers need not catch but Java callers
     * must handle.
     */
    @Throws(URISyntaxException::class)
    fun connect(msno: String, accessToken: String, hostUrl: String, transports: Array<String>)
    fun setFollowStatusListener(followStatusListener: FollowStatusListener)
    fun setChatMessageListener(chatMessageListener: ChatMessageListener)
    fun setPlaybackEventListener(playbackEventListener: PlaybackEventListener)
    fun setUnfollowStatusListener(unfollowStatusListener: UnfollowStatusListener)
    fun setSocketIOStatusListener(socketIOStatusListener: SocketIOStatusListener)
    fun emitChatEvent(messageEntity: MessageEntity, listener: EmitResponseListener)
    fun emitPauseEvent(songEntity: SongEntity, listener: EmitResponseListener)
    fun emitPlayEvent(songEntity: SongEntity, listener: EmitResponseListener)
    fun emitResumeEvent(songEntity: SongEntity, listener: EmitResponseListener)
    fun emitSeekEvent(song: SongEntity, listener: EmitResponseListener)
    /**
     * Unlike the other emits, sync replies through EmitSyncListener with a playback status.
     */
    fun emitSyncEvent(listener: EmitSyncListener)
    fun emitStopEvent(listener: EmitResponseListener)
    fun emitDismissEvent(listener: EmitResponseListener)
    fun emitLeaveEvent(listener: EmitResponseListener)
    fun isConnected(): Boolean
    fun disconnect()
}
