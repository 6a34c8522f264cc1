/*
 * Feeds pricing benefit cards to a RecyclerView. ListAdapter diffs each submitted list of
 * PricingBenefitCardInfo with PricingBenefitCardDiffCallback, each row is inflated into a
 * PricingBenefitCardViewHolder, and binding passes the item plus its position parity.
 */
package com.lanretix.android.UtaPass.pricing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanretix.android.UtaPass.data.repository.pricing.PricingBenefitCardInfo
import com.lanretix.android.UtaPass.databinding.ItemPricingBenefitCardBinding
import com.lanretix.android.UtaPass.pricing.viewholder.PricingBenefitCardViewHolder

class PricingBenefitCardAdapter : ListAdapter<PricingBenefitCardInfo, RecyclerView.ViewHolder>(
    PricingBenefitCardDiffCallback()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PricingBenefitCardViewHolder(
            ItemPricingBenefitCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * The cast holds because onCreateViewHolder only builds PricingBenefitCardViewHolder.
     * Positions 0, 2, 4 pass true and 1, 3 pass false.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PricingBenefitCardViewHolder).bind(position % 2 == 0, getItem(position))
    }
}
