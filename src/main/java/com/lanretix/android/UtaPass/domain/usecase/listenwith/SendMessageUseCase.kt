/*
 * Stores a chat message under the login sid, then sends it keyed by the timestamp the repository
 * returned.
 */
package com.lanretix.android.UtaPass.domain.usecase.listenwith

import com.lanretix.android.UtaPass.data.model.mybox.MyBoxMessage
import com.lanretix.android.UtaPass.data.repository.listenwith.message.MessageRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import javax.inject.Inject

class SendMessageUseCase @Inject constructor(
    private val messageRepository: MessageRepository,
    private val loginRepository: LoginRepository
) : UseCase() {

    /**
     * Must be set with setMessage before execute, or reading it throws.
     */
    private lateinit var message: String

    override fun execute() {
        val sid = loginRepository.sid
        val timeStamp = messageRepository.addMessage(sid, message)

        // When addMessage returns -1, the message is stored but not sent.
        if (timeStamp != -1L) {
            messageRepository.sendMessage(MyBoxMessage(timeStamp, message, null, null, null))
        }
    }

    fun setMessage(message: String) {
        this.message = message
    }
}
