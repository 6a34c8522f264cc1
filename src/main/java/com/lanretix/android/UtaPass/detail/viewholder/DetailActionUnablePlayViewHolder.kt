package com.lanretix.android.UtaPass.detail.viewholder

import com.lanretix.android.UtaPass.databinding.ItemDetailUnablePlayActionBinding

/**
 * Stands in for the action row of a playlist that cannot be played (missing everywhere; written from
 * its caller StreamPlaylistDetailAdapter, PLAY_UNABLE). Its layout item_detail_unable_play_action is
 * an empty row, so it offers no play buttons.
 */
class DetailActionUnablePlayViewHolder(
    binding: ItemDetailUnablePlayActionBinding,
    callback: Callback
) : DetailActionBaseViewHolder(binding.root, callback)
