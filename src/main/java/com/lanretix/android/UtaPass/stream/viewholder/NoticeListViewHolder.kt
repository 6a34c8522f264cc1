/*
 * Shows a notice module as a nested vertical list inside a stream row, capped at three entries.
 * The constructor sets up the inner RecyclerView once, with a StreamAdapter built over listItems
 * and the given callback. Each updateContent call then sets padding, refills listItems in place
 * and notifies the adapter.
 */
package com.lanretix.android.UtaPass.stream.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseViewHolder
import com.lanretix.android.UtaPass.common.util.LayoutUtil
import com.lanretix.android.UtaPass.data.model.NoticeList
import com.lanretix.android.UtaPass.databinding.ItemListNoticeBinding
import com.lanretix.android.UtaPass.stream.adapter.StreamAdapter
import com.lanretix.android.UtaPass.view.itemdecoration.VerticalSpaceItemDecoration
import kotlin.math.min

class NoticeListViewHolder(
    val binding: ItemListNoticeBinding,
    val callback: StreamAdapter.Callback
) : BaseViewHolder(binding.root) {

    /**
     * This stays the same list object that streamAdapter received at construction, and
     * updateContent only clears and refills it.
     */
    private val listItems = mutableListOf<Any>()
    private val streamAdapter = StreamAdapter(listItems)

    init {
        streamAdapter.setCallback(callback)
        with(binding.itemListNotice) {
            layoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
            val verticalSpaceItemDecoration = VerticalSpaceItemDecoration(
                itemView.context.resources.getDimension(R.dimen.notice_list_item_spacing).toInt()
            )
            addItemDecoration(verticalSpaceItemDecoration)
            adapter = streamAdapter
            isNestedScrollingEnabled = false
        }
    }

    override fun updateContent(data: Any?, position: Int, vararg params: Any) {
        if (data is NoticeList) {
            // An empty notice list gets zero padding so the row collapses; otherwise it gets 20dp
            // at top and bottom. Both branches set padding because a recycled holder may still
            // carry the previous bind's values.
            if (data.listItems.isEmpty()) {
                binding.itemListRootLayout.setPadding(0, 0, 0, 0)
            } else {
                binding.itemListRootLayout.setPadding(
                    0,
                    LayoutUtil.convertDpToPixel(itemView.context, 20f),
                    0,
                    LayoutUtil.convertDpToPixel(itemView.context, 20f)
                )
            }

            listItems.clear()
            // Takes at most NOTICE_ITEM_COUNT_LIMIT items. For example, 5 notices give indices 0
            // until 3, while 2 notices give both.
            val numberOfItem = data.listItems.subList(
                0,
                min(NOTICE_ITEM_COUNT_LIMIT, data.listItems.size)
            )
            listItems.addAll(numberOfItem)

            streamAdapter.notifyDataSetChanged()
        }
    }

    override fun initUI() {
    }

    companion object {
        private const val NOTICE_ITEM_COUNT_LIMIT = 3
    }
}
