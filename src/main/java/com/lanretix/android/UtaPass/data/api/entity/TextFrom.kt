/*
 * Gson model of a text message: its id, text and creation timestamp, with the sender nested under
 * "from".
 */
package com.lanretix.android.UtaPass.data.api.entity

import com.google.gson.annotations.SerializedName

data class TextFrom(
    @SerializedName("created_at")
    val createdAt: Long,
    @SerializedName("from")
    val from: From,
    @SerializedName("id")
    val id: Long,
    @SerializedName("text")
    val text: String
) {
    /**
     * Sender of the message, with its own id that is separate from the message id.
     */
    data class From(
        @SerializedName("avatar")
        val avatar: Avatar,
        @SerializedName("id")
        val id: Long,
        @SerializedName("intro")
        val intro: String,
        @SerializedName("nickname")
        val nickname: String,
        @SerializedName("type")
        val type: Int
    )
}
