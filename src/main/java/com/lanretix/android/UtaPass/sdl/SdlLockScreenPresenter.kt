/*
 * Presenter for the lock screen that tells the view whether a user is logged in, both on demand
 * and when a login event arrives on the EventBus. Events reach it only while it is registered,
 * which the activity limits to the span between onStart and onStop.
 */
package com.lanretix.android.UtaPass.sdl

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.login.LoginDomainEvent
import de.greenrobot.event.EventBus
import javax.inject.Inject

class SdlLockScreenPresenter @Inject constructor(
        executor: UseCaseExecutor,
        private val eventBus: EventBus,
        private val loginRepository: LoginRepository
): BasePresenterImpl<SdlLockScreenContract.View>(executor), SdlLockScreenContract.Presenter {

    override fun startListenData() {
        // The checks make start and stop safe to repeat, so the bus never holds a duplicate
        // registration.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun stopListenData() {
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    override fun checkLogin() {
        val loggedInUser = loginRepository.isLogin()
        if (loggedInUser) {
            // The view is null when none is attached, and then the result is dropped.
            view?.onLogin()
        } else {
            view?.onNotLogin()
        }
    }

    /**
     * EventBus delivers methods named onEventMainThread on the main thread. Any LoginDomainEvent
     * counts as a login, and its contents are not checked.
     */
    fun onEventMainThread(event: LoginDomainEvent) {
        view?.onLogin()
    }

}
