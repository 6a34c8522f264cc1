/*
 * Reports true only when the network is connected, the user is logged in, and the user is premium
 * or in a grace period; every other case reports false.
 */
package com.lanretix.android.UtaPass.domain.usecase.myuta

import com.lanretix.android.UtaPass.data.common.NetworkInteractor
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import javax.inject.Inject

/**
 * Calling this use case from any flow also passes network check
 */
class IsMyUtaManagementAvailableUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val networkInteractor: NetworkInteractor
) : UseCase() {

    override fun execute() {
        val isMyUtaManagementAvailable = when {
            !loginRepository.isLogin() -> {
                false
            }
            // A lapsed subscription still in its grace period counts the same as premium.
            loginRepository.isPremiumUser() || loginRepository.isInGracePeriod() -> {
                true
            }
            else -> {
                false
            }
        }
        // The login-based answer is combined with the current network state, so being offline
        // always gives false.
        notifySuccessListener(networkInteractor.isNetworkConnectedByFlow() && isMyUtaManagementAvailable)
    }
}
