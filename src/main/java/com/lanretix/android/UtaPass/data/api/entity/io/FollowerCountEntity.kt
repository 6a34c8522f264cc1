/*
 * Gson model of the follower-count response, with the data wrapper and count both nullable.
 */
package com.lanretix.android.UtaPass.data.api.entity.io

import com.google.gson.annotations.SerializedName

data class FollowerCountEntity(
    @SerializedName("data")
    var dataBean: DataBean?,
) {
    data class DataBean(
        @SerializedName("follower_count")
        val followerCount: Int?,
    )
}
