/*
 * Adapter for a RecyclerView that shows StreamArtist rows through StreamArtistViewHolder, passing
 * each holder the shared callback and the current amplitudeInfoCollection. The base class asks
 * these list-item hooks for the count, view type, holder creation and binding. updateList swaps in
 * a whole new list and redraws every row.
 */
package com.lanretix.android.UtaPass.stream.artist.ranking

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanretix.android.UtaPass.base.BaseRecyclerViewAdapter
import com.lanretix.android.UtaPass.data.model.StreamArtist
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.databinding.ItemStreamArtistBinding
import com.lanretix.android.UtaPass.stream.viewholder.StreamArtistViewHolder

class ArtistRankingListAdapter(
    private val callback: StreamArtistViewHolder.Callback
) : BaseRecyclerViewAdapter() {

    private var listItems: List<StreamArtist> = emptyList()

    var amplitudeInfoCollection = AmplitudeInfoCollection()

    override fun getListItemCount() = listItems.size

    /**
     * Every position returns the same value, so one kind of holder serves all rows.
     */
    override fun getListItemViewType(position: Int) = StreamArtist.hashCode()

    override fun onCreateListItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemStreamArtistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StreamArtistViewHolder(binding, callback)
    }

    /**
     * A null holder or a holder of any other type is skipped and left unbound.
     */
    override fun onBindListItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        if (holder is StreamArtistViewHolder) {
            // amplitudeInfoCollection is read at bind time, so assigning it changes only rows
            // bound after that.
            holder.updateContent(listItems[position], amplitudeInfoCollection)
        }
    }

    fun updateList(streamArtists: List<StreamArtist>) {
        listItems = streamArtists
        // No diff is computed, so every visible row is rebound even if only one item changed.
        notifyDataSetChanged()
    }
}
