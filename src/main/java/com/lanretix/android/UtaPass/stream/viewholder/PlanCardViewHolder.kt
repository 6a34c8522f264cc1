/*
 * Binds one plan card in a list. The holder expects a (CardContent, CardColor) pair plus a
 * PackageType as the first extra argument. The crown image, background and label come from those
 * values. Each bind also resizes the card to the adjusted screen width minus padding, with a
 * height ratio that depends on orientation.
 */
package com.lanretix.android.UtaPass.stream.viewholder

import android.widget.RelativeLayout
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseViewHolder
import com.lanretix.android.UtaPass.common.extension.toggleVisibility
import unnamed.DisplayUtils
import com.lanretix.android.UtaPass.common.util.isDisplayLandscape
import com.lanretix.android.UtaPass.data.model.login.PackageType
import com.lanretix.android.UtaPass.databinding.ItemPlanCardBinding
import com.lanretix.android.UtaPass.plan.card.CardColor
import com.lanretix.android.UtaPass.plan.card.CardContent

class PlanCardViewHolder(private val binding: ItemPlanCardBinding) :
    BaseViewHolder(binding.root) {

    init {
        binding.planPrice.letterSpacing = 0.39f
    }

    override fun initUI() {
    }

    /**
     * A wrong object type or a wrong first extra throws ClassCastException, and an empty
     * hasMoreData throws an index exception.
     */
    override fun updateContent(`object`: Any, commonViewType: Int, vararg hasMoreData: Any) {
        updateCardLayout()
        val cardModelPair = `object` as Pair<*, *>
        val cardContent = cardModelPair.first as CardContent
        val cardColor = cardModelPair.second as CardColor
        val packageType = hasMoreData[0] as PackageType

        binding.planCrownImage.setImageResource(cardColor.getCrown())
        binding.planCardImage.setImageResource(cardColor.getCardBackgroundDrawable())
        // The label is shown or hidden per card, based on the user's package type.
        binding.planCardLabel.toggleVisibility(cardContent.showLabel(packageType))
        binding.planTitle.text = cardContent.getTitle(itemView.resources)
        binding.planPrice.text = cardContent.getSubTitle(itemView.resources)
    }

    private fun updateCardLayout() {
        // The dimension is doubled to cover both the left and right padding.
        val padding = itemView.resources.getDimensionPixelSize(R.dimen.plan_activity_card_padding) * 2

        val displayWidth = DisplayUtils.getScreenWidthAdjusted(itemView.context) - padding
        // For a 1000 px width after padding, the card is 350 px tall in landscape and 540 px tall
        // in portrait.
        val displayHeight = if (itemView.context.isDisplayLandscape()) {
            (0.35 * displayWidth.toDouble()).toInt()
        } else {
            (0.54 * displayWidth.toDouble()).toInt()
        }

        binding.planCardLayout.layoutParams =
            RelativeLayout.LayoutParams(displayWidth, displayHeight)
    }

}
