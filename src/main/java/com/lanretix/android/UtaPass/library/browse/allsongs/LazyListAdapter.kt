/*
 * Binds recycler rows whose data may have to be loaded in the background first. A LazyItem, or the
 * lazyTrack inside a PlaylistLazyTrack, that is not loaded yet triggers onItemLoading and an async
 * load through one helper keyed by getItemId. Any other item goes straight to onItemLoaded. A
 * successful load rebinds the row, and the next bind then finds the item loaded.
 */
package com.lanretix.android.UtaPass.library.browse.allsongs

import androidx.recyclerview.widget.RecyclerView

import com.lanretix.android.UtaPass.base.BaseRecyclerViewAdapter
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistLazyTrack
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem

abstract class LazyListAdapter: BaseRecyclerViewAdapter() {

    /**
     * One helper per adapter instance, used by every row's load.
     */
    private val lazyItemHelper: LazyItem.Helper = LazyItem.Helper()

    abstract fun getItem(itemPosition: Int): Any?
    abstract fun onItemLoaded(holder: RecyclerView.ViewHolder?, itemPosition: Int)
    abstract fun onItemLoading(holder: RecyclerView.ViewHolder?, itemPosition: Int)
    abstract fun onItemLoadError(itemPosition: Int)
    abstract override fun getItemId(itemPosition: Int): Long

    private fun asyncLoadLazyItem(holder: RecyclerView.ViewHolder, itemPosition: Int, item: LazyItem<*>, itemId: Long){
        // A loaded item skips the helper entirely, so rebinding after a successful load ends in
        // onItemLoaded rather than another fetch.
        if (!item.isLoaded) {
            onItemLoading(holder, itemPosition)
            lazyItemHelper.asyncLoadItem(itemId, item, object: LazyItem.LoadItemListener {
                override fun onLoadItemStart() {
                }

                override fun onLoadItemComplete(isSuccess: Boolean) {
                    if(isSuccess){
                        // Rebind the row only while the holder is still attached to a position
                        holder.adapterPosition.takeIf { it > -1 }?.let { adapterPosition ->
                            notifyItemChanged(adapterPosition)
                        }
                    } else {
                        // The failure is reported with the holder's current adapter position, not
                        // the bind-time itemPosition, because rows may have moved while the load
                        // ran.
                        holder.adapterPosition.takeIf { it > -1 }?.let { adapterPosition ->
                            onItemLoadError(adapterPosition)
                        }
                    }
                }

            })
        } else {
            onItemLoaded(holder, itemPosition)
        }
    }

    override fun onBindListItemViewHolder(holder: RecyclerView.ViewHolder, itemPosition: Int) {
        val itemData = getItem(itemPosition)

        // Items that are neither lazy type, including null, are treated as ready to show.
        when (itemData) {
            is LazyItem<*> -> {
                asyncLoadLazyItem(holder, itemPosition, itemData, getItemId(itemPosition))
            }
            is PlaylistLazyTrack -> {
                val lazyItem = itemData.lazyTrack
                asyncLoadLazyItem(holder, itemPosition, lazyItem, getItemId(itemPosition))
            }
            else -> {
                onItemLoaded(holder, itemPosition)
            }
        }
    }
}
