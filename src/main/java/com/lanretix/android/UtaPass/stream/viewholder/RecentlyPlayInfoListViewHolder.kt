/*
 * Shows recently played items as a titled horizontal carousel that snaps each item to its start
 * edge. All layout setup happens once in the constructor: vertical-only padding, a hidden "more"
 * view, and a horizontal StreamAdapter list with spacing decoration and zeroed side margins.
 * updateContent only sets the title and replaces the items, then notifies the adapter.
 */
package com.lanretix.android.UtaPass.stream.viewholder

import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseViewHolder
import com.lanretix.android.UtaPass.common.extension.setGone
import com.lanretix.android.UtaPass.common.util.LayoutUtil
import com.lanretix.android.UtaPass.data.model.stream.RecentPlayedInfoList
import com.lanretix.android.UtaPass.data.model.stream.RecentlyPlayInfo
import com.lanretix.android.UtaPass.databinding.ItemListInfoBinding
import com.lanretix.android.UtaPass.stream.adapter.StreamAdapter
import com.lanretix.android.UtaPass.view.StartSnapHelper
import com.lanretix.android.UtaPass.view.itemdecoration.HorizontalSpaceItemDecoration

class RecentlyPlayInfoListViewHolder(
    private val binding: ItemListInfoBinding,
    val callback: StreamAdapter.Callback
) : BaseViewHolder(binding.root) {

    /**
     * This stays the same list object that was passed to streamAdapter, and updateContent clears
     * and refills it instead of assigning a new one.
     */
    private val listItems = mutableListOf<RecentlyPlayInfo>()
    private val streamAdapter = StreamAdapter(listItems)

    init {
        //Only vertical padding, no horizontal padding
        binding.itemListRootLayout.setPadding(
            0,
            LayoutUtil.convertDpToPixel(itemView.context, 20f),
            0,
            LayoutUtil.convertDpToPixel(itemView.context, 20f)
        )
        //hide list title "more" view
        binding.itemListInfoTitleView.itemListTitleMore.setGone()

        streamAdapter.setCallback(callback)

        with(binding.itemStreamList) {
            layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            // Puts 4dp between items; the second argument is the list_layout_padding dimension
            // converted to whole pixels.
            val horizontalSpaceItemDecoration = HorizontalSpaceItemDecoration(
                LayoutUtil.convertDpToPixel(itemView.context, 4f),
                itemView.resources.getDimension(R.dimen.list_layout_padding).toInt()
            )
            addItemDecoration(horizontalSpaceItemDecoration)
            adapter = streamAdapter
            isNestedScrollingEnabled = false
            //remove horizontal margins of the recyclerView
            (layoutParams as LinearLayout.LayoutParams).leftMargin = 0
            (layoutParams as LinearLayout.LayoutParams).rightMargin = 0
            //Add snap helper scroll item to align left edge
            val startSnapHelper = StartSnapHelper()
            startSnapHelper.attachToRecyclerView(this)
        }
    }

    override fun updateContent(data: Any?, position: Int, vararg params: Any) {
        if (data is RecentPlayedInfoList) {
            binding.itemListInfoTitleView.itemListTitle.text = data.title
            // Replaces every item on each bind, so a shorter list leaves no stale entries. An
            // empty recentlyPlayInfoList leaves an empty carousel with the title still shown.
            listItems.clear()
            listItems.addAll(data.recentlyPlayInfoList)
            streamAdapter.notifyDataSetChanged()
        }
    }

    override fun initUI() {
    }
}
