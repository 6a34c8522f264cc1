/*
 * Helpers that turn podcast episode and track data into values for analytics properties. Any value
 * that is missing, empty or not applicable becomes the string "na". Local tracks report "na" for
 * their playlist id. Stream tracks report their artist or album id and name, and any other track
 * reports "na" for these. A track counts as metered if it is a StreamAudio, or a My Uta track that
 * has an encrypted song id.
 */
package com.lanretix.android.UtaPass.util.growth

import com.lanretix.android.UtaPass.data.model.Playlist
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeEpisodeWithMusicType
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferencePodcastEpisodeContent

/**
 * hasPlaylist maps to YES or NO, and a missing channel author gives an empty podcaster name rather
 * than "na".
 */
fun PodcastEpisodeInfo.asAmplitudePreferencePodcastEpisodeContent() =
    AmplitudePreferencePodcastEpisodeContent(
        channelName = channel.title ,
        channelId = channel.id ,
        episodeName = title ,
        episodeId = id ,
        episodeWithMusic = when(hasPlaylist) {
            true -> AmplitudeEpisodeWithMusicType.YES
            false -> AmplitudeEpisodeWithMusicType.NO
        } ,
        podcasterName = channel.author?.name.orEmpty()
    )

fun TrackInfo.getTrackName(): String {
    // A metered My Uta track keeps its name even when its property is local, so the My Uta check
    // must come before the local check.
    return if (isMeteringMyUta(property)) trackName
    else if (property.isLocal) "na"
    else trackName
}

fun getPlaylistId(playlistId: String?, trackProperty: TrackProperty): String {
    if (trackProperty.isLocal) return "na"
    // Both the "EMPTY_PLAYLIST" marker and an empty id give "na", for example "EMPTY_PLAYLIST" →
    // "na" and "p1" → "p1".
    return playlistId?.takeIf { it != "EMPTY_PLAYLIST" && it.isNotEmpty() } ?: "na"
}

fun getModuleName(playlist: Playlist?, lockScreenModuleName: String?): String {
    // A non-null lock screen name wins over the playlist's module name; otherwise a null playlist
    // or an empty module name falls back to "na".
    return lockScreenModuleName ?: playlist?.moduleName?.filterNullEmpty() ?: "na"
}

fun getPlaylistName(playlistName: String?): String {
    return playlistName?.filterNullEmpty() ?: "na"
}

fun String?.filterNullEmpty(): String {
    // Null or empty becomes "na", so "" → "na" and "Top" → "Top".
    return takeIf { isValid(it) } ?: "na"
}

fun TrackProperty.getArtistAlbumId(artistAlbumId: String?): String {
    return if (isStream) artistAlbumId.filterNullEmpty() else "na"
}

fun TrackProperty.getArtistAlbumName(artistAlbumName: String?): String {
    return if (isStream) artistAlbumName.filterNullEmpty() else "na"
}

fun isValid(list: String?): Boolean {
    return list?.isNotEmpty() == true
}

fun TrackInfo.getTrackID(): String {
    // A track returns its encrypted song id only if it is a StreamAudio or a My Uta track whose id
    // is non-null.
    return if (isMeteringTrack(this)) property.encryptedSongId else "na"
}

private fun isMeteringTrack(info: TrackInfo): Boolean {
    return info is StreamAudio || isMeteringMyUta(info.property)
}

private fun isMeteringMyUta(property: TrackProperty): Boolean {
    return property.isMyUta && property.encryptedSongId != null
}
