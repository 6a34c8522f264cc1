/*
 * Removes the favorite mix guide entry kept in system preferences for the logged-in user, keyed by
 * the login repository's msno, and notifies no listener.
 */
package com.lanretix.android.UtaPass.domain.usecase.onboard

import com.lanretix.android.UtaPass.data.preference.SystemPreference
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import javax.inject.Inject

class ClearFavoriteMixGuideUseCase @Inject constructor(
    private val systemPreference: SystemPreference,
    private val loginRepository: LoginRepository
): UseCase() {

    override fun execute() { systemPreference.removeFavoriteMixGuide(loginRepository.msno) }
}
