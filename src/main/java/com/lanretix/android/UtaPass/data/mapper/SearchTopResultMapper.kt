/*
 * Turns a top search response into a list of typed result holders, one per recognised item. Each
 * item's content is matched by its runtime type, converted with the matching mapper, and placed in
 * the one SearchTopResultInfo field for that kind. Podcast content is first converted to channel
 * or episode info and then shaped by the injected PodcastMapper.
 */
package com.lanretix.android.UtaPass.data.mapper

import com.lanretix.android.UtaPass.data.api.entity.PlaylistBean
import com.lanretix.android.UtaPass.data.api.entity.StreamAlbumPageEntity
import com.lanretix.android.UtaPass.data.api.entity.entrance.SearchTopResultEntity
import com.lanretix.android.UtaPass.data.api.entity.entrance.StreamArtistBean
import com.lanretix.android.UtaPass.data.api.entity.entrance.StreamAudioBean
import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastChannelEntity
import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastEpisodeEntity
import com.lanretix.android.UtaPass.data.model.stream.SearchTopResultInfo

class SearchTopResultMapper(
    private val podcastMapper: PodcastMapper
) {

    private fun toSearchTopResultInfo(bean: SearchTopResultEntity.DataBean.ItemBean): SearchTopResultInfo? {
        // Branches are tested in order and the first matching type wins; content of any other
        // type, including null, yields null so the caller can drop it.
        return when (val content = bean.content) {
            is StreamAudioBean -> {
                // The stream, album, artist and playlist branches build fresh mappers for each
                // item instead of sharing instances.
                val audio = StreamAudioMapper().toStreamAudio(content)
                SearchTopResultInfo(streamAudio = audio)
            }

            is StreamAlbumPageEntity.DataBean.StreamAlbumBean -> {
                val album = ChannelMapper(StreamAudioMapper()).toStreamAlbum(content)
                SearchTopResultInfo(streamAlbum = album)
            }

            is StreamArtistBean -> {
                val artist = ChannelMapper(StreamAudioMapper()).toStreamArtist(content)
                SearchTopResultInfo(streamArtist = artist)
            }

            is PlaylistBean -> {
                val channel = ChannelMapper(StreamAudioMapper()).toChannel(content)
                SearchTopResultInfo(channel = channel)
            }

            is PodcastChannelEntity -> {
                val podcastChannel = content.toPodcastChannelInfo()
                val topResultInfo = podcastMapper.toSearchPodcastChannelResultInfo(podcastChannel)
                SearchTopResultInfo(searchStreamPodcastChannelResultInfo = topResultInfo)
            }

            is PodcastEpisodeEntity -> {
                val podcastEpisode = content.toPodcastEpisodeInfo()
                val topResultInfo = podcastMapper.toSearchPodcastEpisodeResultInfo(podcastEpisode)
                SearchTopResultInfo(searchStreamPodcastEpisodeResultInfo = topResultInfo)
            }

            else -> null
        }
    }

    fun toSearchTopResultInfoList(searchTopResultEntity: SearchTopResultEntity): List<SearchTopResultInfo> {
        // A response without data or items returns an empty list at once.
        val items = searchTopResultEntity.data?.items ?: return emptyList()
        val topResultInfoList = arrayListOf<SearchTopResultInfo>()

        // Items keep their response order, and null results from unrecognised content are skipped,
        // so the list can be shorter than items.
        items.forEach { bean ->
            val topResultInfo = toSearchTopResultInfo(bean)
            if (topResultInfo != null) {
                topResultInfoList.add(topResultInfo)
            }
        }
        return topResultInfoList
    }
}
