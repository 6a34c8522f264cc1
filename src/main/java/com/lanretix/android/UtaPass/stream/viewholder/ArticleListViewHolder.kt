/*
 * Shows a titled, horizontally scrolling row of articles backed by an ArticleAdapter that receives
 * the same StreamAdapter.Callback. The adapter, layout manager and spacing are built once in init.
 * updateContent then only swaps the title and hands the new list to that same adapter, so
 * rebinding a recycled holder never rebuilds the list.
 */
package com.lanretix.android.UtaPass.stream.viewholder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseViewHolder
import com.lanretix.android.UtaPass.common.util.LayoutUtil
import com.lanretix.android.UtaPass.data.model.stream.ArticleListInfo
import com.lanretix.android.UtaPass.databinding.ItemArticleListBinding
import com.lanretix.android.UtaPass.stream.adapter.ArticleAdapter
import com.lanretix.android.UtaPass.stream.adapter.StreamAdapter
import com.lanretix.android.UtaPass.view.itemdecoration.HorizontalSpaceItemDecoration

class ArticleListViewHolder(private val binding: ItemArticleListBinding, val callback: StreamAdapter.Callback?) : BaseViewHolder(binding.root) {

    private var articleAdapter: ArticleAdapter

    init {
        initListUI()
        articleAdapter = ArticleAdapter(callback)

        binding.articleListview.run {
            // Half of this 8dp pixel value goes to the decoration. The decoration is added here in
            // init rather than per bind, because each addItemDecoration call adds another
            // decoration and the spacing would grow on every rebind.
            val itemSpace: Int = LayoutUtil.convertDpToPixel(itemView.context, 8f)
            layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(HorizontalSpaceItemDecoration(itemSpace / 2, 0))
            adapter = articleAdapter
            isNestedScrollingEnabled = false
        }
    }

    override fun initUI() {}

    private fun initListUI() {
        binding.run {
            root.setPadding(0, LayoutUtil.convertDpToPixel(itemView.context, 25f), 0, LayoutUtil.convertDpToPixel(itemView.context, 20f))
            root.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white))
        }
    }

    override fun updateContent(item: Any?, position: Int, vararg params: Any) {
        // Items of other types leave the previous title and list in place.
        if (item is ArticleListInfo) {
            binding.run {
                articleListTitle.text = item.title
                articleAdapter.updateList(item.listItems)
            }
        }
    }

}
