package com.lanretix.android.UtaPass.domain.usecase.media

import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.model.MediaContentMode
import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode
import com.lanretix.android.UtaPass.data.model.media.SeparatePlayModeUpdatedEvent
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.playmode.PlayModeRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase
import com.lanretix.android.UtaPass.domain.usecase.extension.safePost
import de.greenrobot.event.EventBus
import javax.inject.Inject

/**
 * Saves the selected play mode as the default and applies it to the current playlist. High-tier
 * users, and any user in local content mode, store it through the local/HT-stream setting;
 * everyone else stores it as the stream default. playlistWrapper must be set before execute. A
 * SeparatePlayModeUpdatedEvent is then posted on the EventBus, and the use case's cancel state is
 * passed along with it.
 */
class UpdatePlayModeUseCase @Inject constructor(
    private val eventBus: EventBus,
    private val playModeRepository: PlayModeRepository,
    private val mediaManager: MediaManager,
    private val loginRepository: LoginRepository,
    private val playlistBehaviorUseCase: PlaylistBehaviorUseCase
) : UseCase() {
    lateinit var playlistWrapper: PlaylistWrapper
    /**
     * Defaults to STANDARD when the caller sets nothing.
     */
    var playMode = SeparatePlayMode.STANDARD

    override fun execute() {
        val isLocalMode = MediaContentMode.LOCAL == mediaManager.getContentMode()
        if (loginRepository.isHighTierUser() || isLocalMode) {
            playModeRepository.setDefaultLocalPlayModeWithHTStream(playMode)
        } else {
            playModeRepository.setDefaultStreamPlayMode(playMode)
        }
        // Applied after the default is saved, with the two optional arguments left null.
        playlistWrapper.setPlayMode(playMode, null, null)
        eventBus.safePost(isCancel(), SeparatePlayModeUpdatedEvent())
    }
}
