/*
 * Shows a titled, horizontally snapping row of StreamPlaylist cards for an ArtistMixPlayListInfo,
 * through a nested StreamAdapter built from this holder's listItems and callback. init sets up the
 * header first and the list second, and does so only once. Each updateContent then refills
 * listItems in place and calls notifyDataSetChanged, so the adapter is never replaced. The
 * lateinit streamAdapter is assigned in init, so it is ready before any bind.
 */
package com.lanretix.android.UtaPass.stream.viewholder

import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseViewHolder
import com.lanretix.android.UtaPass.common.extension.setGone
import com.lanretix.android.UtaPass.common.util.LayoutUtil
import com.lanretix.android.UtaPass.data.model.StreamPlaylist
import com.lanretix.android.UtaPass.data.model.stream.ArtistMixPlayListInfo
import com.lanretix.android.UtaPass.databinding.ItemListInfoBinding
import com.lanretix.android.UtaPass.stream.adapter.StreamAdapter
import com.lanretix.android.UtaPass.view.CustomLinearSnapHelper
import com.lanretix.android.UtaPass.view.itemdecoration.HorizontalSpaceItemDecoration

class ArtistMixListViewHolder(private val binding: ItemListInfoBinding, private val callback: StreamAdapter.Callback) : BaseViewHolder(binding.root) {
    private lateinit var streamAdapter: StreamAdapter
    /**
     * This list is passed to StreamAdapter at construction and is later cleared and refilled in
     * place rather than reassigned. The notifyDataSetChanged call in updateContent is what prompts
     * the adapter to redraw.
     */
    private val listItems = mutableListOf<StreamPlaylist>()

    init {
        initListUI(binding)
        initAdapter()
    }

    private fun initAdapter() {
        streamAdapter = StreamAdapter(listItems).apply {
            setCallback(this@ArtistMixListViewHolder.callback)
        }

        binding.run {
            val itemSpace: Int = LayoutUtil.convertDpToPixel(itemView.context, 4f)
            itemStreamList.run {
                layoutManager = LinearLayoutManager(itemView.context, androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false)
                // The decoration is added once in init, because each addItemDecoration call stacks
                // another one. The second argument is the list_layout_padding dimension.
                addItemDecoration(
                        HorizontalSpaceItemDecoration(itemSpace, context.resources.getDimensionPixelSize(R.dimen.list_layout_padding))
                )
                adapter = streamAdapter
                isNestedScrollingEnabled = false
                (this.layoutParams as LinearLayout.LayoutParams).leftMargin = 0
                (this.layoutParams as LinearLayout.LayoutParams).rightMargin = 0
                CustomLinearSnapHelper().attachToRecyclerView(this)
            }
        }
    }

    override fun initUI() {}

    /**
     * Runs from init before initAdapter, so the 20dp top and bottom padding and the setGone call
     * on the header's more view are applied once per holder, not once per bind.
     */
    private fun initListUI(binding: ItemListInfoBinding) {
        binding.run {
            itemListInfoTitleView.itemListTitleMore.setGone()
            root.setPadding(0, LayoutUtil.convertDpToPixel(itemView.context, 20f), 0, LayoutUtil.convertDpToPixel(itemView.context, 20f))
        }
    }

    override fun updateContent(item: Any?, position: Int, vararg params: Any) {
        if (item is ArtistMixPlayListInfo) {
            binding.run {
                itemListInfoTitleView.itemListTitle.text = item.title
                // Clearing before addAll makes the row show exactly item.playlists instead of
                // adding to the items from earlier binds. An empty playlists list leaves the row
                // empty.
                listItems.clear()
                itemStreamList.tag = item.title
                listItems.addAll(item.playlists)
                streamAdapter.notifyDataSetChanged()
            }
        }
    }
}
