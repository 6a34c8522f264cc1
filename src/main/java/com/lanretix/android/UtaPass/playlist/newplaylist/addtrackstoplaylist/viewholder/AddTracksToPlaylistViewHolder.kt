/*
 * Shows one playlist card in the list of playlists that tracks can be added to, and reports taps
 * on it to the caller. At construction the like image is hidden and the root click listener is
 * set. After that, updateContent(Playlist) stores the playlist and sets the title, a computed card
 * height and the cover image. A tap only reaches Callback after that call has set playlist.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.addtrackstoplaylist.viewholder

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseImageViewHolder
import com.lanretix.android.UtaPass.common.extension.setGone
import com.lanretix.android.UtaPass.common.extension.setInvisible
import com.lanretix.android.UtaPass.data.model.Playlist
import com.lanretix.android.UtaPass.databinding.ItemPlaylistCardBinding

/**
 * Add Tracks to Playlist card view holder
 */
class AddTracksToPlaylistViewHolder(private val binding: ItemPlaylistCardBinding, private val callback: Callback) : BaseImageViewHolder(binding.root) {

    /**
     * Null until updateContent(Playlist) runs, so an early tap does nothing.
     */
    private var playlist: Playlist? = null

    init {
        binding.itemPlaylistCardLikeImage.setGone()
        initClickListener()
    }

    private fun initClickListener() {
        binding.root.setOnClickListener {
            playlist?.let {
                // Sends the playlist id and its playlistTrackCount, so the receiver gets the
                // current size without looking up the playlist again.
                callback.onClickAddTracksToPlaylist(it.id, it.playlistTrackCount)
            }
        }
    }

    override public fun initUI() {
    }

    /**
     * Empty, so content has to arrive through the typed updateContent(Playlist) overload below.
     */
    override fun updateContent(currentData: Any, position: Int, vararg payload: Any?) {
    }

    fun updateContent(data: Playlist) {
        playlist = data

        binding.itemPlaylistCardTitle.text = data.title
        binding.itemPlaylistCardLikeLayout.setInvisible()

        val margin = itemView.context.resources.getDimensionPixelSize(R.dimen.list_layout_padding)
        val padding = itemView.context.resources.getDimensionPixelSize(R.dimen.list_item_padding)
        val cardNumber = itemView.context.resources.getInteger(R.integer.playlist_card_number)
        val width = itemView.context.resources.displayMetrics.widthPixels

        // Splits the screen width among cardNumber cards after removing both outer margins and the
        // gaps between cards; for example (1080 - 2*16 - 8*(2-1)) / 2 = 520, with integer division
        // dropping any remainder.
        val itemSize = (width - 2 * margin - padding * (cardNumber - 1)) / cardNumber

        // Only the heights are set, and both the image and the card get the per-card width value.
        binding.itemPlaylistCardImage.layoutParams.height = itemSize
        binding.itemPlaylistCardview.layoutParams.height = itemSize

        startImageWithCrossFade(binding.itemPlaylistCardImage, data, R.drawable.bg_player_default)
    }

    interface Callback {
        fun onClickAddTracksToPlaylist(playlistID: String?, numberSongsInPlaylist: Int)
    }
}
