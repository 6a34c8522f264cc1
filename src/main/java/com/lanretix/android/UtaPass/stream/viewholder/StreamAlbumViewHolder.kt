/*
 * Binds an artist album row: title, release year from ChatTimeUtil, a small cover image with a
 * default drawable, and a click that reports the album id to an optional Callback. updateContent
 * stores the album in a field that the click lambda reads when tapped.
 */
package com.lanretix.android.UtaPass.stream.viewholder

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseViewHolder
import com.lanretix.android.UtaPass.common.util.ImageUtil
import com.lanretix.android.UtaPass.common.util.image.setImage
import com.lanretix.android.UtaPass.data.model.StreamArtistAlbumInfo
import com.lanretix.android.UtaPass.databinding.ItemStreamAlbumBinding
import com.lanretix.android.UtaPass.util.ChatTimeUtil

class StreamAlbumViewHolder(
    private val binding: ItemStreamAlbumBinding,
    private val callback: Callback?
) : BaseViewHolder(binding.root) {
    private lateinit var streamArtistAlbumInfo: StreamArtistAlbumInfo

    override fun initUI() = Unit

    /**
     * Data that is not an album returns early, leaving the previous binding in place.
     */
    override fun updateContent(data: Any?, position: Int, vararg payloads: Any?) {
        if (data !is StreamArtistAlbumInfo) {
            return
        }

        streamArtistAlbumInfo = data

        binding.itemStreamAlbumTitle.text = streamArtistAlbumInfo.name
        binding.itemStreamAlbumYear.text =
            ChatTimeUtil.getYearByDate(streamArtistAlbumInfo.releaseDate).toString()
        // When the callback is null, clicks do nothing.
        binding.itemStreamAlbumLayout.setOnClickListener { callback?.onClickAlbumItem(streamArtistAlbumInfo.id) }

        val imageUrl = ImageUtil.getStreamAlbumCoverURL(streamArtistAlbumInfo.coverInfo.url, ImageUtil.StreamCoverSize.SMALL)
        binding.itemStreamAlbumImage.setImage(
            binding.root.context,
            imageUrl,
            R.drawable.bg_player_default
        )
    }

    /**
     * Receives the id of the tapped album.
     */
    interface Callback{
        fun onClickAlbumItem(id: String)
    }
}
