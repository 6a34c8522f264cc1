/*
 * Shows a titled horizontal carousel of curation cards and, for playlist curations, a "See all"
 * link. init builds a nested StreamAdapter over listItems and configures the RecyclerView once.
 * Each updateContent replaces that list's contents and notifies the adapter, so one adapter
 * instance is reused across binds.
 */
package com.lanretix.android.UtaPass.stream.viewholder

import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseViewHolder
import com.lanretix.android.UtaPass.common.extension.setGone
import com.lanretix.android.UtaPass.common.extension.setVisible
import com.lanretix.android.UtaPass.common.util.LayoutUtil
import com.lanretix.android.UtaPass.data.model.CurationInfo
import com.lanretix.android.UtaPass.data.model.stream.CurationListInfo
import com.lanretix.android.UtaPass.databinding.ItemListInfoBinding
import com.lanretix.android.UtaPass.stream.adapter.StreamAdapter
import com.lanretix.android.UtaPass.view.CustomLinearSnapHelper
import com.lanretix.android.UtaPass.view.itemdecoration.HorizontalSpaceItemDecoration

class CurationListViewHolder(
    private val binding: ItemListInfoBinding,
    private val callback: StreamAdapter.Callback
) : BaseViewHolder(binding.root) {
    /**
     * Handed to StreamAdapter in init. updateContent refills this same list instead of creating a
     * new one, so the adapter never has to be replaced.
     */
    private val listItems = mutableListOf<CurationInfo>()
    private var streamAdapter: StreamAdapter

    init {
        streamAdapter = StreamAdapter(listItems)
        // Taps inside the nested cards go to the same callback as this holder.
        streamAdapter.setCallback(callback)

        // A 4dp gap between cards, converted to pixels; the decoration also receives the
        // list_layout_padding dimension.
        val separate = LayoutUtil.convertDpToPixel(itemView.context, 4f)
        binding.itemStreamList.run {
            layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(HorizontalSpaceItemDecoration(separate, context.resources.getDimensionPixelSize(R.dimen.list_layout_padding)))
            adapter = streamAdapter
            isNestedScrollingEnabled = false
        }

        (binding.itemStreamList.layoutParams as LinearLayout.LayoutParams).leftMargin = 0
        (binding.itemStreamList.layoutParams as LinearLayout.LayoutParams).rightMargin = 0

        // The margin casts above require the list's layout params to be LinearLayout.LayoutParams,
        // otherwise they throw ClassCastException.
        CustomLinearSnapHelper().attachToRecyclerView(binding.itemStreamList)

        // 20dp of padding above and below the whole block, with no side padding.
        binding.root.setPadding(
            0,
            LayoutUtil.convertDpToPixel(itemView.context, 20f),
            0,
            LayoutUtil.convertDpToPixel(itemView.context, 20f)
        )
    }

    override fun initUI() {}

    override fun updateContent(item: Any?, position: Int, vararg arg: Any) {
        // Any other item type is ignored and the previous carousel stays.
        if (item !is CurationListInfo) return

        binding.itemListInfoTitleView.itemListTitle.text = item.title

        // Clearing and then calling addAll keeps the same list instance. notifyDataSetChanged
        // redraws every card, and an empty curationInfos leaves an empty carousel.
        listItems.clear()
        listItems.addAll(item.curationInfos)
        streamAdapter.notifyDataSetChanged()

        // Copied to locals so the See all listener captures this bind's id and title.
        val categoryId = item.id
        val categoryName = item.title

        // "See all" is only offered for playlist curations
        // Only the first curation's type is checked. The rest of the list is assumed to match it.
        if (item.curationInfos.firstOrNull()?.type == CurationInfo.CurationType.PLAYLIST.value) {
            binding.itemListInfoTitleView.itemListTitleMore.setVisible()
            binding.itemListInfoTitleView.itemListTitleMore.setOnClickListener { callback.onClickSeeAllCuration(categoryId, categoryName) }
        } else {
            // Also reached when curationInfos is empty, because firstOrNull gives null. A listener
            // from an earlier playlist bind stays attached, but the hidden link cannot be tapped.
            binding.itemListInfoTitleView.itemListTitleMore.setGone()
        }
    }

    interface Callback {
        fun onClickSeeAllCuration(id : Int, title: String)
    }
}
