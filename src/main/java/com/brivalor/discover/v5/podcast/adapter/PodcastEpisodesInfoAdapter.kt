/*
 * A RecyclerView adapter that shows podcast episode info rows. Each row is a string bound by
 * PodcastEpisodeInfoViewHolder together with the shared music, artist and explicit flags. setData
 * rebuilds the row list but does not notify the view. setPlaylistInfo stores the artist text and
 * calls notifyDataSetChanged, so the rebuilt rows and flags appear on that refresh.
 */
package com.brivalor.discover.v5.podcast.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brivalor.discover.v5.podcast.viewholder.PodcastEpisodeInfoViewHolder

/**
 * If a caller passes its own list, setData clears and refills that same list.
 */
class PodcastEpisodesInfoAdapter(
    private val cardInfoList: MutableList<String> = mutableListOf(),
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var hasMusic = false
    private var artists = ""
    private var isExpired = false
    private var isExplicit = false

    override fun getItemCount(): Int = cardInfoList.size

    /**
     * This is true only when both hasMusic and isExpired are set. It decides whether setData adds
     * an empty leading row.
     */
    fun hasPurchase() = hasMusic && isExpired

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = PodcastEpisodeInfoViewHolder.newInstance(
        LayoutInflater.from(parent.context),
        parent,
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of other types and positions past the end of the list are skipped and left
        // unbound.
        if (holder is PodcastEpisodeInfoViewHolder && cardInfoList.size > position) {
            holder.bindData(cardInfoList[position], hasMusic, artists, isExplicit)
        }
    }

    fun setData(description: String, hasMusic: Boolean, isExplicit: Boolean) {
        this.hasMusic = hasMusic
        this.isExplicit = isExplicit
        cardInfoList.clear()
        // For example, when hasPurchase is true the list becomes ["", description], which is two
        // rows. Otherwise it is [description], one row.
        if (hasPurchase()) {
            cardInfoList.add(0, "")
            cardInfoList.add(1, description)
        } else {
            cardInfoList.add(0, description)
        }
    }

    fun setPlaylistInfo(artists: String) {
        this.artists = artists
        notifyDataSetChanged()
    }
}
