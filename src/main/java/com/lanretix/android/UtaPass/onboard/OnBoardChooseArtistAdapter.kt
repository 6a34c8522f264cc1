/*
 * Feeds a grid of selectable artists to RecyclerView through BaseRecyclerViewAdapter, with stable
 * ids taken from each artist's id. Selection state lives on the OnBoardArtistInfo objects
 * themselves, so the update methods change it in place and notify the changed rows, shifted by
 * headerViewCount. updateListItems swaps in a new list and uses DiffUtil to send only the changes
 * to the view. Taps reach the owner through Callback, which each holder gets at creation.
 */
package com.lanretix.android.UtaPass.onboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanretix.android.UtaPass.base.BaseRecyclerViewAdapter
import com.lanretix.android.UtaPass.data.model.OnBoardArtistInfo
import com.lanretix.android.UtaPass.databinding.ItemOnBoardArtistBinding

class OnBoardChooseArtistAdapter(
    val callback: Callback,
    var listItems: List<OnBoardArtistInfo> = emptyList()
) : BaseRecyclerViewAdapter() {
    init {
        setHasStableIds(true)
    }

    /**
     * Stable ids let RecyclerView keep a row's view across list changes; the id is the hash of
     * artistId, so equal artist ids give equal item ids.
     */
    override fun getItemId(position: Int): Long = listItems[position].artistId.hashCode().toLong()

    override fun getListItemCount(): Int = listItems.size

    override fun getListItemViewType(position: Int) = ItemType.ON_BOARD_ARTIST

    override fun onBindListItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        if (holder is OnBoardChooseArtistViewHolder) {
            holder.updateContent(listItems[position], position)
        }
    }

    override fun onCreateListItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemOnBoardArtistBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return OnBoardChooseArtistViewHolder(binding, callback)
    }

    object ItemType : BaseRecyclerViewAdapter.ItemType() {
        const val ON_BOARD_ARTIST = 1
    }

    /**
     * Moves every item in originSelectStatus to targetSelectStatus, for example all Invalid back
     * to None, and refreshes each changed row on its own; items in other states are untouched.
     */
    fun updateAllItemSelectStatus(
        originSelectStatus: OnBoardArtistInfo.SelectStatus,
        targetSelectStatus: OnBoardArtistInfo.SelectStatus
    ) {
        listItems.forEachIndexed { index, artistInfo ->
            if (artistInfo.selectStatus == originSelectStatus) {
                artistInfo.selectStatus = targetSelectStatus
                notifyItemChanged(index + headerViewCount)
            }
        }
    }

    fun updateItemSelectStatus(selectStatus: OnBoardArtistInfo.SelectStatus, position: Int) {
        listItems[position].selectStatus = selectStatus
        notifyItemChanged(position + headerViewCount)
    }

    fun updateListItems(listItems: List<OnBoardArtistInfo>) {
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            private fun isItemExist(oldItemPosition: Int, newItemPosition: Int):Boolean {
                // Here the bare listItems is the new list parameter and the qualified name is the
                // old list; the check is false for any index past the end of either list.
                return oldItemPosition <= this@OnBoardChooseArtistAdapter.listItems.size - 1 && newItemPosition <= listItems.size - 1
            }

            override fun getOldListSize() = this@OnBoardChooseArtistAdapter.listItems.size

            override fun getNewListSize() = listItems.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                if (!isItemExist(oldItemPosition, newItemPosition)) return false
                // Same only when both are the very same object, so a rebuilt object for the same
                // artist counts as a removal plus an insertion.
                return this@OnBoardChooseArtistAdapter.listItems[oldItemPosition] === listItems[newItemPosition]
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                if (!isItemExist(oldItemPosition, newItemPosition)) return false
                val oldItem = this@OnBoardChooseArtistAdapter.listItems[oldItemPosition]
                val newItem = listItems[newItemPosition]
                return oldItem.artistId == newItem.artistId

            }
        })

        // Assigned only after calculateDiff, because the callback reads the old list through this
        // property.
        this.listItems = listItems
        diff.dispatchUpdatesTo(this)
    }

    interface Callback : OnBoardChooseArtistViewHolder.Callback
}
