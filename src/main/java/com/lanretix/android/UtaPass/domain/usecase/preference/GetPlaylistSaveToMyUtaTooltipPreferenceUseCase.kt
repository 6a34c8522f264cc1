/*
 * Reports true only when the playlist save-to-My-Uta tooltip has not been shown and the user is
 * premium. Unlike the management tooltip check, login and network state are not read here.
 */
package com.lanretix.android.UtaPass.domain.usecase.preference

import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase

import javax.inject.Inject

class GetPlaylistSaveToMyUtaTooltipPreferenceUseCase @Inject constructor(
    private val appManager: AppManager,
    private val loginRepository: LoginRepository
) : UseCase() {

    override fun execute() {
        val isPremiumUser = loginRepository.isPremiumUser()
        notifySuccessListener(!appManager.isPlaylistSaveToMyUtaTooltipShown() && isPremiumUser)
    }

}
