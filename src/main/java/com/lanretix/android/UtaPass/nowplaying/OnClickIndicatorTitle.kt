/*
 * Maps now-playing UI data to one navigation destination and emits it into _navigation. Audio or
 * video data supply the track info, but only audio data supply a playlist type. Podcast tracks go
 * to their episode, and other tracks are routed by playlist type.
 */
package com.lanretix.android.UtaPass.nowplaying

import com.lanretix.android.UtaPass.data.model.playlist.PlaylistType
import com.lanretix.android.UtaPass.data.model.podcast.EpisodeMusic
import com.lanretix.android.UtaPass.data.model.uidata.AudioUIData
import com.lanretix.android.UtaPass.data.model.uidata.VideoUIData
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.util.growth.Events

private suspend fun NowPlayingViewModel.onClickIndicatorTitle(nowPlayingUIData: Any?) {
    // If neither cast yields track info, for example with null or another type, nothing is
    // emitted.
    val trackInfo =
        (nowPlayingUIData as? AudioUIData)?.trackInfo ?: (nowPlayingUIData as? VideoUIData)?.trackInfo ?: return
    // Video data give a null type here, so non-podcast video tracks end in the PlaylistDetail
    // fallback.
    val playlistType = (nowPlayingUIData as? AudioUIData)?.playlistType
    // Local and streamed ad playlists navigate nowhere.
    if (playlistType == PlaylistType.LOCAL_AD) return
    if (playlistType == PlaylistType.STREAM_AD) return
    // The podcast checks come first, so a podcast track in an album playlist still opens its
    // episode.
    val destination = when {
        trackInfo.property.isPodcast() -> NowPlayingViewModel.Navigation.PodcastEpisode(
            trackInfo.property.encryptedSongId
        )

        // EpisodeMusic tracks not flagged as podcasts use their episode info id, not the encrypted
        // song id.
        trackInfo is EpisodeMusic -> NowPlayingViewModel.Navigation.PodcastEpisode(trackInfo.episodeInfo.id)
        else -> {
            when (playlistType) {
                PlaylistType.LOCAL_ALBUM -> NowPlayingViewModel.Navigation.AlbumDetail(trackInfo.album.id)
                PlaylistType.STREAM_ALBUM -> NowPlayingViewModel.Navigation.StreamAlbumDetail(trackInfo.album.id)
                PlaylistType.DOWNLOAD_SONGS -> {
                    NowPlayingViewModel.Navigation.DownloadedSong
                }
                PlaylistType.MY_UTA -> NowPlayingViewModel.Navigation.MyUta
                PlaylistType.LIKED_STREAM_SONGS -> NowPlayingViewModel.Navigation.LikedStreamSong
                else -> {
                    // Only this fallback records an analytics event, and it does so before the
                    // destination is emitted.
                    Analytics.getInstance().trackEvent(Events.clickPlaylistDetailFromNowplaying())
                    NowPlayingViewModel.Navigation.PlaylistDetail
                }
            }
        }
    }
    _navigation.emit(destination)
}
