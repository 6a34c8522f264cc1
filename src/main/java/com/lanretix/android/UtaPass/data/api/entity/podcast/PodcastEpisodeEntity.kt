/*
 * Holds one podcast episode as parsed by Gson from JSON and turns it into the app's
 * PodcastEpisodeInfo model. toPodcastEpisodeInfo copies each field across and replaces nulls in
 * id, title, duration, the three flags and publishedAt with empty strings, zero or false.
 * Description, url, audio and image are passed through as they are. The nested photo and channel
 * entities are rebuilt as model objects through Photo and PodcastFactory.
 */
package com.lanretix.android.UtaPass.data.api.entity.podcast

import com.google.gson.annotations.SerializedName
import com.lanretix.android.UtaPass.common.util.removeNewLine
import com.lanretix.android.UtaPass.data.model.podcast.Photo
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo
import com.lanretix.android.UtaPass.data.repository.podcastchannel.factory.PodcastFactory

open class PodcastEpisodeEntity {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("duration")
    var duration: Long? = 0

    @SerializedName("url")
    var url: String? = null

    @SerializedName("audio")
    var audio: String? = null

    @SerializedName("image")
    var image: String? = null

    @SerializedName("explicit")
    var explicit: Boolean? = false

    @SerializedName("published_at")
    var publishedAt: Int? = 0

    @SerializedName("has_playlist")
    var hasPlaylist: Boolean? = false

    @SerializedName("image_info")
    var imageInfo: PhotoInfoEntity? = null

    @SerializedName("channel")
    var channel: PodcastChannelEntity? = null

    @SerializedName("has_transcript")
    var hasTranscript: Boolean? = false

    fun toPodcastEpisodeInfo() = PodcastEpisodeInfo().apply {
        this.id = this@PodcastEpisodeEntity.id ?: ""
        this.title = this@PodcastEpisodeEntity.title ?: ""
        // displayTitle is the title run through removeNewLine, while title keeps the raw text.
        this.displayTitle = this@PodcastEpisodeEntity.title?.removeNewLine() ?: ""
        this.description = this@PodcastEpisodeEntity.description
        // Duration is multiplied by 1000, so 180 in the JSON becomes 180000 in the model, and a
        // null duration gives 0.
        this.duration = (this@PodcastEpisodeEntity.duration ?: 0L) * 1000
        this.url = this@PodcastEpisodeEntity.url
        this.audio = this@PodcastEpisodeEntity.audio
        this.image = this@PodcastEpisodeEntity.image
        // Photo is constructed from imageInfo whether or not the entity's imageInfo is null.
        this.imageInfo = Photo(this@PodcastEpisodeEntity.imageInfo)
        this.explicit = this@PodcastEpisodeEntity.explicit ?: false
        this.publishedAt = this@PodcastEpisodeEntity.publishedAt ?: 0
        this.hasPlaylist = this@PodcastEpisodeEntity.hasPlaylist ?: false
        this.hasTranscript = this@PodcastEpisodeEntity.hasTranscript ?: false
        this.channel = PodcastFactory.createChannel(this@PodcastEpisodeEntity.channel)
        // A freshly converted episode always starts as not playing.
        this.isPlaying = false
    }
}
