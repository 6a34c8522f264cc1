/*
 * Binds one curation card: title, a type-dependent subtitle, a cross-faded cover image and a
 * blurred copy of the same cover as background, and reports taps through the callback. Holders are
 * recycled, so every bind first resets the title line limit, hides the like layout, shows the logo
 * and decides subtitle visibility before applying the new item.
 */
package com.lanretix.android.UtaPass.stream.viewholder

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseImageViewHolder
import com.lanretix.android.UtaPass.common.extension.setGone
import com.lanretix.android.UtaPass.common.extension.setVisible
import com.lanretix.android.UtaPass.data.model.CurationInfo
import com.lanretix.android.UtaPass.databinding.ItemPlaylistCardBgBlurBinding
import com.lanretix.android.UtaPass.stream.adapter.StreamAdapter

class CurationCardViewHolder(
    private val binding: ItemPlaylistCardBgBlurBinding,
    private val callback: StreamAdapter.Callback
) : BaseImageViewHolder(binding.root) {

    /**
     * The line limit from the inflated layout, captured once so it can be restored after a
     * podcast-episode bind changed it to 2.
     */
    private val defaultTitleMaxLines = binding.itemPlaylistCardTitle.maxLines

    override fun initUI() {

    }

    override fun updateContent(item: Any?, position: Int, vararg arg: Any) {
        if (item !is CurationInfo) return

        binding.apply {
            itemPlaylistCardLikeLayout.setGone()
            itemPlaylistLogo.setVisible()
            itemPlaylistCardTitle.text = item.title
            itemPlaylistCardTitle.maxLines = defaultTitleMaxLines

            // PLAYLIST joins artistTags with the default ", " separator, so ["A", "B"] gives "A,
            // B". PODCAST_CHANNEL shows the podcaster. PODCAST_EPISODE and unknown types yield an
            // empty subtitle, and episodes allow two title lines.
            val descText: CharSequence = when (item.type) {
                CurationInfo.CurationType.PLAYLIST.value -> {
                    item.artistTags.joinToString()
                }

                CurationInfo.CurationType.PODCAST_CHANNEL.value -> {
                    item.podcaster
                }

                CurationInfo.CurationType.PODCAST_EPISODE.value -> {
                    itemPlaylistCardTitle.maxLines = 2
                    ""
                }

                else -> {
                    ""
                }
            }

            // An empty text, including one from an empty tag list, hides the subtitle instead of
            // leaving a blank line.
            if (descText.isNotEmpty()) {
                itemPlaylistCardSubtitle.text = descText
                itemPlaylistCardSubtitle.setVisible()
            } else {
                itemPlaylistCardSubtitle.setGone()
            }

            startImageWithCrossFade(
                itemPlaylistCardImage,
                item.coverUrl,
                R.drawable.bg_player_default
            )
            // Uses the same cover URL and placeholder as the foreground image, with the value 100
            // passed to startImageWithBlur.
            startImageWithBlur(
                itemPlaylistCardBackground,
                item.coverUrl,
                R.drawable.bg_player_default,
                100
            )
        }

        // Replaced on each bind so it captures the current item. The rank is computed at tap time:
        // layoutPosition 2 sends "3".
        binding.root.setOnClickListener {
            callback.onClickCurationItem(
                CurationInfo.CurationType.fromValue(item.type),
                item.id,
                rank = (layoutPosition + 1).toString()
            )
        }
    }

    interface Callback {
        fun onClickCurationItem(
            curationType: CurationInfo.CurationType,
            id: String,
            rank: String
        )
    }
}
