/*
 * Serializable podcast episode model whose fields are mapped to JSON keys through Gson
 * annotations. It provides helpers for the saved playback position and converts itself into an
 * EpisodeSpoken item for the player.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import com.lanretix.android.UtaPass.data.model.Album
import com.lanretix.android.UtaPass.data.model.Artist
import com.lanretix.android.UtaPass.data.model.library.MimeType
import com.lanretix.android.UtaPass.data.model.podcast.PodcastChannelInfo
import com.lanretix.android.UtaPass.data.model.podcast.EpisodeSpoken
import com.lanretix.android.UtaPass.data.model.scanner.FilePath
import com.lanretix.android.UtaPass.data.model.scanner.StorageInfo

class PodcastEpisodeInfo : Serializable, Cloneable {

    @SerializedName("duration")
    var duration: Long = 0

    @SerializedName("url")
    var url: String? = null

    @SerializedName("audio")
    var audio: String? = null

    @SerializedName("image")
    var image: String? = null

    @SerializedName("image_info")
    var imageInfo: ImageInfo? = null

    @SerializedName("explicit")
    var explicit: Boolean = false

    @SerializedName("publishedAt")
    var publishedAt: Int = 0

    @SerializedName("has_playlist")
    var hasPlaylist: Boolean = false

    @SerializedName("podcast_playList")
    var playlist: List<PlaylistItem>? = null

    @SerializedName("has_transcript")
    var hasTranscript: Boolean = false

    @SerializedName("is_playing")
    var isPlaying: Boolean? = null

    @SerializedName("is_download_failed")
    var isDownloadFailed: Boolean? = null

    @SerializedName("is_collected")
    var isCollected: Boolean = false

    @SerializedName("id")
    var episodeId: String = ""

    @SerializedName("title")
    var title: String = ""

    @SerializedName("display_title")
    var displayTitle: String = ""

    @SerializedName("description")
    var description: String? = ""

    /**
     * A value of -1 means no position has been stored; hasPosition is true for 0 and above.
     */
    @SerializedName("position")
    var position: Long = -1

    fun hasPosition() = position > -1

    /**
     * Uses the same unit as duration. With duration 60000 and position 59500, the gap is 500, so
     * the result is true. With no position (-1), only a duration below 999 gives true.
     */
    fun isNearlyFinished() = duration - position < 1_000

    @SerializedName("channel")
    var channel: PodcastChannelInfo = PodcastChannelInfo()

    /**
     * The initializer copies channel.id at construction. The getter falls back to the current
     * channel.id only while the stored value is empty.
     */
    @SerializedName("channel_id")
    var channelId: String = channel.id
        get() = if (field.isNotEmpty()) field else channel.id

    @SerializedName("timeLeft")
    var timeLeft: String = ""

    /**
     * Throws IllegalArgumentException when audio is null. The audio URL is used as the media URL
     * and as both path arguments of the content item.
     */
    fun toMediaItem(): EpisodeSpoken {
        val episode = EpisodeSpoken(
            mediaId = "audio",
            position = 0,
            title = title,
            imageUrl = image ?: "",
            mediaUrl = requireNotNull(audio),
            podcastEpisodeInfo = this,
        )
        episode.contentItem = ContentItem(
            mimeType = MimeType(1, ""),
            contentType = 2,
            audio = FilePath(audio, StorageInfo.createStreamStorage(), audio),
            durationMs = -1L,
            contentId = episodeId,
            displayName = ""
        )
        episode.title = title
        episode.album = Album().apply {
            // Prefers the image_info URL, then the plain image, then an empty string.
            coverUrl = imageInfo?.url ?: image ?: ""
        }
        episode.artist = Artist().apply {
            name = channel.name
        }
        episode.duration = this.duration.toInt()

        return episode
    }

    /**
     * Object.clone is shallow, so the copy shares channel, imageInfo and playlist with the
     * original.
     */
    public override fun clone(): PodcastEpisodeInfo {
        return super.clone() as PodcastEpisodeInfo
    }

}
