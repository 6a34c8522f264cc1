/*
 * Builds the now-playing screen data for the playlist's current track and delivers it through the
 * success or error listener inherited from TrackContextMenuUseCase. execute reads the current
 * track from MediaManager and passes it to the audio or video builder. The audio builder picks a
 * branch by track kind (local, podcast, stream, local ad), fills the fields for that kind, then
 * fills the fields common to all audio. Several branches write like, duration or download state
 * back onto the shared track object before copying it into the UI data.
 */
package com.lanretix.android.UtaPass.domain.usecase.nowplaying

import android.content.Context

import com.lanretix.android.UtaPass.common.util.ImageUtil
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.model.AudioInfo
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode
import com.lanretix.android.UtaPass.data.model.podcast.EpisodeSpoken
import com.lanretix.android.UtaPass.data.model.uidata.AudioUIData
import com.lanretix.android.UtaPass.data.model.uidata.VideoUIData
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository
import com.lanretix.android.UtaPass.data.repository.like.track.DislikeTracksRepository
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase
import com.lanretix.android.UtaPass.domain.usecase.extension.getDownloadStatus
import com.lanretix.android.UtaPass.domain.usecase.extension.getRawTrackDurationInMills
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastEpisodeUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.TrackContextMenuUseCase

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

/**
 * Only the constructor parameters marked private become fields here; the others go to the
 * superclass, from which this class reads mediaRepository, likedTracksRepository and
 * downloadingSongRepository.
 */
class GetNowPlayingUseCase @Inject constructor(
    private val context: Context,
    mediaRepository: MediaRepository,
    likedTracksRepository: LikedTracksRepository,
    private val dislikeTracksRepository: DislikeTracksRepository,
    private val mediaManager: MediaManager,
    private val loginRepository: LoginRepository,
    downloadingSongRepository: DownloadingSongRepository,
    favoriteSongRepository: FavoriteSongRepository,
    private val playlistBehaviorUseCase: PlaylistBehaviorUseCase,
    private val podcastEpisodeUseCase: PodcastEpisodeUseCase,
) : TrackContextMenuUseCase(
    likedTracksRepository,
    mediaRepository,
    downloadingSongRepository,
    favoriteSongRepository
) {

    /**
     * Notifies at most one listener per call: a null current track reports an error, while a track
     * missing from the playlist returns without notifying either listener.
     */
    override fun execute() {
        val playlistTrack = mediaManager.currentPlaylistTrack
        if (playlistTrack == null) {
            notifyErrorListener(null)
            return
        }

        if (!mediaManager.playlist.tracks.contains(playlistTrack)) {
            return
        }

        val trackProperty = playlistTrack.trackProperty
        // Any property that is not audio is treated as video.
        val uiData = if (trackProperty.isAudio) {
            prepareAudioData(trackProperty)
        } else {
            prepareVideoData(trackProperty)
        }

        return if (uiData != null) {
            notifySuccessListener(uiData)
        } else {
            // The prepare methods have already notified the error listener.
            Unit
        }
    }

    /**
     * Video data comes only from the local database; a missing row reports the error here and
     * returns null, so execute sends nothing further. Duration comes from the stored track, not
     * the player.
     */
    private fun prepareVideoData(trackProperty: TrackProperty): VideoUIData? {
        val videoUIData = VideoUIData()
        // get track info from local db
        val trackInfo = mediaRepository.getTrack(trackProperty.id) ?: run {
            // If track is not in DB, cannot proceed to play it.
            notifyErrorListener(null)
            return null
        }

        videoUIData.apply {
            this.trackInfo = trackInfo
            availableRepeatMode = videoAvailableRepeatMode()
            repeatMode = mediaManager.repeatMode
            playMode = mediaManager.playMode
            currentPosition = mediaManager.currentPosition
            duration = trackInfo.duration
            isNormalUser = loginRepository.isNormalMemberShip()
            availablePlayMode = availablePlayMode()
        }

        return videoUIData
    }

    private fun prepareAudioData(trackProperty: TrackProperty): AudioUIData? {
        val audioUIData = AudioUIData()
        // Stays null in the podcast and local-ad branches when the playlist track is missing or of
        // another type; those branches report no error, and the common block below still runs with
        // a null trackInfo.
        var audioInfo: TrackInfo? = null

        // Conditions are checked in order and the first true one wins, so a property flagged both
        // local and stream takes the local branch.
        when {
            trackProperty.isLocal -> {
                // get track info from local db
                val trackInfo = mediaRepository.getTrack(trackProperty.id)
                if (trackInfo == null) {
                    // If track is not in DB, cannot proceed to play it.
                    notifyErrorListener(null)
                    return null
                } else {
                    audioInfo = trackInfo
                    audioUIData.apply {
                        // Local tracks read like state from the liked-tracks repository by track
                        // id, and both cover URLs use the stored cover as is, unlike the sized
                        // stream covers below.
                        isLiked = likedTracksRepository.isLike(trackInfo.property.id)
                        indicatorAlbumCoverURL = trackInfo.album.cover
                        nowplayingAlbumCoverURL = trackInfo.album.cover
                        isSkipEnable = true
                        availableRepeatMode = localTrackAvailableRepeatMode()
                        currentPosition = mediaManager.currentPosition
                        duration = trackInfo.duration
                    }
                }
            }

            trackProperty.isPodcast -> {
                // The safe cast yields null when the current track is not an EpisodeSpoken, which
                // skips the whole podcast block.
                audioInfo = mediaManager.currentPlaylistTrack?.track as? EpisodeSpoken
                if (audioInfo is EpisodeSpoken) {
                    audioUIData.apply {
                        // Podcasts disable next/previous and skipping, and later get an empty
                        // repeat-mode list.
                        isDisableNextPreButton = true
                        isSkipEnable = false
                        // Blocks the calling thread until the collected-state flow emits; an
                        // upstream error is replaced by null, and the == true comparison turns
                        // null or false into false.
                        isLiked = runBlocking {
                            podcastEpisodeUseCase
                                .fetchPodcastEpisodeCollected(trackProperty.encryptedSongId)
                                .catch { emit(null) }
                                .first() == true
                        }
                        // Small and large cover URLs are built from the same cover value, for the
                        // indicator and the now-playing screen.
                        indicatorAlbumCoverURL = ImageUtil.getStreamAlbumCoverURL(audioInfo.album.cover,
                            ImageUtil.StreamCoverSize.SMALL)
                        nowplayingAlbumCoverURL = ImageUtil.getStreamAlbumCoverURL(audioInfo.album.cover,
                            ImageUtil.StreamCoverSize.LARGE)
                        availableRepeatMode = ArrayList<SeparateRepeatMode>(0)
                        currentPosition = mediaManager.currentPosition
                        // Podcast duration comes from the player, not from the episode object.
                        duration = mediaManager.playerDuration.toInt()
                    }
                    // Copies the looked-up collected state back onto the episode so the track
                    // object agrees with the UI.
                    audioInfo.episodeInfo.isCollected = audioUIData.isLiked
                }
            }

            trackProperty.isStream -> {
                // Stream tracks are read from the player's current track, not the database; null
                // reports an error.
                audioInfo = mediaManager.currentPlaylistTrack?.track
                if (audioInfo == null) {
                    notifyErrorListener(null)
                    return null
                } else {
                    // Non-members playing a channel or podcast get the duration capped.
                    if (!loginRepository.isNormalMemberShip() &&
                        (mediaManager.isPlayingChannel || mediaManager.isPlayingPodcast)
                    ) {
                        // Caps the track object's own duration in place, so the cap stays on the
                        // shared object: 45000 becomes 29000, while 20000 is kept.
                        val duration = audioInfo.duration
                        audioInfo.duration = if (duration > 29000)
                            29000
                        else
                            duration
                    }

                    // Like and dislike flags are written onto the track object before the UI
                    // copies them, so both hold the same values for this call.
                    audioInfo.isLike =
                        isStreamAudioLiked(
                            audioInfo.property.encryptedSongId,
                            loginRepository.sid
                        )
                    audioInfo.isDislike =
                        dislikeTracksRepository.isDislike(audioInfo.property.encryptedSongId)

                    audioUIData.apply {
                        isLiked = audioInfo.isLike
                        isDisLiked = dislikeTracksRepository.isDislike(audioInfo.property.encryptedSongId)
                        indicatorAlbumCoverURL =
                            ImageUtil.getStreamAlbumCoverURL(audioInfo.album.cover, ImageUtil.StreamCoverSize.SMALL)
                        nowplayingAlbumCoverURL =
                            ImageUtil.getStreamAlbumCoverURL(audioInfo.album.cover, ImageUtil.StreamCoverSize.LARGE)

                        // Smart cast: only StreamAudio tracks get a download status, CTA text and
                        // CTA link; other stream track types leave those fields at their defaults.
                        if (audioInfo is StreamAudio) {
                            val streamAudio = audioInfo
                            streamAudio.downloadStatus = audioInfo.property.getDownloadStatus(
                                downloadingSongRepository, mediaRepository
                            )

                            ctaText = audioInfo.ctaText
                            ctaUrl = audioInfo.ctaUrl
                        }

                        // The login repository decides skipping only while a channel plays; any
                        // other stream allows it.
                        isSkipEnable = if (mediaManager.isPlayingChannel) {
                            loginRepository.isSkipEnable()
                        } else {
                            true
                        }
                        availableRepeatMode = streamTrackAvailableRepeatMode()
                        currentPosition =
                            if (audioInfo.isAuthStatusInvalid) 0 else mediaManager.currentPosition
                        duration = audioInfo.duration
                    }
                }
            }

            trackProperty.isLocalAd -> {
                // A null track here skips the block without reporting an error, unlike the stream
                // branch.
                audioInfo = mediaManager.currentPlaylistTrack?.track
                audioInfo?.let {
                    audioUIData.apply {
                        isDisableNextPreButton = true
                        currentPosition = mediaManager.currentPosition
                        // Re-read the track duration from the raw resource.
                        it.duration = context.getRawTrackDurationInMills(it.property.filePath.localAdRawId)
                        // The UI gets the duration re-read from the raw resource.
                        duration = it.duration

                        // CTA text and link are copied only when the track is an AudioInfo.
                        if (it is AudioInfo) {
                            ctaText = it.ctaText
                            ctaUrl = it.ctaUrl
                        }
                    }
                }
            }

            else -> {
                // Reached when the property is none of local, podcast, stream or local ad.
                notifyErrorListener(null)
                return null
            }
        }

        // Fill common properties
        audioUIData.apply {
            // The stored repeat mode is checked through getLegalRepeatMode against the resolved
            // track, which may be null as noted above.
            repeatMode = playlistBehaviorUseCase.getLegalRepeatMode(
                audioInfo,
                mediaManager.repeatMode
            )
            playMode = mediaManager.playMode
            contentMode = mediaManager.contentMode
            trackInfo = audioInfo
            // An auto playlist shows the fixed title from string resources; any other playlist
            // shows its own title.
            playlistTitle = if (mediaManager.isPlayingAutoPlaylist) {
                context.getString(com.lanretix.android.UtaPass.domain.R.string.auto_playlist_title)
            } else {
                mediaManager.playlist.title
            }
            playlistType = mediaManager.playlist.playlistType
            isNormalUser = loginRepository.isNormalMemberShip()
            // True only for a stream track, for a user who passes isFavoriteMixUser, and while no
            // stream ad is playing.
            isShowLikeOnIndicator =
                isFavoriteMixUser() && trackProperty.isStream && !mediaManager.isPlayingStreamAd
            availablePlayMode = availablePlayMode()
        }

        return audioUIData
    }

    /**
     * Local tracks always offer all three repeat modes, in the same order as video.
     */
    private fun localTrackAvailableRepeatMode(): ArrayList<SeparateRepeatMode> {
        return arrayListOf(SeparateRepeatMode.REPEAT_ALL, SeparateRepeatMode.NO_REPEAT, SeparateRepeatMode.REPEAT_ONE)
    }

    /**
     * Empty when repeat is disabled for this playlist and track; otherwise REPEAT_ALL and
     * NO_REPEAT, with REPEAT_ONE added last only when the current track allows it.
     */
    private fun streamTrackAvailableRepeatMode(): ArrayList<SeparateRepeatMode> =
        if (playlistBehaviorUseCase.isRepeatModeEnabled(
                mediaManager.playlist,
                mediaManager.currentPlaylistTrack?.track
            )
        ) {
            if (playlistBehaviorUseCase.isRepeatOneEnabled(mediaManager.currentPlaylistTrack?.track)) {
                arrayListOf(SeparateRepeatMode.REPEAT_ALL, SeparateRepeatMode.NO_REPEAT, SeparateRepeatMode.REPEAT_ONE)
            } else {
                arrayListOf(SeparateRepeatMode.REPEAT_ALL, SeparateRepeatMode.NO_REPEAT)
            }
        } else {
            arrayListOf()
        }

    private fun videoAvailableRepeatMode(): ArrayList<SeparateRepeatMode> {
        return arrayListOf(SeparateRepeatMode.REPEAT_ALL, SeparateRepeatMode.NO_REPEAT, SeparateRepeatMode.REPEAT_ONE)
    }

    /**
     * True when any one of isSmartPassUser, isPremiumUser or isBasicUser holds.
     */
    private fun isFavoriteMixUser() =
        loginRepository.isSmartPassUser() || loginRepository.isPremiumUser() || loginRepository.isBasicUser()

    /**
     * Empty when play mode is disabled for the playlist; otherwise SHUFFLE is always offered, with
     * STANDARD placed before it only when standard order is enabled.
     */
    private fun availablePlayMode(): ArrayList<SeparatePlayMode> =
        if (playlistBehaviorUseCase.isPlayModeEnabled(mediaManager.playlist)) {
            if (playlistBehaviorUseCase.isPlayModeStandardEnabled(mediaManager.playlist)) {
                arrayListOf(SeparatePlayMode.STANDARD, SeparatePlayMode.SHUFFLE)
            } else {
                arrayListOf(SeparatePlayMode.SHUFFLE)
            }
        } else {
            arrayListOf()
        }

}
