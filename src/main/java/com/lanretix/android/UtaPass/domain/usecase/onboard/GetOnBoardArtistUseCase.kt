/*
 * Fetches the onboarding artists for the current session id and passes them to the success
 * listener. An APIException goes to the error listener, and any other exception reaches the
 * caller.
 */
package com.lanretix.android.UtaPass.domain.usecase.onboard

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.onboard.OnBoardArtistRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import javax.inject.Inject

class GetOnBoardArtistUseCase @Inject constructor(
    private val onBoardArtistRepository: OnBoardArtistRepository,
    private val loginRepository: LoginRepository
) : UseCase() {

    override fun execute() = try {
        notifySuccessListener(onBoardArtistRepository.getOnBoardArtists(loginRepository.sid))
    } catch (e: APIException) { notifyErrorListener(e) }
}
