/*
 * Callback that receives an incoming chat message as a MessageEntity.
 */
package com.lanretix.android.UtaPass.data.api.base

import com.lanretix.android.UtaPass.data.api.entity.io.MessageEntity

interface ChatMessageListener{
    fun onChat(messageEntity: MessageEntity)
}
