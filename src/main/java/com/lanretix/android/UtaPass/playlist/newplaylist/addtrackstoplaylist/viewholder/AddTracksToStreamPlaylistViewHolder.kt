/*
 * Stream-playlist version of the add-tracks card: same layout and flow as
 * AddTracksToPlaylistViewHolder, but it is fed a MyStreamPlaylistInfo. It reuses that class's
 * Callback, so one listener can handle both card kinds. The init block hides the like image and
 * sets the click listener. updateContent stores the info, sizes the card from screen width and
 * loads data.cover.small. Taps before the first updateContent are ignored.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.addtrackstoplaylist.viewholder

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseImageViewHolder
import com.lanretix.android.UtaPass.common.extension.setGone
import com.lanretix.android.UtaPass.common.extension.setInvisible
import com.lanretix.android.UtaPass.data.model.MyStreamPlaylistInfo
import com.lanretix.android.UtaPass.databinding.ItemPlaylistCardBinding

class AddTracksToStreamPlaylistViewHolder(
    private val binding: ItemPlaylistCardBinding,
    private val callback: AddTracksToPlaylistViewHolder.Callback
) : BaseImageViewHolder(binding.root) {

    /**
     * Set by updateContent; the click handler reads it, so it must be non-null before a tap is
     * passed on.
     */
    private var myStreamPlaylistInfo: MyStreamPlaylistInfo? = null

    init {
        binding.itemPlaylistCardLikeImage.setGone()
        initClickListener()
    }

    private fun initClickListener() {
        binding.root.setOnClickListener {
            myStreamPlaylistInfo?.let {
                // Here the track count comes from the size of songIds, not from a count field.
                callback.onClickAddTracksToPlaylist(it.id, it.songIds.size)
            }
        }
    }

    override fun initUI() {

    }

    /**
     * Empty; binding happens only through updateContent(MyStreamPlaylistInfo).
     */
    override fun updateContent(currentData: Any?, position: Int, vararg payload: Any?) {

    }

    fun updateContent(data: MyStreamPlaylistInfo) {
        this.myStreamPlaylistInfo = data

        binding.itemPlaylistCardTitle.text = data.title
        binding.itemPlaylistCardLikeLayout.setInvisible()

        val margin = itemView.context.resources.getDimensionPixelSize(R.dimen.list_layout_padding)
        val padding = itemView.context.resources.getDimensionPixelSize(R.dimen.list_item_padding)
        val cardNumber = itemView.context.resources.getInteger(R.integer.playlist_card_number)
        val width = itemView.context.resources.displayMetrics.widthPixels

        // Same sizing rule as the local card, for example (1440 - 2*24 - 12*(3-1)) / 3 = 456
        // pixels.
        val itemSize = (width - 2 * margin - padding * (cardNumber - 1)) / cardNumber

        binding.itemPlaylistCardImage.layoutParams.height = itemSize
        binding.itemPlaylistCardview.layoutParams.height = itemSize

        // Loads the small cover variant, with bg_player_default as the placeholder.
        startImageWithCrossFade(binding.itemPlaylistCardImage, data.cover.small, R.drawable.bg_player_default)
    }
}
