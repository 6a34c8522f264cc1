/*
 * Reports to the success listener whether the user is in a grace period, then the package type,
 * both read from the login repository.
 */
package com.lanretix.android.UtaPass.domain.usecase.localtrack

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import javax.inject.Inject

class GetIsGracePeriodUseCase @Inject constructor(private val loginRepository: LoginRepository) :
    UseCase() {

    override fun execute() {
        notifySuccessListener(
            loginRepository.isInGracePeriod(),
            loginRepository.packageType
        )
    }
}
