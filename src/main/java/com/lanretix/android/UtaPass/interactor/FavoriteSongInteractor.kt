/*
 * Refreshes the liked stream songs after a successful re-login by running the use case
 * asynchronously.
 */
package com.lanretix.android.UtaPass.interactor

import com.lanretix.android.UtaPass.data.model.login.ReLoginSuccessEvent
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.like.GetLikedStreamSongsUseCase

import de.greenrobot.event.EventBus

import javax.inject.Inject
import javax.inject.Provider

class FavoriteSongInteractor @Inject constructor(
        eventBus: EventBus,
        executor: UseCaseExecutor,
        private val getLikedStreamSongsUseCaseProvider: Provider<GetLikedStreamSongsUseCase>
) : Interactor(eventBus, executor) {

    fun onEventMainThread(event: ReLoginSuccessEvent) {
        // The provider is asked for the use case on each event; unlike sibling interactors, no tag
        // is passed.
        getLikedStreamSongsUseCaseProvider.get().also {
            executor.asyncExecute(it)
        }
    }

}
