/*
 * Shows the collapsed description text of a pricing plan and forwards taps on it to the adapter's
 * callback as an item-layout click.
 */
package com.lanretix.android.UtaPass.pricing.viewholder

import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseImageViewHolder
import com.lanretix.android.UtaPass.data.model.uidata.PricingDescriptionInfo
import com.lanretix.android.UtaPass.data.model.uidata.PricingItemType
import com.lanretix.android.UtaPass.pricing.PricingAdapter

class PricingDescriptionViewHolder(itemView: View,
                                   private val callback: PricingAdapter.Callback): BaseImageViewHolder(itemView) {

    @BindView(R.id.item_pricing_description_text)
    lateinit var description: TextView


    /**
     * Binds the description field from itemView; this must run before updateContent sets its text.
     */
    override fun initUI() {
        ButterKnife.bind(this, itemView)
    }

    override fun updateContent(obj: Any?, mode: Int, vararg params: Any) {
        if (obj !is PricingDescriptionInfo) {
            return
        }
        // Only the high-tier plan is handled. For other types the text and listener stay as a
        // recycled view had them. The tap reports the same callback method that the benefit row
        // uses.
        when (obj.pricingType) {
            PricingItemType.HIGH_TIER -> {
                description.text = itemView.resources.getString(R.string.pricing_hightier_plan_description_collapse)
                description.setOnClickListener { callback.onClickItemLayout(obj.pricingType) }
            }
        }
    }
}
