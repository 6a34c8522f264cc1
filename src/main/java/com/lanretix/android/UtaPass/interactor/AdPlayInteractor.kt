/*
 * Brackets an ad break through EventBus events, saving the interrupted playlist when the ad starts
 * and restoring it when the ad ends. The start handler keeps the previous wrapper and content
 * mode, then schedules a cover preload for the next track. The completion handler copies saved
 * settings from the previous-play repository into MediaManager and replays the saved playlist
 * through a playlist use case. A start event must come before a completion event, because
 * completion reads the lateinit wrapper.
 */
package com.lanretix.android.UtaPass.interactor

import android.os.Handler

import com.lanretix.android.UtaPass.common.util.ImageUtil
import com.lanretix.android.UtaPass.data.common.media.AudioActionEvent
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.model.MediaContentMode
import com.lanretix.android.UtaPass.data.repository.ad.AdPlayRepository
import com.lanretix.android.UtaPass.data.repository.ad.AdPreviousPlayRepository
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.ad.AdPlayCompleteEvent
import com.lanretix.android.UtaPass.domain.usecase.ad.AdPlayStartEvent
import com.lanretix.android.UtaPass.domain.usecase.ad.AdPreloadNextAlbumCoverEvent
import com.lanretix.android.UtaPass.domain.usecase.media.AudioPlayListUseCase

import dagger.Lazy

import de.greenrobot.event.EventBus

import javax.inject.Inject
import javax.inject.Provider

class AdPlayInteractor @Inject constructor(
        eventBus: EventBus,
        executor: UseCaseExecutor,
        private val handler: Handler,
        private val mediaManager: MediaManager,
        private val audioPlayListUseCaseProvider: Provider<AudioPlayListUseCase>,
        private val adPreviousPlayRepository: Lazy<AdPreviousPlayRepository>,
        private val adPlayRepository: Lazy<AdPlayRepository>
)  : Interactor(eventBus, executor){
    private lateinit var playlistWrapper: PlaylistWrapper
    /**
     * Kept apart from the wrapper so that completion can write this start-time value back onto it.
     */
    private var contentMode: MediaContentMode = MediaContentMode.EMPTY

    fun onEvent(event: AdPlayStartEvent) {
        playlistWrapper = event.previousPlaylistWrapper
        contentMode = event.previousPlaylistWrapper.contentMode

        // Example: startIndex 3 with 5 tracks gives nextIndex 4, so track 4's cover is preloaded.
        // If startIndex is 4, nextIndex 5 is not below 5 and nothing is scheduled.
        val nextIndex = adPreviousPlayRepository.get().startIndex + 1
        if (nextIndex < playlistWrapper.playlist.tracks.size) {
            val streamAlbumCoverURL = ImageUtil.getStreamAlbumCoverURL(
                    playlistWrapper.playlist.tracks[adPreviousPlayRepository.get().startIndex + 1].track.album.cover,
                    ImageUtil.StreamCoverSize.LARGE)

            // postDelayed takes milliseconds, so the preload event is posted two seconds after the
            // ad starts.
            handler.postDelayed({ eventBus.post(AdPreloadNextAlbumCoverEvent(streamAlbumCoverURL)) }, 2000)
        }
    }

    /**
     * onEventMainThread makes EventBus run this on the main thread. The MediaManager fields are
     * set before the use case is built.
     */
    fun onEventMainThread(event: AdPlayCompleteEvent) {
        adPlayRepository.get().accumulatedPlayedTime = 0
        mediaManager.playlist = adPreviousPlayRepository.get().playlist
        mediaManager.repeatMode = adPreviousPlayRepository.get().repeatMode
        mediaManager.playMode = adPreviousPlayRepository.get().playMode
        // Play position and startPosition both restart at 0; only the track index is restored.
        mediaManager.currentPosition = 0

        eventBus.post(AudioActionEvent.updatePlaylistWrapper(playlistWrapper))
        val aplUseCase = audioPlayListUseCaseProvider.get()
        // apply changes the stored wrapper itself, putting back the content mode captured at ad
        // start.
        aplUseCase.setPlaylistWrapper(playlistWrapper.apply { contentMode = this@AdPlayInteractor.contentMode })
        aplUseCase.isAutoPlay = adPreviousPlayRepository.get().isAutoPlay
        aplUseCase.startPosition = 0
        aplUseCase.startIndex = adPreviousPlayRepository.get().startIndex

        executor.asyncExecute(aplUseCase, aplUseCase.TAG)
    }

}
