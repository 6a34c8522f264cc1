/*
 * Builds the drawer's profile summary. For a logged-in, non-trial user, it reads the package type
 * and the premium and grace-period flags from the login repository, fetches quota counts for the
 * user's sid, and passes a UserInfo to the success listener. Logged-out and free-trial users
 * instead get LoginRequiredException(-101) through the error listener, and no quota request is
 * made. Both repositories are Lazy and are resolved only inside execute.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.synapse

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.login.PackageType
import com.lanretix.android.UtaPass.data.model.stream.MyUtaQuotasInfo
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.myuta.MyUtaQuotasRepository
import com.lanretix.android.UtaPass.domain.exception.LoginRequiredException
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import dagger.Lazy
import javax.inject.Inject

class GetDrawerProfileUseCase @Inject constructor(
    private val loginRepository: Lazy<LoginRepository>,
    private val myUtaQuotasRepository: Lazy<MyUtaQuotasRepository>,
) : UseCase() {
    data class UserInfo(
        val packageType: PackageType,
        val isInGracePeriod: Boolean,
        val usedMyutaCount: Int,
        val availableMyutaCount: Int
    )

    @Throws(APIException::class)
    override fun execute() {
        var myutaQuotasInfo: MyUtaQuotasInfo
        if (loginRepository.get().isLogin()) {
            if (loginRepository.get().isFreeTrialLogin()) {
                notifyErrorListener(LoginRequiredException(-101))
                // Without this return, execution would fall through to the quota fetch and the
                // success listener.
                return
            }

            val packageType = loginRepository.get().packageType
            val isPremiumUser = loginRepository.get().isPremiumUser()
            val isInGracePeriod = loginRepository.get().isInGracePeriod()
            // A null userInfo passes a null sid to getQuotas, and an APIException from this call
            // is not caught here, so it leaves execute.
            myutaQuotasInfo = myUtaQuotasRepository.get().getQuotas(
                loginRepository.get().userInfo?.sid
            )

            // Quota counts are only shown to premium users or users in the grace period.
            val userInfo = UserInfo(
                packageType = packageType,
                isInGracePeriod = isInGracePeriod,
                usedMyutaCount = if (isInGracePeriod || isPremiumUser) myutaQuotasInfo.usedCount
                    ?: 0 else 0,
                availableMyutaCount = if (isInGracePeriod || isPremiumUser) myutaQuotasInfo.availableCount
                    ?: 0 else 0
            )

            // Example: a premium user with usedCount 3 and availableCount null is reported as 3
            // used and 0 available.
            notifySuccessListener(userInfo)
        } else {
            notifyErrorListener(LoginRequiredException(-101))
        }
    }
}
