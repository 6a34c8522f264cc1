/*
 * Opens a socket.io connection to a chat/playback channel and translates between the app's
 * listener interfaces and the socket's named events. connect builds an authenticated channel URL,
 * creates the socket, registers every incoming-event handler and then connects. Outgoing emit
 * methods serialise an entity to JSON, send it under an event name and pass the server's ack, once
 * parsed, to the caller's listener. Incoming events are parsed with the same helper and routed to
 * whichever of the five listener fields is set at the moment the event arrives. The socket field
 * is shared state, replaced on each connect; every call on it is null-safe, so calls made before
 * connect do nothing.
 */
package com.lanretix.android.UtaPass.data.api.socketio

import androidx.annotation.VisibleForTesting
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.api.URLQuery
import com.lanretix.android.UtaPass.data.api.base.ChatMessageListener
import com.lanretix.android.UtaPass.data.api.base.EmitResponseListener
import com.lanretix.android.UtaPass.data.api.base.EmitSyncListener
import com.lanretix.android.UtaPass.data.api.base.FollowStatusListener
import com.lanretix.android.UtaPass.data.api.base.PlaybackEventListener
import com.lanretix.android.UtaPass.data.api.base.SocketIOStatusListener
import com.lanretix.android.UtaPass.data.api.base.SocketIoClient
import com.lanretix.android.UtaPass.data.api.base.UnfollowStatusListener
import com.lanretix.android.UtaPass.data.api.entity.io.ChannelEntity
import com.lanretix.android.UtaPass.data.api.entity.io.MessageEntity
import com.lanretix.android.UtaPass.data.api.entity.io.PlaybackStatusEntity
import com.lanretix.android.UtaPass.data.api.entity.io.ReasonEntity
import com.lanretix.android.UtaPass.data.api.entity.io.ResponseEntity
import com.lanretix.android.UtaPass.data.api.entity.io.SongEntity
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket
import okhttp3.HttpUrl
import org.json.JSONException
import org.json.JSONObject
import java.net.URISyntaxException
import javax.inject.Inject

/**
 * Listener fields may be set before or after connect, because the event handlers read each field
 * only when an event fires; a listener that is still null simply misses that event.
 */
class SocketIoClientImpl @Inject
constructor(val urlQuery: URLQuery) : SocketIoClient {
    private val TAG = javaClass.simpleName

    // listener
    private var followStatusListener: FollowStatusListener? = null
    private var chatMessageListener: ChatMessageListener? = null
    private var unfollowStatusListener: UnfollowStatusListener? = null
    private var playbackEventListener: PlaybackEventListener? = null
    private var socketIOStatusListener: SocketIOStatusListener? = null
    private var socket: Socket? = null

    // Parses the first ack/event argument as JSON; returns null when absent or malformed.
    private fun <T> parseEntityFromAck(classOfT: Class<T>, args: Array<out Any>): T? {
        // Stays null when there are no arguments or Gson rejects the text, so callers must treat
        // null as "nothing usable arrived".
        var entity: T? = null

        if (args.isNotEmpty()) {
            try {
                entity = Gson().fromJson(args[0].toString(), classOfT)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }

        return entity
    }

    // IO.socket declares URISyntaxException for a malformed URL, and it propagates from here to
    // the caller.
    @Throws(URISyntaxException::class)
    override fun connect(
        msno: String,
        accessToken: String,
        hostUrl: String,
        transports: Array<String>
    ) {
        val getParam = urlQuery.createSocketIoGetParams(msno, accessToken)
        val url = HttpUrl.Builder().scheme("https")
            .host(hostUrl.replace("https://", ""))
            .addPathSegment("channel")
            .addQueryParameter("id", msno)
            .addQueryParameter("access_token", accessToken)
            .addQueryParameter("os", getParam["os"])
            .addQueryParameter("lang", getParam["lang"])
            .addQueryParameter("ui_lang", getParam["ui_lang"])
            .addQueryParameter("enc", getParam["enc"])
            .addQueryParameter("ver", getParam["ver"])
            .addQueryParameter("oenc", getParam["oenc"])
            .addQueryParameter("osver", getParam["osver"])
            .build()

        val opts = IO.Options()
        // Automatic reconnection is off, so after a drop the caller has to call connect again.
        opts.reconnection = false
        opts.transports = transports

        // start connect with hostUrl
        socket = IO.socket(url.toString(), opts)

        // Handlers are attached before connect() so that a fast EVENT_CONNECT or connection error
        // cannot fire before anyone is listening.
        setEmitterListeners()

        socket?.connect()
    }

    override fun disconnect() {

        // Skips the call when there is no socket or it is not currently connected.
        if (isConnected()) {
            socket?.disconnect()
        }
    }

    override fun emitChatEvent(messageEntity: MessageEntity, listener: EmitResponseListener) {
        try {
            // The entity goes through Gson and then JSONObject so that the socket sends a JSON
            // object; if that conversion throws a JSONException, nothing is emitted and the
            // listener is never called.
            val json = JSONObject(Gson().toJson(messageEntity))
            socket?.emit(Event.CHAT, json, Ack { data ->
                val entity = parseEntityFromAck(ResponseEntity::class.java, data)

                // The listener is called only when the ack carried parseable JSON; an empty or
                // malformed ack is just logged with a null type.
                entity?.let { listener.onChannelResponse(it) }

                KKDebug.i("emitChatEvent:" + entity?.type)
            })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun emitDismissEvent(listener: EmitResponseListener) {
        // DISMISS, LEAVE and SYNC send no entity of their own, so a bare object goes as the
        // payload; any response arrives through the same ack path as chat.
        socket?.emit(Event.DISMISS, Any(), Ack { data ->
            val entity = parseEntityFromAck(ResponseEntity::class.java, data)

            entity?.let { listener.onChannelResponse(it) }

            KKDebug.i(TAG, "emitDismissEvent:" + entity?.type)
        })
    }

    override fun emitLeaveEvent(listener: EmitResponseListener) {
        socket?.emit(Event.LEAVE, Any(), Ack { data ->
            val entity = parseEntityFromAck(ResponseEntity::class.java, data)

            entity?.let { listener.onChannelResponse(it) }

            KKDebug.i(TAG, "emitLeaveEvent:" + entity?.type)
        })
    }

    override fun emitPauseEvent(songEntity: SongEntity, listener: EmitResponseListener) {
        emitPlaybackEvent(PlaybackEvent.PAUSE, songEntity, listener)
    }

    override fun emitPlayEvent(songEntity: SongEntity, listener: EmitResponseListener) {
        emitPlaybackEvent(PlaybackEvent.PLAY, songEntity, listener)
    }

    override fun emitResumeEvent(songEntity: SongEntity, listener: EmitResponseListener) {
        emitPlaybackEvent(PlaybackEvent.RESUME, songEntity, listener)
    }

    override fun emitSeekEvent(songEntity: SongEntity, listener: EmitResponseListener) {
        emitPlaybackEvent(PlaybackEvent.SEEK, songEntity, listener)
    }

    override fun emitStopEvent(listener: EmitResponseListener) {
        // STOP reuses the shared playback emit path, which needs a SongEntity, so one is built
        // here from fixed arguments instead of a caller-supplied song.
        emitPlaybackEvent(PlaybackEvent.STOP, SongEntity("",0f), listener)
    }

    override fun emitSyncEvent(listener: EmitSyncListener) {
        // The SYNC ack is parsed as a PlaybackStatusEntity, not a ResponseEntity, and goes to the
        // separate EmitSyncListener.
        socket?.emit(Event.SYNC, Any(), Ack { data ->
            val entity = parseEntityFromAck(PlaybackStatusEntity::class.java, data)

            entity?.let { listener.onChannelPlaybackStatus(it) }

            KKDebug.i(TAG, "emitSyncEvent status:%s, song id:%s, progress:%s"
                .format(entity?.status, entity?.songId, entity?.progress))
        })
    }

    // Shared by PLAY, PAUSE, RESUME, SEEK and STOP: the event name is the only difference, and the
    // PlaybackEvent names are also the ones listened for below.
    private fun emitPlaybackEvent(
        playbackEvent: String,
        songEntity: SongEntity,
        listener: EmitResponseListener
    ) {
        try {
            val json = JSONObject(Gson().toJson(songEntity))

            socket?.emit(playbackEvent, json, Ack { data ->
                val entity = parseEntityFromAck(ResponseEntity::class.java, data)

                entity?.let { listener.onChannelResponse(it) }

                KKDebug.i("emitPlaybackEvent:" + entity?.type)
            })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    // Reports false when connect has never created a socket.
    override fun isConnected(): Boolean = socket?.connected() ?: false

    override fun setChatMessageListener(chatMessageListener: ChatMessageListener) {
        this.chatMessageListener = chatMessageListener
    }

    override fun setFollowStatusListener(followStatusListener: FollowStatusListener) {
        this.followStatusListener = followStatusListener
    }

    override fun setPlaybackEventListener(playbackEventListener: PlaybackEventListener) {
        this.playbackEventListener = playbackEventListener
    }

    override fun setSocketIOStatusListener(socketIOStatusListener: SocketIOStatusListener) {
        this.socketIOStatusListener = socketIOStatusListener
    }

    override fun setUnfollowStatusListener(unfollowStatusListener: UnfollowStatusListener) {
        this.unfollowStatusListener = unfollowStatusListener
    }

    @VisibleForTesting
    internal fun setSocketIO(socket: Socket) {
        this.socket = socket
    }

    /**
     * Use Socket.on() method to listen event sent from server.
     */
    private fun setEmitterListeners() {

        // Each on() returns the emitter, so the handlers form one chain, and ?. makes the whole
        // chain a no-op while the socket is null.
        socket?.on(Socket.EVENT_CONNECT) {

            KKDebug.i(TAG, "EVENT_CONNECT")

            socketIOStatusListener?.onConnected()
        }?.on(Socket.EVENT_DISCONNECT) {

            KKDebug.i(TAG, "EVENT_DISCONNECT")

            socketIOStatusListener?.onDisconnected()
        }?.on(Socket.EVENT_CONNECT_ERROR) {
            KKDebug.i(TAG, "EVENT_CONNECT_ERROR")

            // Connection errors, timeouts and failed reconnects go to
            // followStatusListener.onConnectError; socketIOStatusListener only hears connect,
            // disconnect and generic errors.
            followStatusListener?.onConnectError()
        }?.on("connect_timeout") { // 1.x name; socket.io-client 2.x reports a timeout as EVENT_CONNECT_ERROR

            KKDebug.i(TAG, "EVENT_CONNECT_TIMEOUT")

            followStatusListener?.onConnectError()
        }?.on("reconnect_failed") { // 1.x socket event; 2.x emits it on the Manager only

            KKDebug.i(TAG, "EVENT_RECONNECT_FAILED")

            followStatusListener?.onConnectError()
        }?.on(Event.JOIN) { data ->

            KKDebug.i(TAG, "JOIN")

            // onJoin is called only when the payload parses into a ChannelEntity.
            val newEntity = parseEntityFromAck(ChannelEntity::class.java, data)
            newEntity?.let { followStatusListener?.onJoin(it) }
        }?.on(Event.ERROR) { data ->
            KKDebug.i(TAG, "ERROR")

            val errorEntity = parseEntityFromAck(ResponseEntity::class.java, data)

            // A null or unparseable payload has no type, so it falls through to the generic
            // onError branch.
            if (errorEntity?.type == "ConnectionError") {
                // The two known ConnectionError messages are matched case-insensitively; capacity
                // maps to onConnectError, a bad token to onTokenError, and any other message falls
                // back to onError.
                when {
                    "Capacity limit reached".equals(errorEntity?.message, ignoreCase = true) ->
                        followStatusListener?.onConnectError()

                    "Token is invalid".equals(errorEntity?.message, ignoreCase = true) ->
                        followStatusListener?.onTokenError()

                    else ->
                        socketIOStatusListener?.onError()
                }
            } else {
                socketIOStatusListener?.onError()
            }
        }?.on(Event.CHAT) { data ->
            val chatEntity = parseEntityFromAck(MessageEntity::class.java, data)

            // CHAT is both emitted and received under the same name; only payloads that parse are
            // passed to onChat.
            chatEntity?.let { chatMessageListener?.onChat(it) }

            KKDebug.i(TAG, "CHAT:" + chatEntity?.text)
        }?.on(Event.DISMISS) {

            KKDebug.i(TAG, "DISMISS")

            // The DISMISS payload is ignored; receiving the event is all that matters.
            unfollowStatusListener?.onDismiss()
        }?.on(Event.KICKOUT) { data ->
            val newEntity = parseEntityFromAck(ReasonEntity::class.java, data)

            KKDebug.i(TAG, "KICKOUT:" + newEntity?.message)

            // This check is an exact, case-sensitive match, unlike the ERROR messages; any other
            // reason, including a null entity from a payload that did not parse, goes to
            // onKickout.
            if (newEntity?.message == "Other device online") {
                unfollowStatusListener?.onDeactivate()
            } else {
                unfollowStatusListener?.onKickout(newEntity)
            }
        }?.on(PlaybackEvent.PLAY) { data ->
            val songEntity = parseEntityFromAck(SongEntity::class.java, data)

            // Each playback handler forwards only a parsed SongEntity, so malformed PLAY, SEEK,
            // PAUSE or RESUME payloads are dropped after logging.
            songEntity?.let { playbackEventListener?.onPLay(it) }

            KKDebug.i(TAG, "Play song id:%s, progress:%s"
                .format(songEntity?.songId, songEntity?.progress))
        }?.on(PlaybackEvent.SEEK) { data ->
            val songEntity = parseEntityFromAck(SongEntity::class.java, data)

            songEntity?.let { playbackEventListener?.onSeek(it) }

            KKDebug.i(TAG, "Seek song id:%s, progress:%s"
                .format(songEntity?.songId, songEntity?.progress))
        }?.on(PlaybackEvent.PAUSE) { data ->
            val songEntity = parseEntityFromAck(SongEntity::class.java, data)

            songEntity?.let { playbackEventListener?.onPause(it) }

            KKDebug.i(TAG, "Pause song id:%s, progress:%s"
                .format(songEntity?.songId, songEntity?.progress))
        }?.on(PlaybackEvent.RESUME) { data ->
            val songEntity = parseEntityFromAck(SongEntity::class.java, data)

            songEntity?.let { playbackEventListener?.onResume(it) }

            KKDebug.i(TAG, "Resume song id:%s, progress:%s"
                .format(songEntity?.songId, songEntity?.progress))
        }?.on(PlaybackEvent.STOP) {

            KKDebug.i(TAG, "Stop song")

            // The STOP payload is ignored, just as emitStopEvent sends no real song.
            playbackEventListener?.onStop()
        }
    }

    // These channel event names are shared by both the emit calls and the on() handlers; changing
    // one changes both the sending and the receiving side.
    object Event {
        const val JOIN = "join"
        const val LEAVE = "leave"
        const val ERROR = "error"
        const val CHAT = "chat"
        const val DISMISS = "dismiss"
        const val KICKOUT = "kickout"
        const val SYNC = "sync"
    }

    // These playback event names are used both as outgoing event names in emitPlaybackEvent and as
    // incoming event names in setEmitterListeners.
    object PlaybackEvent {
        const val PLAY = "play"
        const val SEEK = "seek"
        const val PAUSE = "pause"
        const val RESUME = "resume"
        const val STOP = "stop"
    }
}
