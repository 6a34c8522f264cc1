/*
 * Uploads a photo, then adds a text message, and sends a MyBoxMessage carrying the photo's URLs
 * only if both steps succeed. setFilePath and setMessage must both be called before execute,
 * because the fields are lateinit.
 */
package com.lanretix.android.UtaPass.domain.usecase.listenwith

import com.lanretix.android.UtaPass.data.model.mybox.MyBoxMessage
import com.lanretix.android.UtaPass.data.repository.listenwith.message.MessageRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import javax.inject.Inject

class SendPhotoUseCase @Inject constructor(
        private val messageRepository: MessageRepository,
        private val loginRepository: LoginRepository
) : UseCase() {

    private val MAX_SIZE = 1024
    private lateinit var filaPath: String
    private lateinit var message: String

    fun setFilePath(filaPath: String) {
        this.filaPath = filaPath
    }

    fun setMessage(message: String) {
        this.message = message
    }

    /**
     * A null result from addPhoto or a message id of -1 ends the run silently, so nothing is sent.
     */
    override fun execute() {
        val msg = messageRepository.addPhoto(loginRepository.sid, filaPath, MAX_SIZE)
        if (msg != null) {
            val messageId = messageRepository.addMessage(
                    loginRepository.sid, message)
            if (messageId != -1L) {
                val myboxMessage = MyBoxMessage(messageId, message, null,
                        null, null)
                myboxMessage.setPhotoUrl(msg.photoUrl)
                myboxMessage.setPhotoUrlSmall(msg.photoUrlSmall)
                messageRepository.sendMessage(myboxMessage)
            }
        }
    }
}
