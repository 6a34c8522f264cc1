/*
 * Reads and edits the profile through the API client. getting maps the user info response for a
 * sid and msno into a MyBoxUser. updating sends the nickname and intro as a
 * ListenWithProfileEntity. cancel is passed straight to the client.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith.profile

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.entity.ListenWithProfileEntity
import com.lanretix.android.UtaPass.data.api.listenwith.ListenWithAPIClient
import com.lanretix.android.UtaPass.data.mapper.ListenWithMapper
import com.lanretix.android.UtaPass.data.model.mybox.MyBoxUser
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore

class ProfileServerDataStore(
    private val listenWithAPIClient: ListenWithAPIClient,
    private val listenWithMapper: ListenWithMapper
) : AbstractServerDataStore<MyBoxUser>() {

    @Throws(APIException::class)
    override fun adding(data: MyBoxUser, vararg args: Any?): MyBoxUser {
        throw UnsupportedOperationException("ProfileServerDataStore does not support adding")
    }

    @Throws(APIException::class)
    override fun getting(vararg args: Any?): MyBoxUser? {
        // Expects the sid and then the msno as Strings in args.
        val sid = args[0] as String
        val msno = args[1] as String

        return listenWithMapper.toMyBoxUser(
            listenWithAPIClient.getUserInfo(
                sid,
                msno
            )
        )
    }

    @Throws(APIException::class)
    override fun updating(data: MyBoxUser, vararg args: Any?): MyBoxUser {
        val nickname = data.nickname
        // No request is made when the nickname is null, but the data is still returned.
        if (nickname != null) {
            val sid = args[0] as String
            // A null intro is sent as an empty string.
            val listenWithProfileEntity = ListenWithProfileEntity(nickname, data.intro ?: "")
            listenWithAPIClient.editUserInfo(sid, listenWithProfileEntity)
        }
        // The caller's data is returned as it is; nothing from the edit call is read.
        return data
    }

    override fun cancel() {
        listenWithAPIClient.cancel()
    }
}
