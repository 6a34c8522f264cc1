/*
 * Describes a streaming artist read from JSON whose id and image keys vary by payload.
 */
package com.lanretix.android.UtaPass.data.api.entity.entrance

import com.google.gson.annotations.SerializedName
import com.lanretix.android.UtaPass.data.api.entity.URLInfoBean

import kotlin.jvm.JvmField

/**
 * Gson also accepts artist_id for id and image for avatar, so either payload shape fills the same
 * fields.
 */
data class StreamArtistBean(
    @SerializedName(
        value = "id",
        alternate = ["artist_id"]
    )
    @JvmField
    val id: String,

    @SerializedName("name")
    @JvmField
    val name: String,

    @SerializedName(
        value = "avatar",
        alternate = ["image"]
    )
    @JvmField
    val urlInfo: URLInfoBean
)
