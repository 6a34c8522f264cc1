/*
 * Shows one benefit line of a pricing plan. For a high-tier PricingBenefitInfo it takes the title
 * from a string-array resource at the item's own position and reports taps on the row to the
 * adapter's callback.
 */
package com.lanretix.android.UtaPass.pricing.viewholder

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseImageViewHolder
import com.lanretix.android.UtaPass.data.model.uidata.PricingBenefitInfo
import com.lanretix.android.UtaPass.data.model.uidata.PricingItemType
import com.lanretix.android.UtaPass.pricing.PricingAdapter

class PricingBenefitViewHolder(itemView: View,
                               private val callback: PricingAdapter.Callback) : BaseImageViewHolder(itemView) {

    @BindView(R.id.item_pricing_benefit_text)
    lateinit var title: TextView

    @BindView(R.id.item_pricing_benefit_text_layout)
    lateinit var layout: RelativeLayout

    private lateinit var benefitTitleList: Array<String>


    override fun initUI() {
        ButterKnife.bind(this, itemView)
    }

    /**
     * Any other object or pricing type leaves the views untouched, so a recycled holder keeps its
     * previous text and listener.
     */
    override fun updateContent(obj: Any?, mode: Int, vararg params: Any) {
        if (obj !is PricingBenefitInfo) {
            return
        }
        when (obj.pricingType) {
            PricingItemType.HIGH_TIER -> {
                benefitTitleList = itemView.resources.getStringArray(R.array.pricing_hightier_plan_description_benefits)
                // obj.position indexes the array, so position 0 shows its first entry; a position
                // at or past the array size throws.
                title.text = benefitTitleList[obj.position]
                layout.setOnClickListener {
                    callback.onClickItemLayout(obj.pricingType) }
            }
        }
    }
}
