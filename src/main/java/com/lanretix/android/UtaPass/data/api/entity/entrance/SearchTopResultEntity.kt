/*
 * Models a search top-results response for Gson, where every level is nullable with a null
 * default, so absent JSON keys leave fields null. Each item carries a type string and an untyped
 * content value.
 */
package com.lanretix.android.UtaPass.data.api.entity.entrance

import com.google.gson.annotations.SerializedName

data class SearchTopResultEntity(
    @SerializedName("data")
    var data: DataBean? = null
) {

    data class DataBean(
        @SerializedName("top_results")
        var items: List<ItemBean>? = null,
    ) {

        data class ItemBean(
            @SerializedName("type")
            var type: String? = null,

            @SerializedName("content")
            var content: Any? = null,
        ) {

            /**
             * Wire strings that an item's type field can be compared against.
             */
            enum class ContentType(
                val value: String
            ) {
                SONG("song"),
                ALBUM("album"),
                ARTIST("artist"),
                PLAYLIST("playlist"),
                PODCAST_CHANNEL("podcast-channel"),
                PODCAST_EPISODE("podcast-episode");
            }
        }
    }

}
