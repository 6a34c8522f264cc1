/*
 * Inflates the all-episodes title row from its layout and keeps the episode listener it is given;
 * bindData sets nothing, so the row shows only what the layout itself defines.
 */
package com.lanretix.android.UtaPass.podcast.channel.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.podcast.channel.listener.EpisodeCardClickListener

class PodcastChannelAllEpisodesTitleViewHolder private constructor(
    view: View,
    val listener: EpisodeCardClickListener
) : RecyclerView.ViewHolder(view) {

    fun bindData() {

    }

    companion object {
        fun newInstance(inflater: LayoutInflater, root: ViewGroup?, listener: EpisodeCardClickListener): PodcastChannelAllEpisodesTitleViewHolder {
            return PodcastChannelAllEpisodesTitleViewHolder(inflater.inflate(R.layout.layout_podcast_channel_all_episodes_title, root, false), listener)
        }
    }
}
