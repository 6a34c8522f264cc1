/*
 * Maps a mixed list of lazily loaded playlists and my-stream playlist entries to two row types,
 * creating and binding a matching view holder for each position. getDataItemViewType picks the
 * type, onCreateDataViewHolder builds the holder for it, and onBindDataViewHolder casts the item
 * at the same position based on that holder. removeItem edits the shared list in place and
 * notifies the adapter.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanretix.android.UtaPass.data.model.Playlist
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import com.lanretix.android.UtaPass.common.util.KKDebug

class PlaylistAdapter(
    private val items: MutableList<Any>,
    private val callback: PlaylistViewHolder.OnPlaylistClickListener
) : BaseAdapter2() {

    override fun getDataItemCount(): Int = items.size
    object ViewTypes : HeaderFooterAdapter.ViewTypes() {
        const val TYPE_PLAYLIST = 1
        const val TYPE_MY_STREAM_PLAYLIST = 2
    }

    /**
     * Any other item type yields -1, and onCreateDataViewHolder answers that type with null.
     */
    override fun getDataItemViewType(position: Int): Int {
        return when (items[position]) {
            is LazyItem<*> -> ViewTypes.TYPE_PLAYLIST
            is MyStreamPlaylistInfo -> ViewTypes.TYPE_MY_STREAM_PLAYLIST
            else -> -1
        }
    }

    override fun onCreateDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ViewTypes.TYPE_PLAYLIST -> {
                val binding = TrackItemBinding.inflate(inflater, parent, false)
                PlaylistViewHolder(binding, callback)
            }
            ViewTypes.TYPE_MY_STREAM_PLAYLIST -> {
                // Both row types inflate the same TrackItemBinding; only the holder class differs.
                val binding = TrackItemBinding.inflate(inflater, parent, false)
                PlaylistCardViewHolder4(binding, callback)
            }
            else -> null
        }
    }

    override fun onBindDataViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        when (holder) {
            is PlaylistViewHolder -> {
                // Assumes the LazyItem's value is a Playlist, otherwise the cast throws.
                val playlist = (items[position] as LazyItem<*>).value as Playlist
                holder.bind(playlist)
            }
            is PlaylistCardViewHolder4 -> {
                val playlist = items[position] as MyStreamPlaylistInfo
                holder.bind(playlist)
            }
        }
    }

    // Drops an item that could not be loaded and refreshes the positions after it
    override fun removeItem(position: Int) {
        // A position of -1 is ignored; any other out-of-range index makes removeAt throw.
        if (position != -1) {
            KKDebug.d("Failed to load the item at position $position")
            items.removeAt(position)
            notifyItemRemoved(position)
            // itemCount is used as the range length, which reaches at least to the end of the
            // list.
            notifyItemRangeChanged(position, itemCount)
        }
    }

    override fun getItem(position: Int): Any = items[position]

    override fun onBindPlaceholder(holder: RecyclerView.ViewHolder?, position: Int) {
    }

    override fun getItemId(position: Int): Long {
        // Ids for MyStreamPlaylistInfo come from hashCode, so they stay stable only while that
        // hash does; unknown items get NO_ID.
        return when (val item = items[position]) {
            is LazyItem<*> -> item.id
            is MyStreamPlaylistInfo -> item.hashCode().toLong()
            else -> RecyclerView.NO_ID
        }
    }
}
