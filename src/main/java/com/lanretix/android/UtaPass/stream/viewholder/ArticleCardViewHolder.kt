/*
 * Shows one ArticleInfo as a card with a rounded cover, a title and a publish date, and reports
 * taps through StreamAdapter.Callback. The click listener is set once in init, but it reads
 * articleInfo, which only updateContent fills in.
 */
package com.lanretix.android.UtaPass.stream.viewholder

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseImageViewHolder
import com.lanretix.android.UtaPass.common.util.image.setRoundedCornersImage
import com.lanretix.android.UtaPass.data.model.stream.ArticleInfo
import com.lanretix.android.UtaPass.databinding.ItemArticleCardBinding
import com.lanretix.android.UtaPass.stream.adapter.StreamAdapter

class ArticleCardViewHolder(private val binding: ItemArticleCardBinding, val callback: StreamAdapter.Callback?) : BaseImageViewHolder(binding.root) {

    /**
     * This must be assigned by updateContent before the card can be tapped, because the click
     * listener set in init reads it.
     */
    private lateinit var articleInfo: ArticleInfo

    init {
        setItemOnClickListener()
    }

    private fun setItemOnClickListener() {
        binding.root.setOnClickListener {
            // A tap does nothing when the link is empty or the callback is null.
            if (articleInfo.link.isNotEmpty()) {
                callback?.onClickArticle(articleInfo.link)
            }
        }
    }

    override fun initUI() {}

    override fun updateContent(item: Any?, position: Int, vararg params: Any) {
        if (item is ArticleInfo) {
            binding.run {
                articleCover.setRoundedCornersImage(itemView.context, item.coverURL, itemView.context.resources.getDimensionPixelSize(R.dimen.article_card_image_corner))
                articleInfo = item
                articleTitle.text = item.title
                articlePublishDate.text = item.publishedDate
            }
        }
    }

    interface Callback {
        fun onClickArticle(url: String)
    }
}
