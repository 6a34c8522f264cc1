package com.lanretix.android.UtaPass.interactor

import com.lanretix.android.UtaPass.data.repository.listenwith.MyBoxErrorEvent
import com.lanretix.android.UtaPass.data.repository.listenwith.MyBoxUpdateEvent
import com.lanretix.android.UtaPass.data.repository.listenwith.follow.FollowRepository
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.listenwith.HandleErrorUseCase
import com.lanretix.android.UtaPass.domain.usecase.listenwith.UnfollowUseCase
import com.lanretix.android.UtaPass.domain.usecase.login.LoginDomainEvent
import dagger.Lazy
import de.greenrobot.event.EventBus
import javax.inject.Inject
import javax.inject.Provider

class ListenWithInteractor @Inject constructor(
        eventBus: EventBus,
        executor: UseCaseExecutor,
        private val unfollowUseCaseProvider: Provider<UnfollowUseCase>,
        private val handleErrorUseCaseProvider: Lazy<HandleErrorUseCase>,
        private val followRepositoryLazy: Lazy<FollowRepository>
) : Interactor(eventBus, executor) {

    private val TAG = ListenWithInteractor::class.java.simpleName
    /**
     * Both stay "na" until a MyBoxUpdateEvent of type AMPLITUDE_MODULE_NAME arrives; events of
     * other types leave them unchanged.
     */
    private var moduleName = "na"
    private var source = "na"

    /**
     * Receive the module and source from MyBoxUpdateEvent.
     */
    fun onEvent(event: MyBoxUpdateEvent) {
        if (event.type == MyBoxUpdateEvent.AMPLITUDE_MODULE_NAME) {
            moduleName = event.moduleName
            source = event.source
        }
    }

    /**
     * Hands the error event to HandleErrorUseCase.
     *
     * @param event: the error event
     */
    fun onEvent(event: MyBoxErrorEvent) {
        // Errors with any action other than ACTION_FOLLOW are ignored.
        if (event.action == MyBoxErrorEvent.ACTION_FOLLOW) {
            // Lazy hands back one shared HandleErrorUseCase, so each error overwrites errorEvent
            // on that same instance before it runs.
            handleErrorUseCaseProvider.get().apply {
                setErrorEvent(event)
                executor.asyncExecute(this, TAG)
            }
        }
    }

    /**
     * When the user status changed while following or being followed,
     * the unfollow use case is executed.
     *
     * @param event: login event
     */
    fun onEvent(event: LoginDomainEvent) {
        // The status check runs first, so the follow repository is only created once the user
        // status has changed.
        if (event.isUserStatusChanged &&
                (followRepositoryLazy.get().isFollowing() || followRepositoryLazy.get().isFollowed())
        ) {
            // The Provider yields an UnfollowUseCase for each qualifying login event.
            executor.asyncExecute(unfollowUseCaseProvider.get(), TAG)
        }
    }
}
