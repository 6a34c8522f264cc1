/*
 * Binds the play-in-order and shuffle row and enables each button according to the bound play
 * info's playAction. updateUI first sets each button's enabled state, then tints the shuffle
 * button to match that state, then attaches debounced click handlers that report the chosen
 * behavior through onClickPlay.
 */
package com.lanretix.android.UtaPass.detail.viewholder

import android.content.res.ColorStateList

import androidx.core.content.ContextCompat

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.common.extension.debounceClick
import com.lanretix.android.UtaPass.data.model.DetailPlayInfo
import com.lanretix.android.UtaPass.databinding.ItemDetailPlayAllActionBinding
import com.lanretix.android.UtaPass.domain.usecase.type.PlaylistPlayBehaviorType

class DetailActionViewHolder(
    private val binding: ItemDetailPlayAllActionBinding,
    callback: Callback
) : DetailActionBaseViewHolder(binding.root, callback) {

    private fun setPlayButtonListener() {
        binding.playActionButton.root.debounceClick {
            onClickPlay(PlaylistPlayBehaviorType.PLAY_IN_ORDER)
        }
        binding.shufflePlayActionButton.root.debounceClick {
            onClickPlay(PlaylistPlayBehaviorType.SHUFFLE_PLAY)
        }
    }
    
    /**
     * Reads isEnabled, so it must run after updateUI has set it. An enabled button uses
     * colorPrimary and a disabled one uses karuta_orange_05, and the tint goes on both the icon
     * and the text.
     */
    private fun updateShufflePlayButton() {
        val tintColor =
            if (binding.shufflePlayActionButton.root.isEnabled)
                ContextCompat.getColor(binding.root.context, R.color.colorPrimary)
            else
                ContextCompat.getColor(binding.root.context, R.color.karuta_orange_05)
        binding.shufflePlayActionButton.run {
            shufflePlaybarPlayIcon.imageTintList = ColorStateList.valueOf(tintColor)
            shufflePlaybarPlayText.setTextColor(tintColor)
        }
    }

    override fun updateUI() {
        super.updateUI()
        // With no play info, the buttons keep whatever enabled state the view already had.
        detailPlayInfo?.let { detailPlayInfo ->
            when(detailPlayInfo.playAction){
                DetailPlayInfo.PlayAction.Default -> {
                    binding.playActionButton.root.isEnabled = true
                    binding.shufflePlayActionButton.root.isEnabled = true
                }

                DetailPlayInfo.PlayAction.Disable -> {
                    binding.playActionButton.root.isEnabled = false
                    binding.shufflePlayActionButton.root.isEnabled = false
                }

                // Shuffle enables only the shuffle button and disables the in-order button.
                DetailPlayInfo.PlayAction.Shuffle -> {
                    binding.playActionButton.root.isEnabled = false
                    binding.shufflePlayActionButton.root.isEnabled = true
                }
                else -> {
                    // Any other playAction value stops binding with an exception.
                    throw Exception("No This Action Type -> ${detailPlayInfo.playAction}")
                }
            }
        }
        
        updateShufflePlayButton()
        // Handlers are set on every bind, whatever the enabled state.
        setPlayButtonListener()
    }
}
