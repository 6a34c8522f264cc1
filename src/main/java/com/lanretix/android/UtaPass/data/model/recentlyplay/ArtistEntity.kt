/*
 * Holds an Artist's fields in a Gson-serializable form for recently-played data, and is the type
 * AlbumEntity nests for an album's artist. fromArtist copies every Artist field in. toArtist
 * copies them back into a new Artist, using 0 and false when totalDuration or isVariousArtists is
 * null.
 */
package com.lanretix.android.UtaPass.data.model.recentlyplay

import com.google.gson.annotations.SerializedName
import com.lanretix.android.UtaPass.data.model.Artist
import java.util.Date

data class ArtistEntity(
    @SerializedName("id")
    val id: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("kanaName")
    val kanaName: String?,

    @SerializedName("addedDate")
    val addedDate: Date?,

    @SerializedName("lastPlayedDate")
    val lastPlayedDate: Date?,

    @SerializedName("albumCount")
    val albumCount: Int = 0,

    @SerializedName("trackCount")
    val trackCount: Int = 0,

    @SerializedName("avatar")
    val avatar: String?,

    @SerializedName("totalDuration")
    val totalDuration: Long? = 0,

    @SerializedName("isVariousArtists")
    val isVariousArtists: Boolean? = false
) {
    companion object {
        fun fromArtist(artist: Artist): ArtistEntity {
            return ArtistEntity(
                id = artist.id,
                name = artist.name,
                kanaName = artist.kanaName,
                addedDate = artist.addedDate,
                lastPlayedDate = artist.lastPlayedDate,
                albumCount = artist.albumCount,
                trackCount = artist.trackCount,
                avatar = artist.avatar,
                totalDuration = artist.totalDuration,
                isVariousArtists = artist.isVariousArtists
            )
        }
    }

    fun toArtist(): Artist {
        return Artist().also { artist ->
            artist.id = id
            artist.name = name
            artist.kanaName = kanaName
            artist.addedDate = addedDate
            artist.lastPlayedDate = lastPlayedDate
            // albumCount and trackCount are non-null Int, so they copy with no fallback; a missing
            // JSON key leaves them at 0.
            artist.albumCount = albumCount
            artist.trackCount = trackCount
            artist.avatar = avatar
            // Null totalDuration becomes 0 and null isVariousArtists becomes false, so JSON
            // lacking both keys yields an Artist with 0 and false.
            artist.totalDuration = totalDuration ?: 0
            artist.isVariousArtists = isVariousArtists ?: false
        }
    }
}
