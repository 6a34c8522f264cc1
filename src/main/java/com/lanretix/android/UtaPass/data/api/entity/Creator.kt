/*
 * Gson model of a creator. avatar is a var, so it alone can be reassigned after parsing.
 */
package com.lanretix.android.UtaPass.data.api.entity

import com.google.gson.annotations.SerializedName

data class Creator(
    @SerializedName("avatar")
    var avatar: Avatar,
    @SerializedName("id")
    val id: Long,
    @SerializedName("intro")
    val intro: String,
    @SerializedName("nickname")
    val nickname: String,
    @SerializedName("type")
    val type: Int
)
