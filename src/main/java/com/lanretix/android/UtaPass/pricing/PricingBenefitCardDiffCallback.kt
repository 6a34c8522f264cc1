package com.lanretix.android.UtaPass.pricing

import androidx.recyclerview.widget.DiffUtil
import com.lanretix.android.UtaPass.data.repository.pricing.PricingBenefitCardInfo

/**
 * Written for PricingBenefitCardAdapter, its only caller: a card is the same row when it compares
 * the same two tiers, and unchanged when all its fields are equal.
 */
class PricingBenefitCardDiffCallback : DiffUtil.ItemCallback<PricingBenefitCardInfo>() {

    override fun areItemsTheSame(oldItem: PricingBenefitCardInfo, newItem: PricingBenefitCardInfo): Boolean =
        oldItem.currentTier == newItem.currentTier && oldItem.upgradeTier == newItem.upgradeTier

    override fun areContentsTheSame(oldItem: PricingBenefitCardInfo, newItem: PricingBenefitCardInfo): Boolean =
        oldItem == newItem
}
