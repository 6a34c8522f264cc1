/*
 * Fills a share row from the item's drawable and string resource ids and reports taps on the row
 * through the callback.
 */
package com.lanretix.android.UtaPass.share

import com.lanretix.android.UtaPass.base.BaseViewHolder
import com.lanretix.android.UtaPass.databinding.ItemSocialShareBinding
import com.lanretix.android.UtaPass.domain.usecase.share.GetShareContextMenuUseCase

class SocialShareViewHolder(private val binding: ItemSocialShareBinding,
                            private val callback: Callback): BaseViewHolder(binding.root) {
    override fun initUI() {

    }

    /**
     * Other data types leave the row as it was last bound; the listener is reset on each bind so a
     * recycled row reports its current item.
     */
    override fun updateContent(contentData: Any?, position: Int, vararg payloadArguments: Any) {
        if(contentData is GetShareContextMenuUseCase.ShareMenuInfo) {
            binding.iconImageView.setImageResource(contentData.drawableId)
            binding.appNameTextView.setText(contentData.nameId)

            binding.shareLayout.setOnClickListener {
                callback.onClickSocialShareItem(contentData)
            }
        }
    }

    interface Callback {
        fun onClickSocialShareItem(data: GetShareContextMenuUseCase.ShareMenuInfo)
    }
}
