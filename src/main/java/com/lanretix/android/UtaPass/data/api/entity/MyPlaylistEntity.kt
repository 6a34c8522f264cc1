/*
 * Gson reads the response's "data" object into a nested playlist bean.
 */
package com.lanretix.android.UtaPass.data.api.entity

import com.google.gson.annotations.SerializedName

/**
 * Response holding a single playlist
 */
data class MyPlaylistEntity(
        @SerializedName("data")
        val dataBean: DataBean
){

    /**
     * Wraps the "playlist" JSON object.
     */
    data class DataBean(
            @SerializedName("playlist")
            val playlistBean: MyPlaylistBean
    )
}
