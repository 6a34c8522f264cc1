/*
 * Maps the login repository's package type to a membership tier and hands titles and benefit lists
 * to PricingDataStore. Results are wrapped in single-value Flows, so every value is worked out
 * when the method is called rather than when the flow is collected.
 */
package com.lanretix.android.UtaPass.data.repository.pricing

import com.lanretix.android.UtaPass.data.model.login.PackageType.BASIC_PLAN
import com.lanretix.android.UtaPass.data.model.login.PackageType.EXPIRED
import com.lanretix.android.UtaPass.data.model.login.PackageType.HIGH_TIER
import com.lanretix.android.UtaPass.data.model.login.PackageType.MY_UTA_PLUS_PLAN
import com.lanretix.android.UtaPass.data.model.login.PackageType.NEVER_PAID
import com.lanretix.android.UtaPass.data.model.login.PackageType.SMART_PASS
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.pricing.MemberShipTier.BASIC
import com.lanretix.android.UtaPass.data.repository.pricing.MemberShipTier.GUEST
import com.lanretix.android.UtaPass.data.repository.pricing.MemberShipTier.MY_UTA_PLUS
import com.lanretix.android.UtaPass.data.repository.pricing.MemberShipTier.NON_PAID
import com.lanretix.android.UtaPass.data.repository.pricing.MemberShipTier.SMART_PASS_PREMIUM
import com.lanretix.android.UtaPass.data.repository.pricing.MemberShipTier.UNLIMITED
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class PricingRepositoryImpl(
    private val loginRepository: LoginRepository,
    private val pricingDataStore: PricingDataStore
) : PricingRepository {
    /**
     * flowOf takes an already computed value, so packageType is read at call time. The when has no
     * else, so these six branches must cover every PackageType value.
     */
    override fun getCurrentTier(): Flow<MemberShipTier> = flowOf(
        when (loginRepository.packageType) {
            // Never-paid accounts are split further by login state.
            NEVER_PAID -> checkNeverPaidTier()
            EXPIRED -> NON_PAID
            BASIC_PLAN -> BASIC
            MY_UTA_PLUS_PLAN -> MY_UTA_PLUS
            SMART_PASS -> SMART_PASS_PREMIUM
            HIGH_TIER -> UNLIMITED
        }
    )

    override fun getCurrentTierTitle(tier: MemberShipTier): String =
        pricingDataStore.getCurrentTierTitle(tier)


    override fun getBenefit(memberShipTier: MemberShipTier): Flow<List<PricingBenefitCardInfo>> {
        // Returns early for UNLIMITED without calling the data store, which would also yield an
        // empty list for that tier.
        if (memberShipTier == UNLIMITED) {
            return flowOf(emptyList())
        }

        return flowOf(pricingDataStore.getBenefit(memberShipTier))
    }

    /**
     * The checks run in order, so a free-trial login maps to GUEST even if isLogin is also true.
     * When neither check holds, the result is UNKNOWN, which the data store resolves to GUEST
     * resources.
     */
    private fun checkNeverPaidTier(): MemberShipTier =
        when {
            loginRepository.isFreeTrialLogin() -> GUEST
            loginRepository.isLogin() -> NON_PAID
            else -> MemberShipTier.UNKNOWN
        }
}
