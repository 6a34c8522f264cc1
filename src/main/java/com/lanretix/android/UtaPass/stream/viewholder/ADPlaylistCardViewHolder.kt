/*
 * Binds an ADPlaylistInfo into a playlist card through updateContentFlat. The inherited initUI and
 * updateContent are empty, so a caller must use updateContentFlat for any content to appear. The
 * cover URL feeds both the main image and the blurred background, and a tap anywhere on the card
 * is passed to the Callback.
 */
package com.lanretix.android.UtaPass.stream.viewholder

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseImageViewHolder
import com.lanretix.android.UtaPass.common.extension.setGone
import com.lanretix.android.UtaPass.data.model.ADPlaylistInfo
import com.lanretix.android.UtaPass.databinding.ItemDetailPlaylistCardBgBlurBinding

class ADPlaylistCardViewHolder constructor(
   private val binding: ItemDetailPlaylistCardBgBlurBinding, private val callback: Callback
) : BaseImageViewHolder(binding.root) {

    override fun initUI() {

    }

    override fun updateContent(item: Any?, position: Int, vararg params: Any) {

    }

    fun updateContentFlat(item: Any?) {
        // Anything that is not an ADPlaylistInfo, including null, returns before any view is
        // touched, so the card keeps whatever it showed last.
        val info = item as? ADPlaylistInfo ?: return
        binding.apply {
            itemPlaylistCardLikeLayout.setGone()
                
            itemPlaylistCardTitle.text = info.title
            setAlbumImage(info.coverURL)
            
            root.setOnClickListener {
                callback.onClickAdItem()
            }
        }
    }
        
    private fun setAlbumImage(url: String?) {
        binding.apply {
            // main image
            startImageWithCrossFade(itemPlaylistCardImage, url, R.drawable.bg_player_default)

            // background image
            startImageWithBlur(itemPlaylistCardBackground, url, R.drawable.bg_player_default, 100)
        }
    }

    interface Callback {
        fun onClickAdItem()
    }
}
