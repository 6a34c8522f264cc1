/*
 * Shows one favorite-mix row, a title above a horizontally scrolling list of playlists drawn by a
 * nested StreamAdapter. The constructor sets up padding, spacing, snapping and the adapter once
 * for each holder. After that, updateContent only changes the title and the contents of listItems,
 * which the adapter was built over, and then notifies the adapter. Taps inside the row go to the
 * callback that the constructor passes to the adapter.
 */
package com.lanretix.android.UtaPass.stream.viewholder

import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseViewHolder
import com.lanretix.android.UtaPass.common.extension.setGone
import com.lanretix.android.UtaPass.common.util.LayoutUtil
import com.lanretix.android.UtaPass.data.model.stream.FavoriteMixInfo
import com.lanretix.android.UtaPass.databinding.ItemListInfoBinding
import com.lanretix.android.UtaPass.stream.adapter.StreamAdapter
import com.lanretix.android.UtaPass.view.StartSnapHelper
import com.lanretix.android.UtaPass.view.itemdecoration.HorizontalSpaceItemDecoration

class FavoriteMixInfoListViewHolder(
    private val binding: ItemListInfoBinding,
    val callback: StreamAdapter.Callback
) : BaseViewHolder(binding.root) {

    /**
     * Filled only in updateContent and given to the adapter at construction; it holds Any, so the
     * playlists go to the adapter as untyped items.
     */
    private val listItems = mutableListOf<Any>()
    private val streamAdapter: StreamAdapter

    init {
        // The 20dp top and bottom padding is converted to pixels, so it scales with screen
        // density; left and right padding are zero.
        binding.itemListRootLayout.setPadding(
                0,
                LayoutUtil.convertDpToPixel(itemView.context, 20f),
                0,
                LayoutUtil.convertDpToPixel(itemView.context, 20f)
            )

        // The title's more view is hidden for this row type.
        binding.itemListInfoTitleView.itemListTitleMore.setGone()

        streamAdapter = StreamAdapter(listItems)
        streamAdapter.setCallback(callback)

        val groupAdapter = binding.itemStreamList

        // The list is horizontal and not reversed, so the first playlist sits at the left edge.
        groupAdapter.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        // Items are spaced 4dp apart, and list_layout_padding is passed as the second argument, so
        // the ends are set by the decoration, not by margins.
        groupAdapter.addItemDecoration(
            HorizontalSpaceItemDecoration(
                LayoutUtil.convertDpToPixel(itemView.context, 4f),
                itemView.context.resources.getDimension(R.dimen.list_layout_padding).toInt()
            )
        )
        groupAdapter.adapter = streamAdapter
        groupAdapter.isNestedScrollingEnabled = false

        (groupAdapter.layoutParams as LinearLayout.LayoutParams).leftMargin = 0
        (groupAdapter.layoutParams as LinearLayout.LayoutParams).rightMargin = 0

        val snapHelper = StartSnapHelper()
        snapHelper.attachToRecyclerView(groupAdapter)
    }

    override fun initUI() = Unit

    /**
     * Anything that is not a FavoriteMixInfo, including null, falls through the when and leaves
     * the previous title and playlists on screen.
     */
    override fun updateContent(item: Any?, position: Int, vararg payloads: Any?) {
        when (item) {
            is FavoriteMixInfo -> {
                binding.itemListInfoTitleView.itemListTitle.text = item.title
                // Clearing before addAll matters when a recycled holder is bound again; without
                // it, the old row's playlists would stay in front of the new ones.
                listItems.clear()
                binding.itemStreamList.tag = item.title
                listItems.addAll(item.favoriteMixPlaylists)
                // A full refresh is signalled because the whole list was replaced; no per-item
                // diff is computed.
                streamAdapter.notifyDataSetChanged()
            }
        }
    }
}
