/*
 * Maps a ranking JSON payload onto Gson beans and converts it into the RankingInfo model. Gson
 * fills RankingBean and its nested SongBean list from the serialized names. toRankingInfo then
 * copies each field across, turning every SongBean into a RankingInfo.SongInfo in the same order.
 */
package com.lanretix.android.UtaPass.data.api.entity.entrance

import com.google.gson.annotations.SerializedName
import com.lanretix.android.UtaPass.data.model.RankingInfo

data class RankingBean(
    @get:JvmName("getType")
    @field:SerializedName("type")
    val type: String,

    @get:JvmName("getTitle")
    @field:SerializedName("title")
    val title: String,

    @get:JvmName("getSubtitle")
    @field:SerializedName("subtitle")
    val subtitle: String,

    @get:JvmName("getList")
    @field:SerializedName("list")
    val list: List<SongBean>,

    @get:JvmName("getPlaylistId")
    @field:SerializedName("playlist_id")
    val playlistId: String
) {

    /**
     * Builds a new model on each call; the songs are copied into a fresh mutable list, so edits to
     * that list leave this bean's list untouched.
     */
    fun toRankingInfo(): RankingInfo {
        return RankingInfo(
            type,
            title,
            subtitle,
            list.map {
                RankingInfo.SongInfo(
                    it.id,
                    it.imageUrl,
                    it.title,
                    it.subtitle,
                    it.isMyUta,
                    it.isSppOnDemand
                )
            }.toMutableList(),
            playlistId
        )
    }

    /**
     * isMyUta and isSppOnDemand are vars whose getters keep their is-prefixed names for Java
     * callers.
     */
    data class SongBean(
        @get:JvmName("getId")
        @field:SerializedName("id")
        val id: String,

        @get:JvmName("getImageUrl")
        @field:SerializedName("image_url")
        val imageUrl: String,

        @get:JvmName("getTitle")
        @field:SerializedName("title")
        val title: String,

        @get:JvmName("getSubtitle")
        @field:SerializedName("subtitle")
        val subtitle: String,

        @get:JvmName("isMyUta")
        @field:SerializedName("is_myuta")
        var isMyUta: Boolean,

        @get:JvmName("isSppOnDemand")
        @field:SerializedName("is_spp_on_demand")
        var isSppOnDemand: Boolean
    )
}
