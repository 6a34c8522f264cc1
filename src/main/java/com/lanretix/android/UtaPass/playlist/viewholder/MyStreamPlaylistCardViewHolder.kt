/*
 * Binds a MyStreamPlaylistInfo to a square playlist card. initUI caches two padding dimensions,
 * and updateContent uses them to size the card, loads the medium cover with a cross-fade, hides
 * the like layout and sends clicks to the callback with the playlist id. If initUI has not run,
 * both paddings stay 0 and the cards come out wider.
 */
package com.lanretix.android.UtaPass.playlist.viewholder

import android.view.View
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseImageViewHolder
import com.lanretix.android.UtaPass.data.model.MyStreamPlaylistInfo
import com.lanretix.android.UtaPass.databinding.ItemPlaylistCardBinding
import com.lanretix.android.UtaPass.view.callback.MyStreamPlaylistCallback

class MyStreamPlaylistCardViewHolder(
    private val binding: ItemPlaylistCardBinding,
    private val callback: MyStreamPlaylistCallback
) : BaseImageViewHolder(binding.root) {

    private var listItemPadding = 0
    private var listLayoutPadding = 0
    private lateinit var playlist: MyStreamPlaylistInfo

    override fun initUI() {
        listLayoutPadding = itemView.context.resources.getDimensionPixelSize(R.dimen.detail_list_layout_padding)
        listItemPadding = itemView.context.resources.getDimensionPixelSize(R.dimen.detail_list_item_padding)
    }

    override fun updateContent(info: Any?, position: Int, vararg payloads: Any) {
        // Null or non-matching items return early, leaving the previous binding on screen.
        if (info !is MyStreamPlaylistInfo) return
        playlist = info
        binding.itemPlaylistCardTitle.text = playlist.title
        // Square card sized so that playlist_card_number cards fit in one row
        val displayWidth = itemView.context.resources.displayMetrics.widthPixels
        val cardAmountPerRow = itemView.context.resources.getInteger(R.integer.playlist_card_number)
        // Integer division drops the remainder, e.g. width 1080, layout padding 16, item padding
        // 8, two cards: (1080 - 32 - 8) / 2 = 520.
        val cardWidth = (displayWidth - listLayoutPadding * 2 - listItemPadding * (cardAmountPerRow - 1)) / cardAmountPerRow
        binding.itemPlaylistCardview.layoutParams.height = cardWidth
        binding.itemPlaylistCardview.layoutParams.width = cardWidth
        startImageWithCrossFade(
            binding.itemPlaylistCardImage,
            playlist.cover.medium, R.drawable.bg_player_default
        )
        binding.itemPlaylistCardLikeLayout.visibility = View.GONE
        // The listener reads the playlist field when clicked, so it reports whichever playlist was
        // bound most recently.
        binding.itemPlaylistContentLayout.setOnClickListener {
            callback.onClickUserMadeStreamDetail(playlist.id)
        }
    }
}
