/*
 * Supplies follower-count info to the repository by calling the follower-count API client and
 * mapping its reply into FollowerCountInfo. getting overrides the base store's fetch step and
 * takes msno then sid as Strings. cancel forwards to the client, which is how the repository's
 * reset stops a request.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith.follower

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.socketio.FollowerCountAPIClient
import com.lanretix.android.UtaPass.data.mapper.FollowerCountMapper
import com.lanretix.android.UtaPass.data.model.FollowerCountInfo
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore

class FollowerCountServerDataStore(
        private val followerCountAPIClient: FollowerCountAPIClient,
        private val followerCountMapper: FollowerCountMapper
) : AbstractServerDataStore<FollowerCountInfo>() {

    @Throws(APIException::class)
    override fun getting(vararg args: Any?): FollowerCountInfo {
        // Order must match the repository's get, msno first and then sid.
        val msno = args[0] as String
        val sid = args[1] as String
        val followerCount = followerCountAPIClient.getFollowerCount(msno, sid)
        return followerCountMapper.toFollowerCountInfo(followerCount)
    }

    override fun cancel() {
        followerCountAPIClient.cancel()
    }
}
