/*
 * Sends a MyBoxMessage over a live channel and reports back to one registered listener: the
 * channel's response to each send, and each incoming chat message.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith.message

import com.lanretix.android.UtaPass.data.model.ResponseInfo
import com.lanretix.android.UtaPass.data.model.mybox.MyBoxMessage

interface SendMessageServerDataStore {
    fun sendMessage(myBoxMessage: MyBoxMessage)
    fun setChatMessageInfoListener(chatMessageInfoListener: ChatMessageInfoListener)

    interface ChatMessageInfoListener {
        fun onChannelResponse(responseInfo: ResponseInfo?)
        fun onChat(myBoxMessage: MyBoxMessage?)
    }
}
