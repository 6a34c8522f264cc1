/*
 * Passes pricing requests straight to PricingRepository: each method forwards its argument and
 * returns the repository's result unchanged, with no caching, mapping or state of its own.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.pricing

import com.lanretix.android.UtaPass.data.repository.pricing.MemberShipTier
import com.lanretix.android.UtaPass.data.repository.pricing.PricingBenefitCardInfo
import com.lanretix.android.UtaPass.data.repository.pricing.PricingRepository
import kotlinx.coroutines.flow.Flow

class PricingUseCaseImpl(private val pricingRepository: PricingRepository) : PricingUseCase {

    override fun getBenefit(memberShipTier: MemberShipTier): Flow<List<PricingBenefitCardInfo>> =
        pricingRepository.getBenefit(memberShipTier)

    override fun getCurrentTier(): Flow<MemberShipTier> {
        return pricingRepository.getCurrentTier()
    }

    /**
     * Unlike the two Flow-returning calls, this gives back a plain String at once.
     */
    override fun getCurrentTierTitle(tier: MemberShipTier): String {
        return pricingRepository.getCurrentTierTitle(tier)
    }

}
