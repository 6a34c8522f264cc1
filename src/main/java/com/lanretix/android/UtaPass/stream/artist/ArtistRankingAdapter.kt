/*
 * Lists stream artists in a RecyclerView with a single row layout, binding each row to its artist
 * and to a shared amplitude collection. The callback given at construction goes to every holder.
 * updateList swaps in a new list and rebinds every row.
 */
package com.lanretix.android.UtaPass.stream.artist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanretix.android.UtaPass.base.BaseRecyclerViewAdapter
import com.lanretix.android.UtaPass.data.model.StreamArtist
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.databinding.ItemStreamArtistBinding
import com.lanretix.android.UtaPass.stream.viewholder.StreamArtistViewHolder

class ArtistRankingAdapter(private val callback: StreamArtistViewHolder.Callback) : BaseRecyclerViewAdapter() {

    private var listItems = emptyList<StreamArtist>()
    /**
     * Passed to every row on bind; assigning a new collection does not rebind rows already shown.
     */
    var amplitudeInfoCollection = AmplitudeInfoCollection()

    override fun getListItemCount(): Int
        = listItems.size

    /**
     * Returns the same value for every position, so all rows share one view type.
     */
    override fun getListItemViewType(position: Int): Int {
        return StreamArtist.hashCode()
    }

    /**
     * A holder of any other class is skipped by the safe cast.
     */
    override fun onBindListItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        (holder as? StreamArtistViewHolder)?.updateContent(
                listItems[position],
                amplitudeInfoCollection
        )
    }

    override fun onCreateListItemViewHolder(viewGroup: ViewGroup, itemType: Int): RecyclerView.ViewHolder {
        return StreamArtistViewHolder(
                ItemStreamArtistBinding.inflate(
                        LayoutInflater.from(
                                viewGroup.context
                        ),
                        viewGroup,
                        false
                ),
                callback,
                StreamArtistViewHolder.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Keeps the caller's list reference without copying it, then rebinds every row.
     */
    fun updateList(list: List<StreamArtist>) {
        listItems = list
        notifyDataSetChanged()
    }
}
