/*
 * Fetches the user profile using the login session id and KKID, then notifies the success listener
 * and posts a UserProfileEvent on the EventBus. An APIException is printed and ends the run, so
 * neither the listener nor the event fires.
 */
package com.lanretix.android.UtaPass.domain.usecase.login

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.UserProfileEvent
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.user.UserProfileRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import de.greenrobot.event.EventBus
import javax.inject.Inject

class GetUserProfileUseCase @Inject constructor(private val userProfileRepository: UserProfileRepository,
                                                private val loginRepository: LoginRepository,
                                                private val eventBus: EventBus
) : UseCase() {

    /**
     * Drops the event once the use case is cancelled.
     */
    private fun post(event: Any) {
        if (!isCancel) {
            eventBus.post(event)
        }
    }

    override fun execute() {
        try {
            userProfileRepository.getUserProfile(loginRepository.sid, loginRepository.KKID)
        } catch (e: APIException) {
            e.printStackTrace()
            return
        }
        notifySuccessListener()
        post(UserProfileEvent())
    }
}
