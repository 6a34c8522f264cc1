/*
 * Saves a newly chosen repeat mode and applies it to the current playlist. The mode goes to the
 * repository as either the stream default or the local/high-tier default. If the media manager
 * asks for auto-play, tracks from the auto-play start index onward are removed first. With
 * NO_REPEAT, a fresh auto-play playlist is then fetched asynchronously. Callers must set
 * playlistWrapper, and may set repeatMode, before execute runs; a SeparateRepeatModeUpdatedEvent
 * is posted at the end.
 */
package com.lanretix.android.UtaPass.domain.usecase.media

import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.model.MediaContentMode
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatModeUpdatedEvent
import com.lanretix.android.UtaPass.data.repository.base.GetPolicy
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.playmode.RepeatModeRepository
import com.lanretix.android.UtaPass.data.repository.recommendation.AutoPlayEvent
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.extension.getSubList
import com.lanretix.android.UtaPass.domain.usecase.extension.safePost

import de.greenrobot.event.EventBus

import javax.inject.Inject
import javax.inject.Provider

class UpdateRepeatModeUseCase @Inject constructor(
    private val eventBus: EventBus,
    private val repeatModeRepository: RepeatModeRepository,
    private val mediaManager: MediaManager,
    private val loginRepository: LoginRepository,
    private val getAutoPlayPlaylistUseCase: Provider<GetAutoPlayPlaylistUseCase>,
    private val executor: UseCaseExecutor
) : UseCase() {

    /**
     * Mode to store and apply; stays REPEAT_ALL unless the caller assigns another value before
     * execute.
     */
    var repeatMode : SeparateRepeatMode
    /**
     * Must be assigned before execute, or the first access throws
     * UninitializedPropertyAccessException; it is also handed to the auto-play use case.
     */
    lateinit var playlistWrapper: PlaylistWrapper

    init {
        repeatMode = SeparateRepeatMode.REPEAT_ALL
    }

    override fun execute() {
        val byUserAndBehavior =  mediaManager.contentMode == MediaContentMode.LOCAL
        // The stream default is written only for users who are not high-tier while the content
        // mode is not LOCAL; every other combination goes through the local/high-tier setter.
        if (!loginRepository.isHighTierUser() && !byUserAndBehavior) {
            repeatModeRepository.defaultStreamRepeatMode = repeatMode
        } else {
            repeatModeRepository.setDefaultLocalRepeatModeWithHTStream(repeatMode)
        }

        if (mediaManager.shouldAutoPlayPlaylist()) {
            startAutoPlay()
        }
        // Assigned after startAutoPlay, so the auto-play use case receives the mode through its
        // own field rather than through the wrapper.
        playlistWrapper.repeatMode = repeatMode
        eventBus.safePost(isCancel, SeparateRepeatModeUpdatedEvent())
    }

    private fun startAutoPlay() {
        // Trims the earlier auto-play tail, from startAutoPlaylistIndex to the end, but only when
        // the index is positive and inside the list; e.g. 10 tracks with index 7 removes the range
        // 7 to 10, while index 0 or 10 removes nothing.
        if (mediaManager.startAutoPlaylistIndex > 0
            && mediaManager.playlist.tracks.size > mediaManager.startAutoPlaylistIndex
        ) {
            playlistWrapper.removeTracks(
                getSubList(
                    mediaManager.playlist.tracks,
                    mediaManager.startAutoPlaylistIndex,
                    mediaManager.playlist.tracks.size
                ), false
            )
        }

        // A new auto-play list is requested only for NO_REPEAT; the toast is muted until the fetch
        // reports success.
        if (SeparateRepeatMode.NO_REPEAT == repeatMode) {
            mediaManager.setShowAutoPlaylistToast(false)
           getAutoPlayPlaylistUseCase.get().run {
                this.playlistWrapper = this@UpdateRepeatModeUseCase.playlistWrapper
                this.repeatMode = this@UpdateRepeatModeUseCase.repeatMode
                this.policy = GetPolicy.CACHE_FIRST.value
                // The first result element is read as a Boolean; only true turns the toast back on
                // and posts AutoPlayEvent.UpdateEvent.
                setOnSuccessListener { success ->
                    if (success[0] as Boolean) {
                        this@UpdateRepeatModeUseCase.mediaManager.setShowAutoPlaylistToast(true)
                        this@UpdateRepeatModeUseCase.eventBus.safePost(
                            this@UpdateRepeatModeUseCase.isCancel,
                            AutoPlayEvent.UpdateEvent
                        )
                    }
                }
                executor.asyncExecute(this, TAG)
            }
        }
    }
}
