/*
 * Serves a session's chat by combining three stores: a server store for fetching and posting, a
 * socket store for live sending and incoming chats, and the shared MessageLocalDataStore. get
 * fills the cache from the server only while its lastUpdateTime is 0. After that, onChat prepends
 * incoming chats, and readers get cached copies. Results reach the UI only as MyBoxUpdateEvent and
 * MyBoxErrorEvent posts on the EventBus. Construction registers this object as the socket store's
 * listener, which forces that Lazy to be created.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith.message

import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.ResponseInfo
import com.lanretix.android.UtaPass.data.model.mybox.MyBoxMessage
import com.lanretix.android.UtaPass.data.repository.base.NewRepository
import com.lanretix.android.UtaPass.data.repository.listenwith.MyBoxErrorEvent
import com.lanretix.android.UtaPass.data.repository.listenwith.MyBoxUpdateEvent
import com.lanretix.android.UtaPass.data.repository.listenwith.follow.FollowLocalDataStore
import dagger.Lazy
import de.greenrobot.event.EventBus
import javax.inject.Inject

class MessageRepositoryImpl @Inject constructor(
    private val sendMessageServerDataStore: Lazy<SendMessageServerDataStore>,
    private val messageServerDataStore: Lazy<MessageServerDataStore>,
    private val messageLocalDataStore: MessageLocalDataStore,
    private val followLocalDataStore: FollowLocalDataStore,
    private val eventBus: EventBus
) : MessageRepository, NewRepository<List<MyBoxMessage>>, SendMessageServerDataStore.ChatMessageInfoListener {

    /**
     * Only onChat raises this count, and only resetUnreadMessageCount zeroes it; reset leaves it
     * untouched.
     */
    private var unreadMessageCount = 0

    companion object {
        private val TAG = "MessageRepositoryImpl"
    }

    init {
        sendMessageServerDataStore.get().setChatMessageInfoListener(this)
    }

    override fun add(data: List<MyBoxMessage>, vararg args: Any): List<MyBoxMessage> {
        throw UnsupportedOperationException("MessageRepositoryImpl does not support add")
    }

    override fun addMessage(sid: String, text: String) : Long {
        // Returns -1 when no DJ is followed, when the server returns no message or no id, or on
        // APIException. The sid and msno are passed in the order MessageServerDataStore.adding
        // reads them.
        return followLocalDataStore.getData().followedDJ.msno?.let {
            val myboxMessage = MyBoxMessage(null, text)
            try {
                messageServerDataStore.get().addData(myboxMessage, sid, it)?.id?.toLong() ?: -1
            } catch (e: APIException) {
                e.printStackTrace()
                handleAPIException(MyBoxErrorEvent.ACTION_SEND_MESSAGE, e)
                -1
            }
        } ?:-1
    }

    /**
     * Falls back to an empty list when get throws APIException.
     */
    override fun getChatMessage(sid: String): List<MyBoxMessage> {
        var message: List<MyBoxMessage> = ArrayList()
        try {
            message = get(sid)
        } catch (e: APIException) {
            e.printStackTrace()
        }
        return message
    }

    override fun onChannelResponse(responseInfo: ResponseInfo?) {
        if (responseInfo?.type == "OK") {
            KKDebug.i(TAG, "Chat ResponseType.OK")
        } else {
            KKDebug.i(TAG, "Chat ResponseType:${responseInfo?.type} message:${responseInfo?.message}")
            // Any type other than "OK" posts ERROR_INVALID_COMMENT, including a null response.
            eventBus.post(MyBoxErrorEvent(MyBoxErrorEvent.ACTION_SEND_MESSAGE, MyBoxErrorEvent.ERROR_INVALID_COMMENT))
        }
    }

    override fun onChat(myBoxMessage: MyBoxMessage?) {
        KKDebug.i("$TAG. onChat myBoxMessage")
        myBoxMessage?.let {
            // Going through setData puts the new message at the head and also stamps
            // lastUpdateTime, which stops a later get from fetching the server list.
            messageLocalDataStore.setData(mutableListOf(it))
            unreadMessageCount++
            eventBus.post(MyBoxUpdateEvent.messageUpdate())
            eventBus.post(MyBoxUpdateEvent.unreadMessageUpdate())
        }
    }

    override fun remove(
        data: List<MyBoxMessage>,
        vararg args: Any
    ): List<MyBoxMessage> {
        throw UnsupportedOperationException("MessageRepositoryImpl does not support remove")
    }

    override fun update(data: List<MyBoxMessage>, vararg args: Any): List<MyBoxMessage> {
        throw UnsupportedOperationException("MessageRepositoryImpl does not support update")
    }

    override fun get(vararg args: Any): List<MyBoxMessage> {
        // args must hold the sid as a String at index 0.
        val sid = args[0] as String
        // A failed fetch or an unset msno leaves lastUpdateTime at 0, so the next call retries. An
        // empty server list still stamps it, so no refetch follows.
        if (messageLocalDataStore.getLastUpdateTime() == 0L && !messageServerDataStore.get().isRunning) {
            followLocalDataStore.getData().followedDJ.msno?.let { msno ->
                try {
                    val newMessage = messageServerDataStore.get().getMessageList(sid, msno)
                    messageLocalDataStore.setData(newMessage)
                    KKDebug.i(TAG, "MessageRepository get message")
                    eventBus.post(MyBoxUpdateEvent.messageUpdate())
                } catch (e: APIException) {
                    e.printStackTrace()
                }
            }
        }
        return messageLocalDataStore.getData()
    }

    override fun getUnreadMessagesCount(): Int = unreadMessageCount

    override fun reset() {
        // Clearing zeroes lastUpdateTime, so the next get fetches from the server again.
        messageLocalDataStore.clear()
    }

    override fun resetChatMessage() {
        reset()
    }

    override fun resetUnreadMessageCount() {
        unreadMessageCount = 0
    }

    private fun handleAPIException(action: Int, e: APIException) {
        // Status and code are matched as strings. Any status other than 400, 403 or 503 posts no
        // event, and neither does a 403 whose code is not "2".
        when(e.apiError.status) {
            "400" -> eventBus.post(MyBoxErrorEvent(action, MyBoxErrorEvent.ERROR_INVALID_PARAMETERS))
            "403" -> if (e.apiError.code == "2") {
                eventBus.post(MyBoxErrorEvent(action, MyBoxErrorEvent.ERROR_INVALID_COMMENT))
            }
            "503" -> eventBus.post(MyBoxErrorEvent(action, MyBoxErrorEvent.ERROR_UNDER_MAINTENANCE))
        }
    }

    override fun sendMessage(myBoxMessage: MyBoxMessage) {
        sendMessageServerDataStore.get().sendMessage(myBoxMessage)
    }
}
