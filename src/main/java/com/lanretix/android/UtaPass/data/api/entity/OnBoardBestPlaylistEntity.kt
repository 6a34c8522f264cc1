/*
 * Models the JSON of an onboarding response that lists artists, each with an avatar and an
 * optional best playlist, and turns it into domain objects. Gson fills the nested beans through
 * their SerializedName keys. toOnBoardBestPlaylistInfo then walks data, then artists, then each
 * artist's playlist, and replaces absent values with defaults so the result holds no nulls.
 */
package com.lanretix.android.UtaPass.data.api.entity

import com.google.gson.annotations.SerializedName
import com.lanretix.android.UtaPass.data.mapper.ChannelMapper
import com.lanretix.android.UtaPass.data.mapper.StreamAudioMapper
import com.lanretix.android.UtaPass.data.model.Channel
import com.lanretix.android.UtaPass.data.model.OnBoardBestPlaylistInfo

/**
 * The whole payload sits under the "data" key, and data stays null when that key is absent.
 */
data class OnBoardBestPlaylistEntity(@SerializedName(value = "data") val data : DataBean? = null) {

    data class DataBean(@SerializedName(value = "artists") val artists: List<ArtistBean>? = null) {

        /**
         * Every field is nullable with a null default, so an artist with missing keys still
         * parses, and the conversion supplies defaults.
         */
        data class ArtistBean(@SerializedName(value = "id") val id: String? = null,
                              @SerializedName(value = "name") val name: String? = null,
                              @SerializedName(value = "avatar") val avatar: AvatarBean? = null,
                              @SerializedName(value = "artist_best_playlist") val artistBestPlaylist: ArtistBestPlaylistBean? = null) {

            data class AvatarBean(
                @SerializedName(value = "url") val url: String? = null,
                @SerializedName(value = "url_template") val urlTemplate: String? = null)

            /**
             * This bean goes whole to ChannelMapper, which builds the playlist's Channel from it.
             */
            data class ArtistBestPlaylistBean(
                @SerializedName(value = "id") val id: String,
                @SerializedName(value = "type") val type: String,
                @SerializedName(value = "title") val title: String,
                @SerializedName(value = "content") val content: String,
                @SerializedName(value = "cover_info") val coverInfo: CoverInfo,
                @SerializedName(value = "cover_urls") val coverUrls: List<String>?,
                @SerializedName(value = "like_count") val likeCount: Int,
                @SerializedName(value = "is_like") val isLike: Boolean,
                @SerializedName(value = "license_type") val licenseType: String,
                @SerializedName(value = "started_at") val startedAt: Long,
                @SerializedName(value = "ended_at") val endedAt: Long,
                @SerializedName(value = "updated_at") val updatedAt: Long
            ) {
                data class CoverInfo(@SerializedName(value = "url") val url: String,
                                     @SerializedName(value = "url_template") val urlTemplate: String)
            }
        }
    }

    /**
     * Each artist yields one entry in the same order. A null data or null artists gives an empty
     * list, and an artist with no name and no avatar gets "" for those fields.
     */
    fun toOnBoardBestPlaylistInfo(): List<OnBoardBestPlaylistInfo> {
        return data?.artists?.map { artists ->
            OnBoardBestPlaylistInfo(
                id = artists.id ?: "",
                name = artists.name ?: "",
                avatarInfo = OnBoardBestPlaylistInfo.AvatarInfo(
                    artists.avatar?.url ?: "",
                    artists.avatar?.urlTemplate ?: ""
                ),
                artistBestPlaylist = artists.artistBestPlaylist?.let {
                    // If the mapper returns null, an empty Channel() takes its place, just as for
                    // an absent playlist.
                    ChannelMapper(StreamAudioMapper()).toChannel(it) ?: Channel()
                } ?: Channel()
            )
        } ?: emptyList()
    }
}
