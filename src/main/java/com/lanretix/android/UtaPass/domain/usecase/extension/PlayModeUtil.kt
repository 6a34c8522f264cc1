/*
 * Chooses the play mode for a streamed playlist from the playlist's behavior type, its play action
 * and the user's tier. The public extension first checks whether the playlist allows choosing a
 * play mode, and returns SHUFFLE when it does not. Otherwise it picks the repository default for
 * the user's tier and hands it to the private helper, which decides between that default, STANDARD
 * and SHUFFLE.
 */
@file:JvmName("PlayModeUtil")

package com.lanretix.android.UtaPass.domain.usecase.extension

import com.lanretix.android.UtaPass.data.model.Playlist
import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.playmode.PlayModeRepository
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase
import com.lanretix.android.UtaPass.domain.usecase.type.PlaylistPlayBehaviorType

/**
 * Only the InOrder play action ever yields a non-shuffle mode: ON_DEMAND or an unrecognised type
 * with InOrder gives defaultMode, PLAY_IN_ORDER with InOrder gives STANDARD, and SHUFFLE_PLAY
 * gives SHUFFLE whatever the action.
 */
private fun getPlayMode(
    playlistPlayBehaviorType: String,
    playlist: Playlist,
    playlistBehaviorUseCase: PlaylistBehaviorUseCase,
    defaultMode: SeparatePlayMode
): SeparatePlayMode {
    return if (playlistPlayBehaviorType == PlaylistPlayBehaviorType.ON_DEMAND.value) {
        if (playlistBehaviorUseCase.getPlayAction(playlist) != PlaylistBehaviorUseCase.PlayAction.InOrder) {
            SeparatePlayMode.SHUFFLE
        } else defaultMode
    } else if (playlistPlayBehaviorType == PlaylistPlayBehaviorType.PLAY_IN_ORDER.value) {
        if (playlistBehaviorUseCase.getPlayAction(playlist) == PlaylistBehaviorUseCase.PlayAction.InOrder) {
            SeparatePlayMode.STANDARD
        } else SeparatePlayMode.SHUFFLE
    } else if (playlistPlayBehaviorType == PlaylistPlayBehaviorType.SHUFFLE_PLAY.value) {
        SeparatePlayMode.SHUFFLE
    } else {
        if (playlistBehaviorUseCase.getPlayAction(playlist) == PlaylistBehaviorUseCase.PlayAction.InOrder)
            defaultMode
        else
            SeparatePlayMode.SHUFFLE
    }
}

/**
 * The defaulted type sits before the last parameter, so Java callers also get an overload taking
 * only loginRepository, playlist and playlistBehaviorUseCase. That overload uses NA and so reaches
 * the fallback branch.
 */
@JvmOverloads
fun PlayModeRepository.getStreamPlayModeByUserAndBehavior(
    loginRepository: LoginRepository,
    playlist: Playlist,
    playlistPlayBehaviorType: String = PlaylistPlayBehaviorType.NA.value,
    playlistBehaviorUseCase: PlaylistBehaviorUseCase
): SeparatePlayMode {
    return if (playlistBehaviorUseCase.isPlayModeEnabled(playlist)) {
        if (loginRepository.isHighTierUser())
            getPlayMode(
                playlistPlayBehaviorType,
                playlist,
                playlistBehaviorUseCase,
                defaultLocalPlayModeWithHTStream
            )
        else
            getPlayMode(
                playlistPlayBehaviorType,
                playlist,
                playlistBehaviorUseCase,
                defaultStreamPlayMode
            )
    } else SeparatePlayMode.SHUFFLE
}
