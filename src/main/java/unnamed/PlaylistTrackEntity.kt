package unnamed

import java.util.Date

/**
 * The Lk3 keys name the stored fields. id defaults to -1 and addedDate to null when absent.
 */
data class PlaylistTrackEntity(
    @Lk3(value = "id")
    val id: Long = -1,

    @Lk3(value = "trackProperty")
    val trackProperty: TrackPropertyEntity,

    @Lk3(value = "track")
    val track: StreamAudioEntity,

    @Lk3(value = "addedDate")
    val addedDate: Date? = null,

    @Lk3(value = "trackOrder")
    val trackOrder: Int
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
                track = StreamAudioEntity.fromStreamAudio((playlistTrack.track as StreamAudio)),
                addedDate = playlistTrack.addedDate,
                trackOrder = playlistTrack.trackOrder
            )
        }
    }
}
