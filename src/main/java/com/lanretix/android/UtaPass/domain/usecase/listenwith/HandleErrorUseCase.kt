/*
 * Decides whether a listen-with error should trigger another follow attempt. setErrorEvent stores
 * the event. Each execute then either runs a FollowUseCase through the executor or, once the retry
 * count reaches its limit, resets the count and posts a connection error update.
 */
package com.lanretix.android.UtaPass.domain.usecase.listenwith

import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.repository.listenwith.MyBoxErrorEvent
import com.lanretix.android.UtaPass.data.repository.listenwith.MyBoxUpdateEvent
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import dagger.Lazy
import de.greenrobot.event.EventBus
import javax.inject.Inject
import javax.inject.Provider

class HandleErrorUseCase @Inject constructor(
    private val eventBus: EventBus,
    private val followUseCase: Provider<FollowUseCase>,
    private val executor: Lazy<UseCaseExecutor>
) : UseCase() {

    private var errorEvent: MyBoxErrorEvent? = null

    /**
     * Counts retries across executions of this instance and is reset only when the limit is hit.
     * For example, three matching errors run three retries, and the fourth execute posts the error
     * update whatever the event is.
     */
    private var retryTimes = 0

    private fun post(event: Any) {
        if (isCancel) {
            return
        }
        eventBus.post(event)
    }

    override fun execute() {
        // Retry following up to 3 times on follow action errors -5 and -6
        if (retryTimes < 3) {
            errorEvent?.let {
                if (it.action == MyBoxErrorEvent.ACTION_FOLLOW && (it.errorCode == MyBoxErrorEvent.ERROR_CONNECTION
                            || it.errorCode == MyBoxErrorEvent.ERROR_INVAILD_TOKEN)) {
                    retryTimes++
                    KKDebug.w("Retry followUseCase times:$retryTimes")
                    executor.get().asyncExecute(followUseCase.get(), TAG)
                }
            }
        } else {
            retryTimes = 0
            post(MyBoxUpdateEvent.connectErrorUpdate())
        }
    }

    fun setErrorEvent(errorEvent: MyBoxErrorEvent) {
        this.errorEvent = errorEvent
    }
}
