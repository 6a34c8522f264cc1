/*
 * Binds a liked podcast channel into a shared audio-row layout: title, author name, cover image
 * and two tap targets. updateContent does all the work on every bind. It hides the divider and
 * play icon, fills the views, and registers both listeners again with the channel that was just
 * bound.
 */
package com.lanretix.android.UtaPass.stream.viewholder

import android.view.View

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseImageViewHolder
import com.lanretix.android.UtaPass.common.extension.setGone
import com.lanretix.android.UtaPass.data.model.podcast.PodcastChannelInfo
import com.lanretix.android.UtaPass.databinding.ItemDetailStreamAudioBinding
import com.lanretix.android.UtaPass.view.clicklistener.DebouncedOnClickListener

class LikedPodcastChannelViewHolder(
    val binding: ItemDetailStreamAudioBinding,
    private val callback: Callback
) : BaseImageViewHolder(binding.root) {

    private var item: PodcastChannelInfo? = null
    /**
     * Implemented by the list's owner; it receives the bound channel for a row tap and for the
     * more button.
     */
    interface Callback {
        fun onClickLikedPodcastChannel(channelInfo: PodcastChannelInfo)
        fun onClickLikedPodcastChannelMore(channelInfo: PodcastChannelInfo)
    }

    override fun initUI() = Unit

    override fun updateContent(data: Any, position: Int, vararg params: Any) {
        // Data that is not a channel returns early, leaving the views and listeners from the
        // previous bind in place.
        if (data !is PodcastChannelInfo) return
        this.item = data

        binding.itemDetailStreamAudioDivider.setGone()
        binding.itemDetailStreamAudioPlayImage.setGone()

        binding.itemDetailStreamAudioTitle.text = data.displayTitle
        // A missing author or author name shows as an empty line rather than the text null.
        binding.itemDetailStreamAudioArtist.text = data.author?.name ?: ""

        // No image load starts when the channel has no image; otherwise bg_player_default is
        // passed as the placeholder drawable.
        data.image?.let {
            startImageWithCrossFade(binding.itemDetailStreamAudioImage, it, R.drawable.bg_player_default)
        }

        binding.itemDetailStreamAudioLayout.setOnClickListener { callback.onClickLikedPodcastChannel(data) }
        // Repeat taps within 1000 ms are ignored here, so a quick double tap calls
        // onClickLikedPodcastChannelMore once; the row tap above has no such guard.
        binding.itemDetailStreamTrackActionViewMore.setOnClickListener(object : DebouncedOnClickListener(1000L) {
            override fun onDebouncedClick(view: View?) {
                callback.onClickLikedPodcastChannelMore(data)
            }
        })
    }
}
