/*
 * Gson model of a message attachment; every field is nullable, and type tells which fields apply:
 * user, song or image.
 */
package com.lanretix.android.UtaPass.data.api.entity.io

import androidx.annotation.StringDef
import com.google.gson.annotations.SerializedName

data class AttachmentEntity(
    @AttachmentType
    @SerializedName("type") val type: String?,
    @SerializedName("song_id") val songId: String?,
    @SerializedName("song_name") val songName: String?,
    @SerializedName("song_url") val songUrl: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("thumbnail_url") val thumbnailUrl: String?,
    @SerializedName("user_id") val userId: String?,
    @SerializedName("user_name") val userName: String?,
) {
    companion object {
        /**
         * Source-only lint check that type is one of USER, SONG or IMAGE; at runtime Gson can
         * still set any string or null.
         */
        @Retention(AnnotationRetention.SOURCE)
        @StringDef(USER, SONG, IMAGE)
        annotation class AttachmentType

        const val USER = "user"
        const val SONG = "song"
        const val IMAGE = "image"
    }
}
