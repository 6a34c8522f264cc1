/*
 * Contract for fetching follower-count info for a msno and sid, which may fail with APIException.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith.follower

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.FollowerCountInfo

interface FollowerCountRepository {
    @Throws(APIException::class)
    fun getFollowerCountInfo(msno: String, sid: String): FollowerCountInfo
}
