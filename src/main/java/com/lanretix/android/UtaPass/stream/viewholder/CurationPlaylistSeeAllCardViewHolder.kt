/*
 * Binds a PlaylistInfo to a playlist card with a blurred backdrop. The title is limited to one
 * line, and the artist tags appear as a subtitle only when there are any. The cover URL loads
 * twice: cross-faded into the foreground image and blurred into the background. A tap reports the
 * playlist's curation type and id through Callback. initUI reads two padding dimensions into
 * fields.
 */
package com.lanretix.android.UtaPass.stream.viewholder

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseImageViewHolder
import com.lanretix.android.UtaPass.common.extension.setGone
import com.lanretix.android.UtaPass.common.extension.setVisible
import com.lanretix.android.UtaPass.data.model.CurationInfo
import com.lanretix.android.UtaPass.data.model.stream.PlaylistInfo
import com.lanretix.android.UtaPass.databinding.ItemDetailPlaylistCardBgBlurBinding

class CurationPlaylistSeeAllCardViewHolder(
    private val binding: ItemDetailPlaylistCardBgBlurBinding,
    private val callback: Callback,
) : BaseImageViewHolder(binding.root) {

    interface Callback {
        fun onClickCurationItem(type: CurationInfo.CurationType, id: String)
    }

    private var listLayoutPadding: Int = 0
    private var listItemPadding: Int = 0

    override fun initUI() {
        listLayoutPadding =
            itemView.context.resources.getDimensionPixelSize(R.dimen.detail_list_layout_padding)
        listItemPadding =
            itemView.context.resources.getDimensionPixelSize(R.dimen.detail_list_item_padding)
    }

    override fun updateContent(content: Any?, position: Int, vararg payload: Any) {
        // Content that is not a PlaylistInfo is ignored, so the views keep whatever the previous
        // bind set.
        if (content is PlaylistInfo) {
            binding.apply {
                itemPlaylistCardLikeLayout.setGone()
                itemPlaylistCardTitle.text = content.title
                itemPlaylistCardTitle.maxLines = 1
                // joinToString uses ", " by default, so tags ["A", "B"] become "A, B". A null tag
                // list gives null and an empty list gives "", and both hide the subtitle.
                val subTitleText = content.artistTags?.joinToString()
                if (!subTitleText.isNullOrEmpty()) {
                    itemPlaylistCardSubtitle.text = subTitleText
                    itemPlaylistCardSubtitle.setVisible()
                } else {
                    itemPlaylistCardSubtitle.setGone()
                }
                startImageWithCrossFade(itemPlaylistCardImage, 
                    content.getCoverURL(), R.drawable.bg_player_default
                )
                // The background uses the same cover URL as the foreground, so the blur always
                // matches the artwork shown above it.
                startImageWithBlur(itemPlaylistCardBackground, 
                    content.getCoverURL(), //url
                    R.drawable.bg_player_default, //placeholder
                    100
                )
                // The listener is set again on every bind, so the captured content is always the
                // item now shown.
                root.setOnClickListener {
                    callback.onClickCurationItem(
                        CurationInfo.CurationType.fromValue(content.type),
                        content.id
                    )
                }
            }
        }
    }
}
