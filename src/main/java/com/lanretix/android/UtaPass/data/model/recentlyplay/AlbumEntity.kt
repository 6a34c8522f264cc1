/*
 * Converts an Album to and from a Gson-serializable record with the same fields, used for
 * recently-played data. fromAlbum copies each field and turns the nested artist into an
 * ArtistEntity. toAlbum reverses this into a new Album and maps null counts to 0.
 */
package com.lanretix.android.UtaPass.data.model.recentlyplay

import com.google.gson.annotations.SerializedName
import com.lanretix.android.UtaPass.data.model.Album
import java.util.Date

data class AlbumEntity(
    @SerializedName("id")
    val id: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("kanaName")
    val kanaName: String?,

    @SerializedName("artist")
    val artist: ArtistEntity?,

    @SerializedName("cover")
    val cover: String?,

    @SerializedName("addedDate")
    val addedDate: Date?,

    @SerializedName("lastPlayedDate")
    val lastPlayedDate: Date?,

    @SerializedName("trackCount")
    val trackCount: Int? = 0,

    @SerializedName("totalDuration")
    val totalDuration: Long? = 0
) {
    companion object {
        fun fromAlbum(album: Album): AlbumEntity {
            return AlbumEntity(
                id = album.id,
                name = album.name,
                kanaName = album.kanaName,
                artist = album.artist?.run { ArtistEntity.fromArtist(this) },
                cover = album.cover,
                addedDate = album.addedDate,
                lastPlayedDate = album.lastPlayedDate,
                trackCount = album.trackCount,
                totalDuration = album.totalDuration
            )
        }
    }

    fun toAlbum(): Album = Album().also { album ->
        album.id = id
        album.name = name
        album.kanaName = kanaName
        // A null artist stays null; otherwise ArtistEntity.toArtist builds a new Artist from it.
        album.artist = artist?.toArtist()
        album.cover = cover
        album.addedDate = addedDate
        album.lastPlayedDate = lastPlayedDate
        // Gson can leave these fields null when the JSON key is missing, because it bypasses the
        // constructor defaults, so null is read as 0 here and on the next line.
        album.trackCount = trackCount ?: 0
        album.totalDuration = totalDuration ?: 0
    }
}
