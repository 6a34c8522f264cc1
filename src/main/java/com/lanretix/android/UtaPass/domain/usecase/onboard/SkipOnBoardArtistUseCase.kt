/*
 * Reports through the skip repository that the onboarding artist step was skipped for the current
 * session id, then notifies the success listener.
 */
package com.lanretix.android.UtaPass.domain.usecase.onboard

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.onboard.OnBoardSkipRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import javax.inject.Inject

class SkipOnBoardArtistUseCase @Inject constructor(
    private val onBoardSkipRepository: OnBoardSkipRepository,
    private val loginRepository: LoginRepository
): UseCase() {

    override fun execute() = try {
        onBoardSkipRepository.skipOnBoardArtist(loginRepository.sid)
        // Reached only when the skip call returns; on an APIException the stack trace is printed
        // and no listener is told.
        notifySuccessListener()
    } catch (e: APIException) { e.printStackTrace() }
}
