/*
 * One benefit row comparing a current tier with its upgrade tier.
 */
package com.lanretix.android.UtaPass.data.repository.pricing

data class PricingBenefitCardInfo(
    val currentTier: String,
    val upgradeTier: String,
    val currentBenefit: String,
    val upgradeBenefit: String,
)
