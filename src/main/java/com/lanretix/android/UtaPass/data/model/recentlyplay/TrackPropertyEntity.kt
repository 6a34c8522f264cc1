/*
 * Converts a library track property to and from a Gson-serializable form whose JSON keys are fixed
 * by the SerializedName annotations, so Kotlin property names can change without changing the
 * stored data. The mime type and file path pass through their own entity types in both directions.
 */
package com.lanretix.android.UtaPass.data.model.recentlyplay

import com.google.gson.annotations.SerializedName
import com.lanretix.android.UtaPass.data.model.library.TrackProperty

data class TrackPropertyEntity(
    @SerializedName("mimeType") val mimeType: MimeTypeEntity,
    @SerializedName("contentAuthority") val contentAuthority: Int = 0,
    @SerializedName("filePath") val filePath: FilePathEntity,
    @SerializedName("id") val id: Long = -1,
    @SerializedName("encryptedSongId") val encryptedSongId: String = "",
    @SerializedName("contentId") val contentId: String = ""
) {
    companion object {
        fun fromTrackProperty(trackProperty: TrackProperty): TrackPropertyEntity {
            // Arguments are positional, so their order must match the TrackProperty constructor.
            return TrackPropertyEntity(
                MimeTypeEntity.fromMimeType(trackProperty.mimeType),
                trackProperty.contentAuthority,
                FilePathEntity.fromFilePath(trackProperty.filePath),
                trackProperty.id,
                trackProperty.encryptedSongId,
                trackProperty.contentId
            )
        }
    }

    fun toTrackProperty(): TrackProperty {
        // This reverses fromTrackProperty, and the same positional order applies.
        return TrackProperty(
            mimeType.toMimeType(),
            contentAuthority,
            filePath.toFilePath(),
            id,
            encryptedSongId,
            contentId
        )
    }
}
