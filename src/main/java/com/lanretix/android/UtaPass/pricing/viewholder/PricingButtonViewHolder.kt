/*
 * Shows the subscribe row of a pricing plan and routes its two tap targets, the subscribe area and
 * the link text, to the adapter's callback.
 */
package com.lanretix.android.UtaPass.pricing.viewholder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseImageViewHolder
import com.lanretix.android.UtaPass.data.model.uidata.PricingButtonInfo
import com.lanretix.android.UtaPass.data.model.uidata.PricingItemType
import com.lanretix.android.UtaPass.pricing.PricingAdapter

class PricingButtonViewHolder(itemView: View,
                              private val callback: PricingAdapter.Callback) : BaseImageViewHolder(itemView) {

    @BindView(R.id.item_pricing_button_title_layout)
    lateinit var subscribeLayout: LinearLayout

    @BindView(R.id.item_pricing_button_link)
    lateinit var linkTitle: TextView

    @BindView(R.id.item_pricing_button_title)
    lateinit var title: TextView

    @BindView(R.id.item_pricing_button_subtitle)
    lateinit var subTitle: TextView

    override fun initUI() {
        ButterKnife.bind(this, itemView)
    }

    /**
     * Objects that are not PricingButtonInfo are ignored without touching the views.
     */
    override fun updateContent(obj: Any?, mode: Int, vararg params: Any) {
        if (obj !is PricingButtonInfo) {
            return
        }
        when (obj.pricingType) {
            // Only the high-tier plan sets a title; other types keep whatever title the layout or
            // an earlier bind left.
            PricingItemType.HIGH_TIER -> {
                title.text = itemView.resources.getString(R.string.pricing_hightier_plan_button_title)
            }
            else -> {}
        }
        // The listeners are set again on every bind, so they capture the item currently shown and
        // report its pricing type, whatever that type is.
        subscribeLayout.setOnClickListener {
            callback.onClickSubscribe(obj.pricingType)
        }
        linkTitle.setOnClickListener {
            callback.onClickLinkMyUta()
        }
    }
}
