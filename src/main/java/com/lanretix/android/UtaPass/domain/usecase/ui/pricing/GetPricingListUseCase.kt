package com.lanretix.android.UtaPass.domain.usecase.ui.pricing

import com.lanretix.android.UtaPass.data.model.uidata.PricingBenefitInfo
import com.lanretix.android.UtaPass.data.model.uidata.PricingButtonInfo
import com.lanretix.android.UtaPass.data.model.uidata.PricingDescriptionInfo
import com.lanretix.android.UtaPass.data.model.uidata.PricingItemType
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase

import javax.inject.Inject

class GetPricingListUseCase @Inject constructor(
    private val loginRepository: LoginRepository
) : UseCase() {

    var pricingItemType: PricingItemType = PricingItemType.HIGH_TIER

    var isExpandBenefit: Boolean = false

    var benefitListCount: Int = 0

    private fun isEnableToShowPricingItem(): Boolean {
        return when (pricingItemType) {
            PricingItemType.HIGH_TIER -> {
                !loginRepository.isHighTierUser()
            }
        }
    }

    override fun execute() {
        val pricingList = mutableListOf<Any>()
        if (isEnableToShowPricingItem()) {
            if (isExpandBenefit) {
                for (i in 0 until benefitListCount) {
                    pricingList.add(PricingBenefitInfo(pricingItemType, i))
                }
                pricingList.add(PricingButtonInfo(pricingItemType))
            } else {
                pricingList.add(PricingDescriptionInfo(pricingItemType))
            }
        }
        notifySuccessListener(pricingList)
    }
}
