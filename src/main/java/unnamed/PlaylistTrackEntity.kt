/*
 * Holds a playlist track under fixed JSON field names for Gson. It converts to and from the
 * PlaylistTrack model by handing each nested part to that part's own entity converter.
 */
package unnamed

import java.util.Date
import com.google.gson.annotations.SerializedName
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.model.StreamAudio

data class PlaylistTrackEntity(
    @SerializedName(value = "id")
    val id: Long = -1,

    @SerializedName(value = "trackProperty")
    val trackProperty: TrackPropertyEntity,

    @SerializedName(value = "track")
    val track: StreamAudioEntity,

    @SerializedName(value = "addedDate")
    val addedDate: Date? = null,

    @SerializedName(value = "trackOrder")
    val trackOrder: Int
) {

    /**
     * Arguments go in constructor order: id, property, track, date, order.
     */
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
                track = StreamAudioEntity.fromStreamAudio((playlistTrack.track as StreamAudio)),
                addedDate = playlistTrack.addedDate,
                trackOrder = playlistTrack.trackOrder
            )
        }
    }
}
