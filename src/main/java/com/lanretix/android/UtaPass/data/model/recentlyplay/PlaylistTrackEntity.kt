/*
 * Gson-serializable form of PlaylistTrack, with its nested property and track stored as
 * TrackPropertyEntity and StreamAudioEntity. The two conversion methods rebuild or flatten those
 * parts by calling each class's own converter. id defaults to -1 and addedDate to null, while
 * trackProperty, track and trackOrder must always be supplied.
 */
package com.lanretix.android.UtaPass.data.model.recentlyplay

import com.google.gson.annotations.SerializedName
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.model.StreamAudio

import java.util.Date

data class PlaylistTrackEntity(
    @SerializedName("id") val id: Long = -1,
    @SerializedName("trackProperty") val trackProperty: TrackPropertyEntity,
    @SerializedName("track") val track: StreamAudioEntity,
    @SerializedName("addedDate") val addedDate: Date? = null,
    @SerializedName("trackOrder") val trackOrder: Int
) {
    fun toPlaylistTrack(): PlaylistTrack {
        return PlaylistTrack(
            id,
            trackProperty.toTrackProperty(),
            track.toStreamAudio(),
            addedDate,
            trackOrder
        )
    }

    companion object {
        fun fromPlaylistTrack(playlistTrack: PlaylistTrack): PlaylistTrackEntity {
            return PlaylistTrackEntity(
                id = playlistTrack.id,
                trackProperty = TrackPropertyEntity.fromTrackProperty(playlistTrack.trackProperty),
                track = StreamAudioEntity.fromStreamAudio(playlistTrack.track as StreamAudio),
                addedDate = playlistTrack.addedDate,
                trackOrder = playlistTrack.trackOrder
            )
        }
    }
}
