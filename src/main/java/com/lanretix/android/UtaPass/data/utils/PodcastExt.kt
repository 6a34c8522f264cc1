/*
 * Helpers that recognize podcast tracks and find where a track sits within its episode's playlist.
 * Only EpisodeSpoken and EpisodeMusic count as podcast tracks, and both carry an episodeInfo.
 * getIndexInPodcastEpisode calls isSameEpisodePart on each playlist entry in order and returns the
 * first match. The file-level JvmName exposes these functions to Java as a PodcastExt class, and
 * the receiver forms at the end only delegate to the parameter forms.
 */
@file:JvmName("PodcastExt")

package com.lanretix.android.UtaPass.data.utils

import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.podcast.EpisodeMusic
import com.lanretix.android.UtaPass.data.model.podcast.EpisodeSpoken
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo
import com.lanretix.android.UtaPass.data.model.podcast.PodcastPlayListInfo

fun getIndexInPodcastEpisode(trackInfo: TrackInfo?): Int? {
    // Episodes without a playlist are treated as a single part at index 0
    var indexInPodcastEpisode: Int? = 0

    when (trackInfo) {
        is EpisodeSpoken -> {
            // When the episode has a playlist, the result becomes the index of the first matching
            // entry, -1 if no entry matches, or null if podcastPlayList itself is null.
            if (trackInfo.episodeInfo.hasPlaylist) {
                indexInPodcastEpisode =
                    trackInfo.episodeInfo.podcastPlayList?.indexOfFirst { podcastPlayList ->
                        isSameEpisodePart(trackInfo, podcastPlayList)
                    }
            }
        }

        is EpisodeMusic -> {
            // Same lookup as the spoken case; isSameEpisodePart applies the song-specific match
            // for this track type.
            if (trackInfo.episodeInfo.hasPlaylist) {
                indexInPodcastEpisode =
                    trackInfo.episodeInfo.podcastPlayList?.indexOfFirst { podcastPlayList ->
                        isSameEpisodePart(trackInfo, podcastPlayList)
                    }
            }
        }

        else -> {
            indexInPodcastEpisode = -1
        }
    }
    // -1 stands for both a non-podcast track and a playlist with no matching entry, so a music
    // track missing from a three-entry playlist gets -1 and returns null.
    return if (indexInPodcastEpisode != -1) indexInPodcastEpisode else null
}

/**
 * Returns the episode record shared by both podcast track types, and null for any other type or
 * for null input.
 */
fun getPodcastEpisodeInfo(trackInfo: TrackInfo?): PodcastEpisodeInfo? {
    return when (trackInfo) {
        is EpisodeSpoken -> trackInfo.episodeInfo
        is EpisodeMusic -> trackInfo.episodeInfo
        else -> null
    }
}

fun isPodcastTrack(trackInfo: TrackInfo?): Boolean {
    return trackInfo is EpisodeSpoken || trackInfo is EpisodeMusic
}

fun isSameEpisode(episodeInfo: PodcastEpisodeInfo?, otherEpisodeInfo: PodcastEpisodeInfo?): Boolean {
    if (episodeInfo == null || otherEpisodeInfo == null) return false

    // Both channel and episode id must agree, so the same id under another channel counts as a
    // different episode.
    return episodeInfo.channelId == otherEpisodeInfo.channelId && episodeInfo.id == otherEpisodeInfo.id
}

fun isSameEpisodePart(trackInfo: TrackInfo?, playListInfo: PodcastPlayListInfo?): Boolean {
    if (trackInfo == null || playListInfo == null) {
        return false
    }

    when (trackInfo) {
        is EpisodeSpoken -> {
            // Spoken tracks match only "audio" entries, compared by title, URL and position; any
            // other entry type falls through to the final false.
            if (playListInfo.type == "audio") {
                return playListInfo.title == trackInfo.title &&
                    playListInfo.url == trackInfo.audioUrl &&
                    playListInfo.indexInEpisode == trackInfo.indexInEpisode
            }
        }

        is EpisodeMusic -> {
            // Music tracks match only "song" entries, by encrypted song id and position, so the
            // same song at two positions resolves to two different parts.
            if (playListInfo.type == "song") {
                return playListInfo.id == trackInfo.property.encryptedSongId &&
                    playListInfo.indexInEpisode == trackInfo.indexInEpisode
            }
        }

        else -> {
            return false
        }
    }

    return false
}

// Receiver forms of the functions above, as the interactors call them.
@JvmName("getIndexInPodcastEpisodeOf")
fun TrackInfo?.getIndexInPodcastEpisode(): Int? = getIndexInPodcastEpisode(this)

/**
 * JvmName keeps each receiver form's JVM name separate from its parameter form, because both would
 * otherwise compile to the same static method signature in PodcastExt.
 */
@JvmName("getPodcastEpisodeInfoOf")
fun TrackInfo?.getPodcastEpisodeInfo(): PodcastEpisodeInfo? = getPodcastEpisodeInfo(this)

@JvmName("isPodcastTrackOf")
fun TrackInfo?.isPodcastTrack(): Boolean = isPodcastTrack(this)

@JvmName("isSameEpisodeAs")
fun PodcastEpisodeInfo?.isSameEpisode(otherEpisodeInfo: PodcastEpisodeInfo?): Boolean = isSameEpisode(this, otherEpisodeInfo)

@JvmName("isSameEpisodePartOf")
fun TrackInfo?.isSameEpisodePart(playListInfo: PodcastPlayListInfo?): Boolean = isSameEpisodePart(this, playListInfo)
