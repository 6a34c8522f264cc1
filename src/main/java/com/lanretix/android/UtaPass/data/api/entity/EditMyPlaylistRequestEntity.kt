/*
 * Gson serializes this request body; the songIds list goes out under the key song_ids.
 */
package com.lanretix.android.UtaPass.data.api.entity

import com.google.gson.annotations.SerializedName

data class EditMyPlaylistRequestEntity(
    @SerializedName("title")
    val title: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("song_ids")
    val songIds: List<String>
)
