/*
 * Declares the chat operations for a session id: posting or sending a message, reading the chat,
 * and tracking and resetting an unread count.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith.message

import com.lanretix.android.UtaPass.data.model.mybox.MyBoxMessage

interface MessageRepository {
    fun addMessage(sid: String, text: String): Long
    fun getChatMessage(sid: String): List<MyBoxMessage>
    fun getUnreadMessagesCount(): Int
    fun resetChatMessage()
    fun resetUnreadMessageCount()
    fun sendMessage(myBoxMessage: MyBoxMessage)
}
