/*
 * Shows a titled, horizontally scrolling row of daily mix channels. The init block sets up the
 * inner RecyclerView once: a horizontal layout manager, a spacing decoration, a snap helper, no
 * margins and a StreamAdapter built from listItems. After that, updateContent only clears and
 * refills listItems, sets the title, hides the "more" view and calls notifyDataSetChanged. Because
 * the adapter is never replaced, the list given to its constructor must be changed in place and
 * not reassigned.
 */
package com.lanretix.android.UtaPass.stream.viewholder

import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseViewHolder
import com.lanretix.android.UtaPass.common.extension.setGone
import com.lanretix.android.UtaPass.common.util.LayoutUtil
import com.lanretix.android.UtaPass.data.model.Channel
import com.lanretix.android.UtaPass.data.model.stream.DailyMixPlayListInfo
import com.lanretix.android.UtaPass.databinding.ItemListInfoBinding
import com.lanretix.android.UtaPass.stream.adapter.StreamAdapter
import com.lanretix.android.UtaPass.view.CustomLinearSnapHelper
import com.lanretix.android.UtaPass.view.itemdecoration.HorizontalSpaceItemDecoration

/**
 * Viewholder containing list of daily mix playlist.
 * @param binding ItemListInfoBinding
 * @param callback StreamAdapter.Callback
 */
class DailyMixListViewHolder(
    private val binding: ItemListInfoBinding,
    private val callback: StreamAdapter.Callback,
) : BaseViewHolder(binding.root) {

    /**
     * This is the list handed to the StreamAdapter constructor. updateContent mutates it in place
     * rather than assigning a new list.
     */
    private val listItems = mutableListOf<Channel>()
    private var streamAdapter = StreamAdapter(listItems)

    init {
        streamAdapter.setCallback(callback)
        // 4 dp is converted to pixels once. It is passed to the decoration along with the
        // list_layout_padding dimension.
        val listItemMargin = LayoutUtil.convertDpToPixel(itemView.context, 4f)
        binding.apply {
            itemStreamList.layoutManager = LinearLayoutManager(
                itemView.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // This is added in init because addItemDecoration appends to the list of decorations.
            // Adding it on every bind would stack the spacing.
            itemStreamList.addItemDecoration(
                HorizontalSpaceItemDecoration(
                    listItemMargin,
                    itemStreamList.context.resources.getDimensionPixelSize(R.dimen.list_layout_padding)
                )
            )
            itemStreamList.adapter = streamAdapter
            // Stops the inner list from passing nested scroll events to an outer scrolling parent.
            itemStreamList.isNestedScrollingEnabled = false
            (itemStreamList.layoutParams as LinearLayout.LayoutParams).leftMargin = 0
            (itemStreamList.layoutParams as LinearLayout.LayoutParams).rightMargin = 0
            // Attached once per view holder, while the RecyclerView is being set up.
            CustomLinearSnapHelper().attachToRecyclerView(itemStreamList)
            //set list padding
            root.setPadding(
                0,
                LayoutUtil.convertDpToPixel(itemView.context, (20f)),
                0,
                LayoutUtil.convertDpToPixel(itemView.context, (20f))
            )
        }
    }

    override fun initUI() {
        // Not used
    }

    override fun updateContent(content: Any?, position: Int, vararg payload: Any) {
        // Any other content type leaves the previous channels and title on screen.
        if (content is DailyMixPlayListInfo) {
            listItems.clear()
            listItems.addAll(content.playlists)
            binding.itemListInfoTitleView.itemListTitle.text = content.title
            // The "more" view is hidden on every bind, whatever the content.
            binding.itemListInfoTitleView.itemListTitleMore.setGone()
            listItems.clear()
            listItems.addAll(content.playlists)
            // The whole list is refilled, so every row is rebound. For example, going from 3
            // channels to 5 makes the adapter show all 5 from their new data.
            streamAdapter.notifyDataSetChanged()
        }
    }
}
