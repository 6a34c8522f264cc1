/*
 * Wraps the Retrofit ListenWithAPI for user, channel and message calls. Each method builds query
 * parameters from the sid through URLQuery, creates the call and runs it through the inherited
 * apiCaller. It then unwraps the Retrofit response. Errors reported through apiCaller surface as
 * the declared APIException, so callers must handle it.
 */
package com.lanretix.android.UtaPass.data.api.listenwith

import com.lanretix.android.UtaPass.data.api.ListenWithAPI
import com.lanretix.android.UtaPass.data.api.URLQuery
import com.lanretix.android.UtaPass.data.api.base.APICaller
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.base.RetrofitAPIClient
import com.lanretix.android.UtaPass.data.api.entity.ListenWithMultiTextEntity
import com.lanretix.android.UtaPass.data.api.entity.ListenWithProfileEntity
import com.lanretix.android.UtaPass.data.api.entity.ListenWithSingleChannelEntity
import com.lanretix.android.UtaPass.data.api.entity.ListenWithSingleTextEntity
import com.lanretix.android.UtaPass.data.api.entity.ListenWithTextEntity
import com.lanretix.android.UtaPass.data.api.entity.ListenWithUserEntity

class ListenWithAPIClient(
    apiCaller: APICaller,
    private val listenWithAPI: ListenWithAPI,
    private val urlQuery: URLQuery
) : RetrofitAPIClient(apiCaller) {

    @Throws(APIException::class)
    fun editUserInfo(sid: String, listenWithProfileEntity: ListenWithProfileEntity): Boolean {
        val editUserCall = listenWithAPI.editUserInfo(urlQuery.createListenWithParams(sid), listenWithProfileEntity)
        // The result is Retrofit's isSuccessful, which is true only for HTTP 2xx codes; the
        // response body is never read.
        return apiCaller.execute(editUserCall).isSuccessful
    }

    @Throws(APIException::class)
    fun getUserInfo(sid: String, userId: String): ListenWithUserEntity? {
        val getCall = listenWithAPI.getUserInfo(userId, urlQuery.createListenWithParams(sid))
        // Retrofit's body() is null for an error status or an empty reply, so a null here doesn't
        // tell a missing user apart from a rejected request.
        return apiCaller.execute(getCall).body()
    }

    /**
     * The same null rule as getUserInfo applies to this lookup and to the message list below.
     */
    @Throws(APIException::class)
    fun getChannelInfo(sid: String, channelId: String): ListenWithSingleChannelEntity? {
        val getCall = listenWithAPI.getChannelInfo(channelId, urlQuery.createListenWithParams(sid))
        return apiCaller.execute(getCall).body()
    }

    @Throws(APIException::class)
    fun getMessageList(sid: String, channelId: String): ListenWithMultiTextEntity? {
        val getCall = listenWithAPI.getMessage(channelId, urlQuery.createListenWithParams(sid))
        return apiCaller.execute(getCall).body()
    }

    @Throws(APIException::class)
    fun sendMessageToChannel(sid: String, channelId: String, listenWithTextEntity: ListenWithTextEntity): ListenWithSingleTextEntity? {
        // Unlike the other calls, the entity comes before the query map here, matching the order
        // of the ListenWithAPI method's parameters.
        val sendTextCall = listenWithAPI.sendMessageToChannel(channelId, listenWithTextEntity, urlQuery.createListenWithParams(sid))
        return apiCaller.execute(sendTextCall).body()
    }
}
