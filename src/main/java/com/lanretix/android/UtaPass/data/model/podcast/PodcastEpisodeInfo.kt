/*
 * Models one podcast episode as Gson fills it from JSON, with its channel nested inside, and turns
 * it into an EpisodeSpoken track for playback. Progress lives in position, which hasPlayed and
 * isPlayed compare against duration. channelId falls back to the nested channel's id.
 */
package com.lanretix.android.UtaPass.data.model.podcast

import com.google.gson.annotations.SerializedName
import com.lanretix.android.UtaPass.data.model.Album
import com.lanretix.android.UtaPass.data.model.Artist
import com.lanretix.android.UtaPass.data.model.library.MimeType
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.scanner.FilePath
import com.lanretix.android.UtaPass.data.model.scanner.StorageInfo
import java.io.Serializable

class PodcastEpisodeInfo : Serializable, Cloneable {
    @SerializedName("id")
    var id: String = ""

    @SerializedName("title")
    var title: String = ""

    @SerializedName("display_title")
    var displayTitle: String = ""

    @SerializedName("image_info")
    var imageInfo: Photo? = null

    @SerializedName("description")
    var description: String? = ""

    @SerializedName("publishedAt")
    var publishedAt: Int = 0

    @SerializedName("url")
    var url: String? = null

    @SerializedName("explicit")
    var explicit: Boolean = false

    @SerializedName("image")
    var image: String? = null

    @SerializedName("duration")
    var duration: Long = 0

    @SerializedName("audio")
    var audio: String? = null

    @SerializedName("position")
    var position: Long = -1

    @SerializedName("channel")
    var channel: PodcastChannelInfo = PodcastChannelInfo()

    @SerializedName("podcast_playList")
    var podcastPlayList: List<PodcastPlayListInfo>? = null

    @SerializedName("has_playlist")
    var hasPlaylist = false

    @SerializedName("has_transcript")
    var hasTranscript = false

    @SerializedName("is_collected")
    var isCollected = false

    @SerializedName("is_download_failed")
    var isDownloadFailed: Boolean? = null

    @SerializedName("is_playing")
    var isPlaying: Boolean? = null

    /**
     * The initializer only sees the default empty channel id, so the getter does the real work. A
     * non-empty stored value wins; otherwise channel.id is read on each access. For example, a
     * stored "" with channel.id "c1" gives "c1".
     */
    @SerializedName("channel_id")
    var channelId: String = channel.id
        get() = field.takeIf { field.isNotEmpty() } ?: channel.id

    @SerializedName("timeLeft")
    var timeLeft: String = ""

    /**
     * position starts at -1, so any recorded position of 0 or more counts as played.
     */
    fun hasPlayed(): Boolean {
        return position > -1
    }

    /**
     * True when less than 1000 remains. For example, duration 300000 and position 299500 leave
     * 500. An unplayed -1 position with duration 0 leaves 1 and also counts.
     */
    fun isPlayed(): Boolean {
        return (duration - position) < 1000
    }

    fun toEpisodeSpoken(): EpisodeSpoken {
        // This throws IllegalArgumentException when audio is null. The album cover prefers
        // imageInfo's urlTemplate, then image, then an empty string.
        val episodeSpoken = EpisodeSpoken("audio", title, image.orEmpty(), requireNotNull(audio), this, 0)
        val trackProperty = TrackProperty(
            MimeType(1, ""),
            2,
            FilePath(audio, StorageInfo.createStreamStorage(), audio),
            -1L,
            id,
            ""
        )
        val album = Album().apply {
            cover = imageInfo?.urlTemplate ?: image.orEmpty()
        }
        val artist = Artist().apply {
            name = channel.title
        }
        return episodeSpoken.apply {
            property = trackProperty
            trackName = this@PodcastEpisodeInfo.title
            this.album = album
            this.artist = artist
            duration = this@PodcastEpisodeInfo.duration.toInt()
        }
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares channel and podcastPlayList with the
     * source.
     */
    public override fun clone(): PodcastEpisodeInfo {
        return super.clone() as PodcastEpisodeInfo
    }
}
