/*
 * Shows the album cover of a StreamAudio as a cross-faded image, with a default album cover
 * drawable. Any other data type leaves the view unchanged.
 */
package com.lanretix.android.UtaPass.stream.viewholder

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseImageViewHolder
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.databinding.ItemStreamSongListCoverBinding

class StreamDetailSongListCoverHolder(
    private val binding: ItemStreamSongListCoverBinding,
    val callback: StreamDetailSongListHolder.Callback
) : BaseImageViewHolder(binding.root) {

    override fun initUI() = Unit

    override fun updateContent(data: Any?, position: Int, vararg payloads: Any?) {
        if (data is StreamAudio) {
            startImageWithCrossFade(
                binding.itemStreamListCover,
                data.album.cover,
                R.drawable.ic_widget_default_album_cover
            )
        }
    }
}
