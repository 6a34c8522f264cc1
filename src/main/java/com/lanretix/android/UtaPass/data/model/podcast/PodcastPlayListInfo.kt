/*
 * Maps one Gson-parsed playlist entry of a podcast episode to a playable track. toTrackInfo picks
 * a builder by the type string: "audio" yields an EpisodeSpoken filled from this entry's title,
 * url and duration plus the episode's image and title, "song" yields an EpisodeMusic keyed only by
 * id, and any other type yields null.
 */
package com.lanretix.android.UtaPass.data.model.podcast

import com.google.gson.annotations.SerializedName
import com.lanretix.android.UtaPass.data.model.Album
import com.lanretix.android.UtaPass.data.model.Artist
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.library.MimeType
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.scanner.FilePath
import com.lanretix.android.UtaPass.data.model.scanner.StorageInfo
import java.io.Serializable

class PodcastPlayListInfo : Serializable {
    @SerializedName("duration_ms")
    var duration: Long? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("url")
    var url: String? = null

    /**
     * Matched exactly against the companion constants; the empty default, kept when the key is
     * absent, matches neither, so toTrackInfo returns null.
     */
    @SerializedName("type")
    var type: String = ""

    /**
     * Passed unchanged into either episode type; -1 stays when the JSON has no index.
     */
    @SerializedName("index_in_episode")
    var indexInEpisode: Int = -1

    fun toTrackInfo(podcastEpisodeInfo: PodcastEpisodeInfo): TrackInfo? {
        return when (type) {
            TYPE_OF_AUDIO -> toEpisodeSpoken(this, podcastEpisodeInfo)
            TYPE_OF_SONG -> toEpisodeMusic(this, podcastEpisodeInfo)
            else -> null
        }
    }

    /**
     * Only id and indexInEpisode of the entry are used; title, url and duration are not copied
     * here.
     */
    private fun toEpisodeMusic(info: PodcastPlayListInfo, podcastEpisodeInfo: PodcastEpisodeInfo): EpisodeMusic {
        return EpisodeMusic(PodcastPlayListInfo.TYPE_OF_SONG, podcastEpisodeInfo, info.indexInEpisode).apply {
            property = TrackProperty(
                MimeType(1, ""),
                4096,
                FilePath.createStreamAudioFilePath(info.id), -1L, info.id, ""
            )
        }
    }

    private fun toEpisodeSpoken(info: PodcastPlayListInfo, podcastEpisodeInfo: PodcastEpisodeInfo): EpisodeSpoken {
        return EpisodeSpoken(
            PodcastPlayListInfo.TYPE_OF_AUDIO, info.title ?: "", podcastEpisodeInfo.image ?: "", info.url ?: "",
            podcastEpisodeInfo, info.indexInEpisode
        ).apply {
            property = TrackProperty(
                MimeType(1, ""), 2,
                FilePath(info.url ?: "", StorageInfo.createStreamStorage(), info.url ?: ""), -1L, podcastEpisodeInfo.id, ""
            )
            trackName = info.title
            // Cover falls back from imageInfo.urlTemplate to image, then to an empty string.
            album = Album().apply { cover = podcastEpisodeInfo.imageInfo?.urlTemplate ?: podcastEpisodeInfo.image ?: "" }
            artist = Artist().apply { name = podcastEpisodeInfo.title }
            // A missing duration becomes 0.
            duration = info.duration?.toInt() ?: 0
        }
    }

    companion object {
        const val TYPE_OF_AUDIO = "audio"
        const val TYPE_OF_SONG = "song"
    }
}
