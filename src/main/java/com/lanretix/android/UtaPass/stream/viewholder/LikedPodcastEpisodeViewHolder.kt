/*
 * Binds a liked podcast episode into the same audio-row layout used for channels. The row shows
 * the episode title, with the parent channel's name as the second line. As with channels, every
 * bind hides the divider and play icon and sets both listeners again, so each tap reports the
 * episode bound most recently.
 */
package com.lanretix.android.UtaPass.stream.viewholder

import android.view.View

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseImageViewHolder
import com.lanretix.android.UtaPass.common.extension.setGone
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo
import com.lanretix.android.UtaPass.databinding.ItemDetailStreamAudioBinding
import com.lanretix.android.UtaPass.view.clicklistener.DebouncedOnClickListener

class LikedPodcastEpisodeViewHolder(
    val binding: ItemDetailStreamAudioBinding,
    private val callback: Callback
) : BaseImageViewHolder(binding.root) {

    private var item: PodcastEpisodeInfo? = null

    /**
     * The list's owner implements this; both methods receive the episode captured at bind time.
     */
    interface Callback {
        fun onClickLikedPodcastEpisode(episode: PodcastEpisodeInfo)
        fun onClickLikedPodcastEpisodeMore(episode: PodcastEpisodeInfo)
    }

    override fun initUI() = Unit

    override fun updateContent(data: Any, position: Int, vararg params: Any) {
        // Any other data type returns early, leaving the previous episode's views and listeners in
        // place.
        if (data !is PodcastEpisodeInfo) return
        this.item = data

        binding.itemDetailStreamAudioDivider.setGone()
        binding.itemDetailStreamAudioPlayImage.setGone()

        binding.itemDetailStreamAudioTitle.text = data.title
        // The second line shows the parent channel's display title, read from the channel without
        // a null check.
        binding.itemDetailStreamAudioArtist.text = data.channel.displayTitle

        // Without an image, no load is started and the image view keeps whatever it last showed.
        data.image?.let {
            startImageWithCrossFade(binding.itemDetailStreamAudioImage, it, R.drawable.bg_player_default)
        }

        binding.itemDetailStreamAudioLayout.setOnClickListener { callback.onClickLikedPodcastEpisode(data) }

        // The debounce of 1000 ms means a quick double tap on more reaches
        // onClickLikedPodcastEpisodeMore once, while the plain row listener fires on every tap.
        binding.itemDetailStreamTrackActionViewMore.setOnClickListener(object : DebouncedOnClickListener(1000L) {
            override fun onDebouncedClick(view: View?) {
                callback.onClickLikedPodcastEpisodeMore(data)
            }
        })
    }
}
