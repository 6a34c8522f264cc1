/*
 * Binds one playlist card. updateContentFlat makes the root visible, sets the title, loads the
 * cover with a cross-fade and shows a mask on every card except the center one, while hide makes
 * the root invisible for placeholder rows. Because holders are reused, updateContentFlat resets
 * visibility and the mask on each bind.
 */
package com.lanretix.android.UtaPass.onboard

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseImageViewHolder
import com.lanretix.android.UtaPass.common.extension.setGone
import com.lanretix.android.UtaPass.common.extension.setInvisible
import com.lanretix.android.UtaPass.common.extension.setVisible
import com.lanretix.android.UtaPass.data.model.Channel
import com.lanretix.android.UtaPass.databinding.ItemOnBoardArtistPlaylistBinding

class OnBoardArtistPlaylistViewHolder(private val binding: ItemOnBoardArtistPlaylistBinding) :
    BaseImageViewHolder(binding.root) {

    override fun initUI() {

    }

    override fun updateContent(item: Any?, position: Int, vararg params: Any) {
    }

    fun hide() {
        binding.root.setInvisible()
    }

    fun updateContentFlat(channel: Channel, isCenter: Boolean){
        binding.root.setVisible()

        binding.labelPlaylistTitle.text = channel.title
        startImageWithCrossFade(binding.viewPlaylistCover,
                channel.cover,
                R.drawable.bg_player_default
        )

        if(isCenter){
            // Only the center card loses its mask; with centerPosition 2, row 2 shows its cover
            // bare and all other rows keep the overlay.
            binding.viewPlaylistCoverMask.setGone()
        }else{
            binding.viewPlaylistCoverMask.setVisible()
        }
    }

    companion object {
        fun newInstance(view: ViewGroup): OnBoardArtistPlaylistViewHolder {
            // attachToParent is false because RecyclerView adds the item view to the parent
            // itself.
            val binding = ItemOnBoardArtistPlaylistBinding.inflate(
                LayoutInflater.from(view.context),
                view, false
            )

            return OnBoardArtistPlaylistViewHolder(binding)
        }
    }

}
