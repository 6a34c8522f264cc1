/*
 * Reports true to the success listener only when the network is connected, the My Uta management
 * tooltip was not yet shown, and the user is logged in and premium.
 */
package com.lanretix.android.UtaPass.domain.usecase.preference

import com.lanretix.android.UtaPass.data.common.NetworkInteractor
import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase

import javax.inject.Inject

class GetMyUtaManagementTooltipPreferenceUseCase @Inject constructor(
    private val appManager: AppManager,
    private val loginRepository: LoginRepository,
    private val networkInteractor: NetworkInteractor,
) : UseCase() {

    override fun execute() {
        // Login is checked first, so isPremiumUser is not consulted for a logged-out user.
        val isPremiumUser = loginRepository.isLogin() && loginRepository.isPremiumUser()
        notifySuccessListener(
            networkInteractor.isNetworkConnectedByFlow() &&
                    !appManager.isMyUtaManagementTooltipShown() &&
                    isPremiumUser
        )
    }

}
