/*
 * Holds a recently played track as a Gson-serializable record and converts it to and from the
 * StreamAudio model. Each property's SerializedName matches its own name, so the JSON keys follow
 * the Kotlin property names. toStreamAudio builds a new model and copies every constructor
 * property across, while the companion's fromStreamAudio builds an entity from a model. The nested
 * property, artist and album values pass through TrackPropertyEntity, ArtistEntity and AlbumEntity
 * in both directions. Defaults apply only to arguments left out of a constructor call, and
 * trackKanaName has no default, so every direct constructor call must pass it.
 */
package com.lanretix.android.UtaPass.data.model.recentlyplay

import com.google.gson.annotations.SerializedName
import com.lanretix.android.UtaPass.data.model.StreamAudio
import java.util.Date

/**
 * Entity class for StreamAudio used in recently play tracks.
 */
data class StreamAudioEntity(
    @SerializedName("songId")
    val songId: Long = -1,
    @SerializedName("isrc")
    val isrc: String = "",

    @SerializedName("previewUrl")
    val previewUrl: String? = null,

    @SerializedName("audioSourceUrl")
    val audioSourceUrl: String? = null,
    @SerializedName("fallbackAudioSourceUrl")
    val fallbackAudioSourceUrl: String? = null,
    @SerializedName("fallbackPlayBackType")
    val fallbackPlayBackType: Int = 2,
    @SerializedName("isUsingFallback")
    val isUsingFallback: Boolean = false,

    @SerializedName("isMyUtaRegistered")
    val isMyUtaRegistered: Boolean = false,
    @SerializedName("payload")
    val payload: String? = null,

    @SerializedName("downloadStatus")
    val downloadStatus: StreamAudio.DownloadStatus = StreamAudio.DownloadStatus.NOT_DOWNLOAD,

    @SerializedName("rankingType")
    val rankingType: StreamAudio.RankingType = StreamAudio.RankingType.NONE,

    @SerializedName("source")
    val source: StreamAudio.SourceType = StreamAudio.SourceType.NONE,

    @SerializedName("normalizedVolume")
    val normalizedVolume: Float = 1.0f,
    
    @SerializedName("playBackType")
    val playBackType: Int = 2,

    @SerializedName("ctaText")
    val ctaText: String? = "",

    @SerializedName("ctaUrl")
    val ctaUrl: String? = "",
    @SerializedName("property")
    val property: TrackPropertyEntity? = null,

    @SerializedName("authStatus")
    val authStatus: Int = 1,

    @SerializedName("trackName")
    val trackName: String = "",
    @SerializedName("trackKanaName")
    val trackKanaName: String?,

    // Nested Artist entity
    @SerializedName("artist")
    val artist: ArtistEntity? = null,

    // Nested Album entity
    @SerializedName("album")
    val album: AlbumEntity? = null,

    @SerializedName("trackNumber")
    val trackNumber: Int = 0,
    @SerializedName("duration")
    val duration: Int = 0,

    @SerializedName("addedDate")
    val addedDate: Date? = null,

    @SerializedName("lastPlayedDate")
    val lastPlayedDate: Date? = null,
    @SerializedName("playTimes")
    val playTimes: Int = 0,

    @SerializedName("isLike")
    val isLike: Boolean = false,

    @SerializedName("isDislike")
    val isDislike: Boolean = false,

    @SerializedName("isNeedAccumulatedPlayedTimeForAD")
    val isNeedAccumulatedPlayedTimeForAD: Boolean? = null,

    @SerializedName("availableServices")
    val availableServices: List<String>? = null
) {
    /**
     * Convert entity to StreamAudio model object
     */
    fun toStreamAudio(): StreamAudio {
        // Starts from a StreamAudio made by its no-argument constructor and overwrites its fields
        // one by one, so any StreamAudio field not assigned below keeps whatever that constructor
        // gives it.
        val streamAudio = StreamAudio()
        streamAudio.songId = songId
        streamAudio.isrc = isrc
        streamAudio.previewUrl = previewUrl
        streamAudio.audioSourceUrl = audioSourceUrl
        streamAudio.fallbackAudioSourceUrl = fallbackAudioSourceUrl
        streamAudio.fallbackPlayBackType = fallbackPlayBackType
        streamAudio.isUsingFallback = isUsingFallback
        streamAudio.isMyUtaRegistered = isMyUtaRegistered
        streamAudio.payload = payload
        // The enum values pass through unchanged, and because the entity's enum fields are
        // non-null the model always receives a concrete DownloadStatus, RankingType and SourceType
        // here.
        streamAudio.downloadStatus = downloadStatus
        streamAudio.rankingType = rankingType
        // A model saved through fromStreamAudio with a null source comes back here as
        // SourceType.NONE rather than null, so a save and load does not reproduce that field
        // exactly.
        streamAudio.source = source
        streamAudio.normalizedVolume = normalizedVolume
        streamAudio.playBackType = playBackType
        streamAudio.ctaText = ctaText
        streamAudio.ctaUrl = ctaUrl
        // The nested property is converted back only when present, so an entity without one leaves
        // the model's property null.
        streamAudio.property = property?.toTrackProperty()
        streamAudio.authStatus = authStatus
        streamAudio.trackName = trackName
        streamAudio.trackKanaName = trackKanaName
        // Artist and album go through their entity classes' own converters, mirroring the
        // fromArtist and fromAlbum calls in fromStreamAudio. A new StreamAudio field needs a line
        // both here and in that factory to survive a save and load.
        streamAudio.artist = artist?.toArtist()
        streamAudio.album = album?.toAlbum()
        streamAudio.trackNumber = trackNumber
        streamAudio.duration = duration
        streamAudio.addedDate = addedDate
        streamAudio.lastPlayedDate = lastPlayedDate
        streamAudio.playTimes = playTimes
        streamAudio.isLike = isLike
        streamAudio.isDislike = isDislike
        streamAudio.isNeedAccumulatedPlayedTimeForAD = isNeedAccumulatedPlayedTimeForAD
        // This is the last field copied, and it matches the last constructor property, so each
        // property declared on the entity has exactly one assignment in this method.
        streamAudio.availableServices = availableServices
        return streamAudio
    }
    
    // Keeps the reverse conversion as a factory on the type, so callers can build an entity from a
    // model without already holding an entity instance.
    companion object {
        /**
         * Create entity from StreamAudio model object
         */
        fun fromStreamAudio(streamAudio: StreamAudio): StreamAudioEntity {
            // The model's source may be null, and the entity's source is non-null, so a null
            // source is stored as SourceType.NONE. Artist and album are converted only when set,
            // so a null one stays null.
            return StreamAudioEntity(
                songId = streamAudio.songId,
                isrc = streamAudio.isrc,
                previewUrl = streamAudio.previewUrl,
                audioSourceUrl = streamAudio.audioSourceUrl,
                fallbackAudioSourceUrl = streamAudio.fallbackAudioSourceUrl,
                fallbackPlayBackType = streamAudio.fallbackPlayBackType,
                isUsingFallback = streamAudio.isUsingFallback,
                isMyUtaRegistered = streamAudio.isMyUtaRegistered,
                payload = streamAudio.payload,
                downloadStatus = streamAudio.downloadStatus,
                rankingType = streamAudio.rankingType,
                source = streamAudio.source ?: StreamAudio.SourceType.NONE,
                normalizedVolume = streamAudio.normalizedVolume,
                playBackType = streamAudio.playBackType,
                ctaText = streamAudio.ctaText,
                ctaUrl = streamAudio.ctaUrl,
                property = streamAudio.property?.let { TrackPropertyEntity.fromTrackProperty(it) },
                authStatus = streamAudio.authStatus,
                trackName = streamAudio.trackName,
                trackKanaName = streamAudio.trackKanaName,
                artist = streamAudio.artist?.let { ArtistEntity.fromArtist(it) },
                album = streamAudio.album?.let { AlbumEntity.fromAlbum(it) },
                trackNumber = streamAudio.trackNumber,
                duration = streamAudio.duration,
                addedDate = streamAudio.addedDate,
                lastPlayedDate = streamAudio.lastPlayedDate,
                playTimes = streamAudio.playTimes,
                isLike = streamAudio.isLike,
                isDislike = streamAudio.isDislike,
                isNeedAccumulatedPlayedTimeForAD = streamAudio.isNeedAccumulatedPlayedTimeForAD,
                availableServices = streamAudio.availableServices
            )
        }
    }
}
