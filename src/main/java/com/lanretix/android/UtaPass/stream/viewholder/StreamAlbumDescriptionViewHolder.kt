/*
 * Fills an album introduction header with the album name, artist, release year and a divider from
 * a StreamAlbumDescriptionInfo, and ignores data of any other type.
 */
package com.lanretix.android.UtaPass.stream.viewholder

import android.view.View
import com.lanretix.android.UtaPass.base.BaseViewHolder
import com.lanretix.android.UtaPass.common.extension.enableMarqueeEffect
import com.lanretix.android.UtaPass.data.model.StreamAlbumDescriptionInfo
import com.lanretix.android.UtaPass.databinding.ItemDetailAlbumIntroBinding
import com.lanretix.android.UtaPass.util.ChatTimeUtil

class StreamAlbumDescriptionViewHolder(private val binding: ItemDetailAlbumIntroBinding) : BaseViewHolder(binding.root) {

    private lateinit var albumDescriptionInfo: StreamAlbumDescriptionInfo

    override fun initUI() {
    }

    override fun updateContent(data: Any?, position: Int, vararg params: Any) {
        if(data !is StreamAlbumDescriptionInfo) return

        albumDescriptionInfo = data
        binding.detailAlbumTitle.text = albumDescriptionInfo.albumName
        // Marquee scrolling is enabled after the title text is set, so long album names scroll.
        binding.detailAlbumTitle.enableMarqueeEffect()
        binding.detailAlbumArtistName.text = albumDescriptionInfo.artistName
        // The year that ChatTimeUtil extracts from the release date is shown as plain text.
        binding.detailAlbumArtistYear.text = ChatTimeUtil.getYearByDate(albumDescriptionInfo.releaseDate).toString()
        // The divider shows only when the album's song list is empty.
        binding.detailAlbumDivider.visibility = if(albumDescriptionInfo.isEmptySongList) View.VISIBLE else View.GONE
    }
}
