/*
 * Wraps ListenWithAPIClient calls for one chat session and maps the replies through
 * ListenWithMapper into MyBoxMessage values. getMessageList fetches a chat's list, and adding
 * posts a text and returns the mapped reply. Both read positional args, with the sid at index 0
 * and the msno at index 1, and fail if either is missing or is not a String.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith.message

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.entity.ListenWithTextEntity
import com.lanretix.android.UtaPass.data.api.listenwith.ListenWithAPIClient
import com.lanretix.android.UtaPass.data.mapper.ListenWithMapper
import com.lanretix.android.UtaPass.data.model.mybox.MyBoxMessage
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore

class MessageServerDataStore constructor(
    private val listenWithAPIClient: ListenWithAPIClient,
    private val listenWithMapper: ListenWithMapper
) : AbstractServerDataStore<MyBoxMessage>() {

    @Throws(APIException::class)
    fun getMessageList(vararg args: Any): MutableList<MyBoxMessage> {
        val sid = args[0] as String
        val msno = args[1] as String
        return listenWithMapper.toMyBoxMessageList(listenWithAPIClient.getMessageList(sid, msno)) as MutableList<MyBoxMessage>
    }

    override fun adding(
        data: MyBoxMessage?,
        vararg args: Any
    ): MyBoxMessage? {
        val sid = args[0] as String
        val msno = args[1] as String
        return listenWithMapper.toMyBoxMessage(
            listenWithAPIClient.sendMessageToChannel(
                sid,
                msno,
                ListenWithTextEntity(data?.text ?: "")
            )
        )
    }

    override fun cancel() {
        listenWithAPIClient.cancel()
    }
}
