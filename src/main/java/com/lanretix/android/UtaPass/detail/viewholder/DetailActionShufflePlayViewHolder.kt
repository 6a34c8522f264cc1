/*
 * Binds a row with only a shuffle button. Each updateUI call, reached through the base
 * updateContentFlat, sets a debounced handler that reports SHUFFLE_PLAY through onClickPlay.
 */
package com.lanretix.android.UtaPass.detail.viewholder

import com.lanretix.android.UtaPass.common.extension.debounceClick
import com.lanretix.android.UtaPass.databinding.ItemDetailShufflePlayActionBinding
import com.lanretix.android.UtaPass.domain.usecase.type.PlaylistPlayBehaviorType

class DetailActionShufflePlayViewHolder(
    private val binding: ItemDetailShufflePlayActionBinding,
    callback: Callback
) : DetailActionBaseViewHolder(binding.root, callback) {
	
	override fun updateUI() {
		super.updateUI()
		binding.shufflePlayActionButton.root.debounceClick {
			onClickPlay(PlaylistPlayBehaviorType.SHUFFLE_PLAY)
		}
	}
}
