/*
 * Shows a mixed list of playlist cards: local playlists held as LazyItem wrappers around Playlist,
 * and stream playlists held as MyStreamPlaylistInfo. Each element's class picks its view type, and
 * that type picks the view holder. Once LazyListAdapter reports the row loaded, the holder's class
 * decides how the element is unwrapped and bound. The caller's list is changed in place when an
 * item fails to load.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.addtrackstoplaylist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanretix.android.UtaPass.base.BaseRecyclerViewAdapter
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.model.MyStreamPlaylistInfo
import com.lanretix.android.UtaPass.data.model.Playlist
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import com.lanretix.android.UtaPass.databinding.ItemPlaylistCardBinding
import com.lanretix.android.UtaPass.library.browse.allsongs.LazyListAdapter
import com.lanretix.android.UtaPass.playlist.newplaylist.addtrackstoplaylist.viewholder.AddTracksToPlaylistViewHolder
import com.lanretix.android.UtaPass.playlist.newplaylist.addtrackstoplaylist.viewholder.AddTracksToStreamPlaylistViewHolder

class AddTracksToPlaylistAdapter(
    private val list: MutableList<Any>,
    private val callback: AddTracksToPlaylistViewHolder.Callback
) : LazyListAdapter() {

    /**
     * View type ids for the two row kinds; any other element gets -1 from getListItemViewType.
     */
    object ItemType : BaseRecyclerViewAdapter.ItemType() {
        const val LOCAL_PLAYLIST: Int = 1
        const val STREAM_PLAYLIST: Int = 2
    }

    override fun getItem(position: Int): Any = list[position]

    /**
     * Local rows reuse the LazyItem's id, stream rows derive one from the info's hash code, and
     * anything else falls back to -1.
     */
    override fun getItemId(position: Int): Long = when (val item = list[position]) {
        is LazyItem<*> -> item.itemId
        is MyStreamPlaylistInfo -> item.hashCode().toLong()
        else -> -1
    }

    override fun getListItemCount(): Int = list.size

    override fun getListItemViewType(position: Int): Int = when (list[position]) {
        is LazyItem<*> -> ItemType.LOCAL_PLAYLIST
        is MyStreamPlaylistInfo -> ItemType.STREAM_PLAYLIST
        else -> -1
    }

    /**
     * Both kinds inflate the same card layout and differ only in the holder class; an unrecognised
     * type, such as -1, yields no holder.
     */
    override fun onCreateListItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        val layoutInflater = LayoutInflater.from(parent.context)
        when (viewType) {
            ItemType.LOCAL_PLAYLIST -> {
                val itemCardBinding = ItemPlaylistCardBinding.inflate(layoutInflater, parent, false)
                return AddTracksToPlaylistViewHolder(itemCardBinding, callback)
            }
            ItemType.STREAM_PLAYLIST -> {
                val itemCardBinding = ItemPlaylistCardBinding.inflate(layoutInflater, parent, false)
                return AddTracksToStreamPlaylistViewHolder(itemCardBinding, callback)
            }
            else -> return null
        }
    }

    override fun onItemLoading(holder: RecyclerView.ViewHolder?, position: Int) {
    }

    override fun onItemLoaded(holder: RecyclerView.ViewHolder?, position: Int) {
        when (holder) {
            is AddTracksToPlaylistViewHolder -> {
                // This cast holds because only LazyItem elements get the LOCAL_PLAYLIST type and
                // so this holder; the wrapped item must itself be a Playlist.
                val playlist = (list[position] as LazyItem<*>).item as Playlist
                holder.updateContent(playlist)
            }
            is AddTracksToStreamPlaylistViewHolder -> {
                val streamPlaylistInfo = list[position] as MyStreamPlaylistInfo
                holder.updateContent(streamPlaylistInfo)
            }
        }
    }

    override fun onItemLoadError(position: Int) {
        // NO_POSITION is -1, so this guard keeps removeAt from being called with it. For a failure
        // at 3 in a ten-element list, element 3 is dropped and the old 4 to 9 become 3 to 8.
        if (position != RecyclerView.NO_POSITION) {
            KKDebug.e("Failed to load the item at position $position")
            list.removeAt(position)
            notifyItemRemoved(position)
            // Every row from position to the end moved up by one, so they are rebound to their new
            // positions.
            notifyItemRangeChanged(position, itemCount)
        }
    }
}
