/*
 * Presenter for the play behavior. It removes a deleted stream playlist from the library by
 * running a use case asynchronously on the executor it shares with the base presenter.
 */
package com.lanretix.android.UtaPass.common.behavior.play

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.playlist.RemoveMyStreamPlaylistFromLibraryUseCase
import javax.inject.Inject
import javax.inject.Provider

class PlayBehaviorPresenter @Inject constructor(
    executor: UseCaseExecutor,
    private val removeMyStreamPlaylistFromLibraryUseCase: Provider<RemoveMyStreamPlaylistFromLibraryUseCase>
) : BasePresenterImpl<PlayBehaviorContract.View>(executor),
    PlayBehaviorContract.Presenter {
    override fun removeMyPlaylistFromLibrary(playlistId: String) {
        // Sets the playlist id on the use case from the provider first, then passes it to
        // asyncExecute together with this presenter's TAG.
        executor.asyncExecute(
            removeMyStreamPlaylistFromLibraryUseCase.get().apply { myStreamPlaylistId = playlistId },
            TAG
        )
    }

    companion object {
        const val TAG = "PlayBehaviorPresenter"
    }
}
