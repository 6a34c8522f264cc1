/*
 * Bridges the socket client to a single ChatMessageInfoListener. Its init registers it as the
 * socket client's chat listener, which forces that Lazy to be created. Outgoing messages are
 * mapped to MessageEntity and emitted with a per-call callback, which maps the channel response to
 * ResponseInfo. Incoming entities are mapped to MyBoxMessage, and both kinds of result are
 * forwarded to the listener.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith.message

import com.lanretix.android.UtaPass.data.api.base.ChatMessageListener
import com.lanretix.android.UtaPass.data.api.base.EmitResponseListener
import com.lanretix.android.UtaPass.data.api.base.SocketIoClient
import com.lanretix.android.UtaPass.data.api.entity.io.MessageEntity
import com.lanretix.android.UtaPass.data.api.entity.io.ResponseEntity
import com.lanretix.android.UtaPass.data.mapper.SocketIoMapper
import com.lanretix.android.UtaPass.data.model.mybox.MyBoxMessage
import dagger.Lazy

class SendMessageServerDataStoreImpl(
    private val socketIOClient: Lazy<SocketIoClient>,
    private val socketIOMapper: SocketIoMapper
) : SendMessageServerDataStore,
    ChatMessageListener {
    /**
     * Each setChatMessageInfoListener call replaces this listener. Until one is made, responses
     * and incoming chats are dropped.
     */
    private var chatMessageInfoListener: SendMessageServerDataStore.ChatMessageInfoListener? = null

    init {
        socketIOClient.get().setChatMessageListener(this)
    }

    override fun sendMessage(myBoxMessage: MyBoxMessage) {

        // When the mapper returns null, nothing is emitted and the listener gets no response.
        socketIOMapper.toMessageEntity(myBoxMessage)?.let { messageEntity ->
            socketIOClient.get().emitChatEvent(messageEntity,
                object : EmitResponseListener {
                    override fun onChannelResponse(responseEntity: ResponseEntity) {
                        chatMessageInfoListener?.onChannelResponse(
                            socketIOMapper.toResponseInfo(
                                responseEntity
                            )
                        )
                    }

                })
        }
    }

    override fun onChat(messageEntity: MessageEntity) {
        chatMessageInfoListener?.onChat(socketIOMapper.toMyBoxMessage(messageEntity))
    }

    override fun setChatMessageInfoListener(chatMessageInfoListener: SendMessageServerDataStore.ChatMessageInfoListener){
        this.chatMessageInfoListener = chatMessageInfoListener
    }
}
