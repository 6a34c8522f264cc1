/*
 * Works out whether the track in trackProperty is liked and passes a single Boolean to
 * notifySuccessListener, or reports failure through notifyErrorListener. Local audio is looked up
 * by id in likedTracksRepository, podcast episodes go through podcastEpisodeUseCase, and stream
 * audio uses the inherited isStreamAudioLiked with the session sid. Podcast and stream checks need
 * a login.
 */
package com.lanretix.android.UtaPass.domain.usecase.like

import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastEpisodeUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.TrackContextMenuUseCase

import javax.inject.Inject

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

class CheckLikeSongUseCase @Inject constructor(
    mediaRepository: MediaRepository,
    likedTracksRepository: LikedTracksRepository,
    downloadingSongRepository: DownloadingSongRepository,
    favoriteSongRepository: FavoriteSongRepository,
    val loginRepository: LoginRepository,
    private val podcastEpisodeUseCase: PodcastEpisodeUseCase
): TrackContextMenuUseCase(likedTracksRepository, mediaRepository, downloadingSongRepository, favoriteSongRepository) {
    /**
     * Must be assigned before execute; reading it unset throws
     * UninitializedPropertyAccessException, which the catch below turns into an error
     * notification.
     */
    lateinit var trackProperty: TrackProperty

    public override fun execute() {
        try {
            // Stays false for non-audio tracks and for audio that is neither local, podcast nor
            // stream, so those report not liked instead of an error.
            var checkLike = false
            if (trackProperty.isAudio()) {
                if (trackProperty.isLocal()) {
                    checkLike = likedTracksRepository.isLike(trackProperty.id)
                } else if (trackProperty.isPodcast()) {
                    if(loginRepository.isLogin()) {
                        // A failed fetch is treated as "not liked"
                        runBlocking {
                            // runBlocking holds the calling thread until first() yields; only the
                            // first emitted value counts, and a null value leaves checkLike false.
                            podcastEpisodeUseCase.fetchPodcastEpisodeCollected(trackProperty.encryptedSongId)
                                .catch { emit(null) }
                                .first()
                                ?.let {
                                    checkLike = it
                                }
                        }
                    } else {
                        // When logged out, report an error with no exception and return so that no
                        // success notification follows.
                        notifyErrorListener(null)
                        return
                    }
                } else if (trackProperty.isStream()) {
                    if(loginRepository.isLogin()) {
                        checkLike = isStreamAudioLiked(trackProperty.encryptedSongId, loginRepository.sid)
                    } else {
                        notifyErrorListener(null)
                        return
                    }
                }
            }

            notifySuccessListener(checkLike)
        } catch (e: java.lang.Exception) {
            notifyErrorListener(e)
        }
    }
}
