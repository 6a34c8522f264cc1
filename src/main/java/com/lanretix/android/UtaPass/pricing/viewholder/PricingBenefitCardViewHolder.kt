/*
 * Fills one pricing card row from a PricingBenefitCardInfo, setting the upgrade and current tier
 * titles and benefits, and picks its background from the parity the adapter passes in.
 */
package com.lanretix.android.UtaPass.pricing.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.data.repository.pricing.PricingBenefitCardInfo
import com.lanretix.android.UtaPass.databinding.ItemPricingBenefitCardBinding

class PricingBenefitCardViewHolder(private val binding: ItemPricingBenefitCardBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(isEven: Boolean, cardInfo: PricingBenefitCardInfo) {
        with(binding) {
            labelTitleUnlimited.text = cardInfo.upgradeTier
            labelTitleCurrent.text = cardInfo.currentTier
            labelBenefitUnlimited.text = cardInfo.upgradeBenefit
            labelBenefitCurrent.text = cardInfo.currentBenefit
            // Even rows (isEven true) get the orange background and odd rows the blue one, so
            // adjacent cards alternate.
            viewBackground.setImageResource(
                if (isEven) R.drawable.bg_pricing_card_background_orange
                else R.drawable.bg_pricing_card_background_blue
            )
        }
    }
}
