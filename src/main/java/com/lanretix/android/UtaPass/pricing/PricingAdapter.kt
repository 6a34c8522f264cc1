/*
 * Feeds a RecyclerView on the pricing screen from one mixed list of description, benefit and
 * button info objects. Each item's runtime class picks its view type. The view type picks which
 * layout is inflated and which holder is built, and binding hands the item back to that holder.
 * All holders share the one Callback, so a tap in any row is reported to whoever set it.
 */
package com.lanretix.android.UtaPass.pricing

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseRecyclerViewAdapter
import com.lanretix.android.UtaPass.data.model.uidata.PricingBenefitInfo
import com.lanretix.android.UtaPass.data.model.uidata.PricingButtonInfo
import com.lanretix.android.UtaPass.data.model.uidata.PricingDescriptionInfo
import com.lanretix.android.UtaPass.data.model.uidata.PricingItemType
import com.lanretix.android.UtaPass.pricing.viewholder.PricingBenefitViewHolder
import com.lanretix.android.UtaPass.pricing.viewholder.PricingButtonViewHolder
import com.lanretix.android.UtaPass.pricing.viewholder.PricingDescriptionViewHolder

class PricingAdapter : BaseRecyclerViewAdapter() {

    init {
        // Stable ids let RecyclerView keep views matched to items across data changes; getItemId
        // supplies them.
        setHasStableIds(true)
    }

    /**
     * Must be assigned before the first holder is created, because onCreateListItemViewHolder
     * reads it and reading a lateinit before assignment throws.
     */
    lateinit var callback: Callback
    var listItems: ArrayList<Any> = arrayListOf()

    class ItemType : BaseRecyclerViewAdapter.ItemType() {
        companion object {
            const val DEFAULT_DESCRIPTION = 1
            const val BENEFIT_ITEM = 2
            const val BENEFIT_BUTTON = 3
        }
    }

    /**
     * The id is the item's hashCode widened to Long, so two items that hash equal get the same id.
     */
    override fun getItemId(position: Int): Long {
        return listItems[position].hashCode().toLong()
    }

    override fun getListItemCount(): Int {
        return listItems.size
    }

    /**
     * Maps an item's class to its view type. Any other class yields -1, for which
     * onCreateListItemViewHolder builds no holder and returns null.
     */
    override fun getListItemViewType(position: Int): Int {

        return when {
            listItems[position] is PricingDescriptionInfo -> ItemType.DEFAULT_DESCRIPTION
            listItems[position] is PricingBenefitInfo -> ItemType.BENEFIT_ITEM
            listItems[position] is PricingButtonInfo -> ItemType.BENEFIT_BUTTON
            else -> -1
        }
    }

    /**
     * Passes mode 0 and the position as the only extra parameter; the three holders ignore both
     * and read everything from the item.
     */
    override fun onBindListItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val item = listItems[position]
        when (holder) {
            is PricingBenefitViewHolder -> {
                holder.updateContent(item, 0, position)
            }
            is PricingDescriptionViewHolder -> {
                holder.updateContent(item, 0, position)
            }
            is PricingButtonViewHolder -> {
                holder.updateContent(item, 0, position)
            }
        }
    }

    override fun onCreateListItemViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder? {
        var holder: RecyclerView.ViewHolder? = null
        val inflater = (parent?.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE)) as LayoutInflater
        when (viewType) {
            ItemType.DEFAULT_DESCRIPTION -> {
                val itemView = inflater.inflate(R.layout.item_pricing_description, parent, false)
                holder = PricingDescriptionViewHolder(itemView, callback)
            }
            ItemType.BENEFIT_ITEM -> {
                val itemView = inflater.inflate(R.layout.item_pricing_benefit, parent, false)
                holder = PricingBenefitViewHolder(itemView, callback)
            }
            ItemType.BENEFIT_BUTTON -> {
                val itemView = inflater.inflate(R.layout.item_pricing_button, parent, false)
                holder = PricingButtonViewHolder(itemView, callback)
            }
        }
        return holder
    }

    /**
     * onClickSubscribe comes from the button row's subscribe area, onClickItemLayout from the
     * benefit row and the description text, and onClickLinkMyUta from the button row's link.
     */
    interface Callback {
        fun onClickSubscribe(type: PricingItemType)
        fun onClickItemLayout(type: PricingItemType)
        fun onClickLinkMyUta()
    }
}
