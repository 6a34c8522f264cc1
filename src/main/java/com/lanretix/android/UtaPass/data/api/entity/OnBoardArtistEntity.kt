/*
 * Gson model classes for a JSON reply whose "data" object holds an "artists" array, each with an
 * id, a name and an avatar.
 */
package com.lanretix.android.UtaPass.data.api.entity

import com.google.gson.annotations.SerializedName

data class OnBoardArtistEntity(
    @SerializedName("data")
    val data: DataBean
) {
    data class DataBean(
        @SerializedName("artists")
        val onBoardArtistBeans: List<OnBoardArtistBean>
    ) {
        data class OnBoardArtistBean(
            @SerializedName("id")
            val id: String,
            @SerializedName("name")
            val name: String,
            @SerializedName("avatar")
            val avatar: OnBoardAvatarBean
        ) {
            data class OnBoardAvatarBean(
                @SerializedName("url")
                val url: String,
                @SerializedName("url_template")
                val urlTemplate: String
            )
        }
    }
}
