/*
 * Converts the follower-count API entity into FollowerCountInfo; a null entity, data object or
 * count each yield a null followerCount.
 */
package com.lanretix.android.UtaPass.data.mapper

import com.lanretix.android.UtaPass.data.api.entity.io.FollowerCountEntity
import com.lanretix.android.UtaPass.data.model.FollowerCountInfo

class FollowerCountMapper {

    fun toFollowerCountInfo(followerCountEntity: FollowerCountEntity?): FollowerCountInfo {
        return FollowerCountInfo(
            followerCount = followerCountEntity?.dataBean?.followerCount
        )
    }

}
