/*
 * Lists article cards, one ArticleCardViewHolder per ArticleInfo, each given the optional stream
 * callback. The list starts empty, so nothing shows until updateList supplies articles and forces
 * a full redraw.
 */
package com.lanretix.android.UtaPass.stream.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanretix.android.UtaPass.base.BaseRecyclerViewAdapter
import com.lanretix.android.UtaPass.data.model.stream.ArticleInfo
import com.lanretix.android.UtaPass.databinding.ItemArticleCardBinding
import com.lanretix.android.UtaPass.stream.viewholder.ArticleCardViewHolder
import androidx.recyclerview.widget.RecyclerView.ViewHolder

class ArticleAdapter(
    private val callback: StreamAdapter.Callback?) : BaseRecyclerViewAdapter() {
    private var listItems: List<ArticleInfo> = emptyList()

    companion object {
        const val ARTICLE_CARD = 1
    }

    override fun getListItemCount(): Int {
        return listItems.size
    }

    /**
     * Every card is given 0 as its position, not its index in the list.
     */
    override fun onBindListItemViewHolder(holder: ViewHolder?, position: Int) {
        val item = listItems[position]

        when(holder) {
            is ArticleCardViewHolder -> holder.updateContent(item, 0)
        }
    }

    /**
     * viewType is not checked; every holder is an article card, matching the single type
     * ARTICLE_CARD.
     */
    override fun onCreateListItemViewHolder(parent: ViewGroup, viewType: Int): ViewHolder? {
        val inflater = LayoutInflater.from(parent.context)

        val articleCardBinding = ItemArticleCardBinding.inflate(inflater, parent, false)
        return ArticleCardViewHolder(articleCardBinding, callback)
    }

    /**
     * Replaces the list reference and redraws all cards.
     */
    fun updateList(articles: List<ArticleInfo>) {
        listItems = articles
        notifyDataSetChanged()
    }

    override fun getListItemViewType(position: Int): Int {
        return ARTICLE_CARD
    }
}
