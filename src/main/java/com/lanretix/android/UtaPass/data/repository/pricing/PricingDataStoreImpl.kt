/*
 * Builds pricing benefit cards and plan titles for each membership tier from Android string and
 * array resources. getBenefit pairs the current-tier and upgrade-tier benefit arrays position by
 * position. It labels every card with the tier's name and, as the upgrade target, the UNLIMITED
 * tier name. UNKNOWN falls back to the GUEST resources in each private lookup, and UNLIMITED has
 * no benefit arrays, so it produces no cards.
 */
package com.lanretix.android.UtaPass.data.repository.pricing

import android.content.Context
import com.lanretix.android.UtaPass.data.R
import com.lanretix.android.UtaPass.data.repository.pricing.MemberShipTier.BASIC
import com.lanretix.android.UtaPass.data.repository.pricing.MemberShipTier.GUEST
import com.lanretix.android.UtaPass.data.repository.pricing.MemberShipTier.MY_UTA_PLUS
import com.lanretix.android.UtaPass.data.repository.pricing.MemberShipTier.NON_PAID
import com.lanretix.android.UtaPass.data.repository.pricing.MemberShipTier.SMART_PASS_PREMIUM
import com.lanretix.android.UtaPass.data.repository.pricing.MemberShipTier.UNKNOWN
import com.lanretix.android.UtaPass.data.repository.pricing.MemberShipTier.UNLIMITED

class PricingDataStoreImpl(
    private val context: Context
) : PricingDataStore {
    /**
     * A null result means there are no benefit rows for the tier and makes getBenefit return an
     * empty list. UNKNOWN recurses once into GUEST.
     */
    private fun getCurrentBenefit(tier: MemberShipTier): Array<String>? = when (tier) {
        SMART_PASS_PREMIUM -> context.resources.getStringArray(R.array.spp_current_benefits)
        MY_UTA_PLUS -> context.resources.getStringArray(R.array.my_uta_plus_current_benefits)
        BASIC -> context.resources.getStringArray(R.array.basic_current_benefits)
        GUEST -> context.resources.getStringArray(R.array.guest_current_benefits)
        NON_PAID -> context.resources.getStringArray(R.array.non_paid_current_benefits)
        UNLIMITED -> null
        UNKNOWN -> getCurrentBenefit(GUEST)
    }

    private fun getTierName(tier: MemberShipTier): String =
        when (tier) {
            SMART_PASS_PREMIUM -> context.getString(R.string.pricing_tier_name_spp)
            MY_UTA_PLUS -> context.getString(R.string.pricing_tier_name_my_uta_plus)
            BASIC -> context.getString(R.string.pricing_tier_name_basic)
            GUEST -> context.getString(R.string.pricing_tier_name_guest)
            NON_PAID -> context.getString(R.string.pricing_tier_name_non_paid)
            UNLIMITED -> context.getString(R.string.pricing_tier_name_unlimited)
            UNKNOWN -> getTierName(GUEST)
        }

    private fun getUpgradeBenefit(tier: MemberShipTier): Array<String>? = when (tier) {
        SMART_PASS_PREMIUM -> context.resources.getStringArray(R.array.spp_upgrade_benefits)
        MY_UTA_PLUS -> context.resources.getStringArray(R.array.my_uta_plus_upgrade_benefit)
        BASIC -> context.resources.getStringArray(R.array.basic_upgrade_benefit)
        GUEST -> context.resources.getStringArray(R.array.guest_upgrade_benefit)
        NON_PAID -> context.resources.getStringArray(R.array.non_paid_upgrade_benefit)
        UNLIMITED -> null
        UNKNOWN -> getUpgradeBenefit(GUEST)
    }

    override fun getBenefit(tier: MemberShipTier): List<PricingBenefitCardInfo> {
        // Among the shown mappings, only UNLIMITED makes either array null, so only it leaves here
        // with an empty list.
        val currentBenefits = getCurrentBenefit(tier) ?: return emptyList()
        val upgradeBenefits = getUpgradeBenefit(tier) ?: return emptyList()
        val benefits = ArrayList<PricingBenefitCardInfo>()
        // Loops over the current array's size and indexes the upgrade array at the same position,
        // so the upgrade array must be at least as long or an ArrayIndexOutOfBoundsException is
        // thrown. For example, three current and three upgrade entries give three cards, and extra
        // upgrade entries are ignored.
        for (i in currentBenefits.indices) {
            val benefit =
                PricingBenefitCardInfo(
                    getTierName(tier),
                    getTierName(UNLIMITED),
                    currentBenefits[i],
                    upgradeBenefits[i]
                )
            benefits.add(benefit)
        }
        return benefits
    }

    /**
     * GUEST and the else branch, which covers UNLIMITED and UNKNOWN, share the same "other" title.
     */
    override fun getCurrentTierTitle(tier: MemberShipTier): String =
        when (tier) {
            SMART_PASS_PREMIUM -> context.getString(R.string.pricing_current_plan_spp)
            MY_UTA_PLUS -> context.getString(R.string.pricing_current_plan_myuta)
            BASIC -> context.getString(R.string.pricing_current_plan_basic)
            GUEST -> context.getString(R.string.pricing_current_plan_other)
            NON_PAID -> context.getString(R.string.pricing_current_plan_non_paid)
            else -> context.getString(R.string.pricing_current_plan_other)
        }
}
