/*
 * Adapts a list of CandidateTrackInfo rows for drag-to-reorder editing on a RecyclerView, on top
 * of LazyListAdapter's lazy loading. Rows are filled in onItemLoaded, where the checkbox takes its
 * state from deleteTrackList and the drag layout is hooked to dragListener. onMoved swaps entries
 * in listItems and refreshes every row between the two positions. Every row uses the single TRACK
 * view type.
 */
package com.lanretix.android.UtaPass.library.download.edit.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.common.extension.setOnDragListener
import com.lanretix.android.UtaPass.common.extension.swap
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo
import com.lanretix.android.UtaPass.databinding.ItemEditDownloadSongBinding
import com.lanretix.android.UtaPass.library.browse.allsongs.LazyListAdapter
import com.lanretix.android.UtaPass.util.drag.IDragListener
import com.lanretix.android.UtaPass.util.drag.TouchableAdapter

import java.util.LinkedList

import kotlin.NoWhenBranchMatchedException

class EditDownloadSongAdapter(
    private var listItems: List<CandidateTrackInfo>,
    private val dragListener: IDragListener
) : LazyListAdapter(), TouchableAdapter {
    /**
     * This is read only when a view holder is created, so holders that already exist keep the
     * callback they were built with.
     */
    private var callback: Callback? = null

    /**
     * On each bind, a row is shown checked when its CandidateTrackInfo is in this list, matched by
     * the element's equals.
     */
    val deleteTrackList = LinkedList<CandidateTrackInfo>()
    override fun onItemLoading(
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        // no data to process
    }

    override fun onItemLoadError(position: Int) {
        // no data to process
    }

    override fun getItem(position: Int): Any {
        // Returns the row's lazy track, not the CandidateTrackInfo itself.
        return listItems[position].playlistLazyTrack
    }

    override fun getItemId(position: Int): Long {
        // A null entry throws NoWhenBranchMatchedException instead of producing an id.
        return when (listItems[position]) {
            null -> {
                throw NoWhenBranchMatchedException()
            }
            else -> {
                val candidateAudio = (listItems[position])
                // A track whose id is -1 gets an id from the hash of its property id followed by
                // the position; for example, property id 42 at position 3 hashes the string "423".
                // Any other track reuses its lazy track's itemId.
                if (candidateAudio.playlistLazyTrack.id == -1L) (candidateAudio.playlistLazyTrack.trackProperty.id
                    .toString() + position.toString()).hashCode().toLong() else candidateAudio.playlistLazyTrack.lazyTrack
                    .itemId
            }
        }
    }

    override fun getListItemCount(): Int {
        return listItems.size
    }

    override fun onCreateListItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater =
            parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = ItemEditDownloadSongBinding.inflate(layoutInflater, parent, false)
        return EditDownloadSongViewHolder(binding, this.callback)
    }

    override fun getListItemViewType(position: Int): Int {
        return TRACK
    }

    override fun onItemLoaded(holder: RecyclerView.ViewHolder?, position: Int) {
        if (holder is EditDownloadSongViewHolder) {
            val viewHolder = holder
            // updateContent first sets the checkbox from isCheckedDelete, and the next statement
            // overrides it with deleteTrackList membership.
            viewHolder.updateContent(listItems[position], position)
            viewHolder.itemCreatePlaylistCheckbox
                .isChecked = deleteTrackList.contains(listItems[position])
            holder.setOnDragListener(R.id.itemCreatePlaylistDragLayout, dragListener)
        }
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        listItems.swap(fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
        // The refreshed range includes both ends: a move from 5 to 2 refreshes positions 2 through
        // 5, a count of 4.
        notifyItemRangeChanged(minOf(fromPosition, toPosition), maxOf(fromPosition, toPosition) - minOf(fromPosition, toPosition) + 1)
    }

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    override fun canInteractWithViewHolder(viewType: Int): Boolean {
        return viewType == TRACK
    }

    interface Callback {
        fun onClickAddMusic(trackInfo: CandidateTrackInfo)
    }

    companion object {
        const val TRACK = 1
    }
}
