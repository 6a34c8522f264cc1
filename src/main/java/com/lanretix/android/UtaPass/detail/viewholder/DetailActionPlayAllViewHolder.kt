/*
 * Binds a row with a play-in-order button and a shuffle button. Each updateUI call, reached
 * through the base updateContentFlat, sets debounced click handlers that report the matching play
 * behavior through onClickPlay.
 */
package com.lanretix.android.UtaPass.detail.viewholder

import com.lanretix.android.UtaPass.common.extension.debounceClick
import com.lanretix.android.UtaPass.databinding.ItemDetailPlayAllActionBinding
import com.lanretix.android.UtaPass.domain.usecase.type.PlaylistPlayBehaviorType

class DetailActionPlayAllViewHolder(
    private val binding: ItemDetailPlayAllActionBinding,
    callback: Callback
) : DetailActionBaseViewHolder(binding.root, callback) {

    override fun updateUI() {
        super.updateUI()
        binding.playActionButton.root.debounceClick {
            onClickPlay(PlaylistPlayBehaviorType.PLAY_IN_ORDER)
        }
        binding.shufflePlayActionButton.root.debounceClick {
            onClickPlay(PlaylistPlayBehaviorType.SHUFFLE_PLAY)
        }
    }
}
