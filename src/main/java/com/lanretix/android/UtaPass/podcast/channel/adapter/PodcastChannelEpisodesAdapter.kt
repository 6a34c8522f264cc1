/*
 * Shows a podcast channel's episode list in a RecyclerView from one mixed list, where each
 * PodcastEpisodeInfo becomes an episode card and any other item becomes the all-episodes title
 * row. A load-more row calls the base adapter's retryLoadMore when its retry is triggered. Every
 * card and title holder it creates gets the same listener. Play-progress changes arrive either as
 * a payload carrying a replacement PodcastEpisodeInfo or through updateEpisodePlayedRecordState,
 * which edits the matching item in place.
 */
package com.lanretix.android.UtaPass.podcast.channel.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo
import com.lanretix.android.UtaPass.databinding.ItemMihLoadmoreBinding
import com.lanretix.android.UtaPass.podcast.channel.listener.EpisodeCardClickListener
import com.lanretix.android.UtaPass.podcast.channel.viewholder.PodcastChannelAllEpisodesTitleViewHolder
import com.lanretix.android.UtaPass.podcast.channel.viewholder.PodcastEpisodeCardViewHolder
import com.lanretix.android.UtaPass.ui.adapter.base.RecyclerAdapterBase
import com.lanretix.android.UtaPass.ui.adapter.viewholder.MihLoadMoreViewHolder

/**
 * The binding code below indexes cardInfoList directly with the position it is given.
 */
class PodcastChannelEpisodesAdapter(
    val cardInfoList: MutableList<Any> = mutableListOf(),
    private val listener: EpisodeCardClickListener
) : RecyclerAdapterBase(cardInfoList) {

    override fun getCustomItemViewType(position: Int): Int {
        // The type depends only on the item's class, so a list of [title marker, episode, episode]
        // gives types 0, 1, 1, and no other type is ever returned.
        return when (cardInfoList[position]) {
            is PodcastEpisodeInfo -> ViewType.PODCAST_EPISODE_CARD
            else -> ViewType.PODCAST_TITLE_ALL_EPISODE
        }
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PodcastChannelAllEpisodesTitleViewHolder -> {
                holder.bindData()
            }
            is PodcastEpisodeCardViewHolder -> {
                // The cast holds because only PodcastEpisodeInfo items map to the card type.
                holder.bindData(cardInfoList[position] as PodcastEpisodeInfo)
            }
            else -> {
            }
        }
    }

    override fun onBindLoadMoreViewHolder(holder: RecyclerView.ViewHolder, isFinished: Boolean) {
        super.onBindLoadMoreViewHolder(holder, isFinished)
        (holder as MihLoadMoreViewHolder).updateLoadMoreFinishStatus(isFinished)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // A non-empty payload list never reaches the full bind: only a card holder whose first
        // payload is a PodcastEpisodeInfo is updated, by storing that object in the list before
        // rebinding, and every other payload is dropped.
        if (payloads.isNotEmpty()) {
            if (holder is PodcastEpisodeCardViewHolder) {
                if (payloads[0] is PodcastEpisodeInfo) {
                    cardInfoList[position] = payloads[0] as PodcastEpisodeInfo
                    onBindItemViewHolder(holder, position)
                }
            }

            return
        }

        super.onBindViewHolder(holder, position, payloads)
    }

    override fun onCreateItemViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.PODCAST_TITLE_ALL_EPISODE -> {
                PodcastChannelAllEpisodesTitleViewHolder.newInstance(inflater, parent, listener)
            }

            ViewType.PODCAST_EPISODE_CARD -> {
                PodcastEpisodeCardViewHolder.newInstance(inflater, parent, listener)
            }

            else -> {
                // Empty placeholder holder for unknown view types
                object : RecyclerView.ViewHolder(View(parent.context)) {}
            }
        }
    }

    override fun onCreateLoadMoreViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return MihLoadMoreViewHolder(
            binding = ItemMihLoadmoreBinding.inflate(inflater, parent, false),
            listener = object : MihLoadMoreViewHolder.RetryLoadMoreListener {
                override fun onRetry() {
                    retryLoadMore()
                }
            }
        )
    }

    /**
     * Matches by id, copies only duration, position and timeLeft into the existing item, and
     * notifies its list index without a payload so the card is fully rebound; the return stops at
     * the first match, and an unknown id changes nothing.
     */
    fun updateEpisodePlayedRecordState(info: PodcastEpisodeInfo) {
        cardInfoList.withIndex().forEach { (index, any) ->
            if (any is PodcastEpisodeInfo && any.id == info.id) {
                any.duration = info.duration
                any.position = info.position
                any.timeLeft = info.timeLeft

                notifyItemChanged(index)
                return
            }
        }
    }

    object ViewType {
        const val PODCAST_TITLE_ALL_EPISODE = 0
        const val PODCAST_EPISODE_CARD = 1
    }
}
