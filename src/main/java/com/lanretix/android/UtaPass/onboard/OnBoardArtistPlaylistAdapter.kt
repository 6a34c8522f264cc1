/*
 * Shows a list of cards in which Channel entries become playlist cards and any other entry becomes
 * a hidden placeholder cell, with one position marked as the spotlight. setData replaces the whole
 * list and updateSpotlightItem moves the spotlight; both redraw every row. onBindViewHolder then
 * unmasks only the row whose position equals the stored center.
 */
package com.lanretix.android.UtaPass.onboard

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanretix.android.UtaPass.data.model.Channel

class OnBoardArtistPlaylistAdapter(private val data: MutableList<Any> = mutableListOf()) :
    RecyclerView.Adapter<OnBoardArtistPlaylistViewHolder>() {

    /**
     * Starts at -1, which matches no position, so every card stays masked until
     * updateSpotlightItem is called.
     */
    private var centerPosition = -1

    override fun getItemCount() = data.size

    override fun getItemViewType(position: Int): Int {
        return if (data[position] is Channel) {
            ItemType.PLAYLIST.ordinal
        } else {
            ItemType.PLACE_HOLDER.ordinal
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<Any>) {
        this.data.run {
            clear()
            addAll(data)
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateSpotlightItem(centerPosition: Int) {
        this.centerPosition = centerPosition
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: OnBoardArtistPlaylistViewHolder, position: Int) {
        if (getItemViewType(position) == ItemType.PLACE_HOLDER.ordinal) {
            holder.hide()
            return
        }

        val dataItem = data[position] as? Channel

        dataItem?.let {
            holder.updateContentFlat(it, (position == centerPosition))
        }
    }

    /**
     * Both item types share one holder class; the type only decides at bind time whether the
     * holder is hidden or filled.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OnBoardArtistPlaylistViewHolder =
        OnBoardArtistPlaylistViewHolder.newInstance(parent)

    enum class ItemType {
        PLACE_HOLDER, PLAYLIST
    }
}
