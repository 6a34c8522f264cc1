/*
 * Declares the server side of following. follow starts a connection, and the results come back
 * through the registered FollowStatusInfoListener as a join, a connection error or a token error.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith.follow

import com.lanretix.android.UtaPass.data.model.FollowInfo
import java.net.URISyntaxException

interface FollowServerDataStore {

    @Throws(URISyntaxException::class)
    fun follow(msno: String, accessToken: String, hostUrl: String, transports: Array<String>)

    fun setFollowStatusInfoListener(followStatusInfoListener: FollowStatusInfoListener)

    interface FollowStatusInfoListener {

        fun onJoin(sid: String, followInfo: FollowInfo)

        fun onConnectError()

        fun onTokenError()
    }
}
