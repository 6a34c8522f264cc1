/*
 * Gson model pairing an image url with a url_template string.
 */
package com.lanretix.android.UtaPass.data.api.entity

import com.google.gson.annotations.SerializedName

data class Avatar(
    @SerializedName("url")
    val url: String,
    @SerializedName("url_template")
    val url_template: String,
)
