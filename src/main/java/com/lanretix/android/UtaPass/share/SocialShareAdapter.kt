/*
 * Shows a list of share targets in a RecyclerView, one row per ShareMenuInfo. Each row inflates an
 * ItemSocialShareBinding and is wrapped in a SocialShareViewHolder that receives the adapter's
 * callback. On bind, the holder gets its item. updateListItems swaps the list and redraws every
 * row.
 */
package com.lanretix.android.UtaPass.share

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanretix.android.UtaPass.base.BaseRecyclerViewAdapter
import com.lanretix.android.UtaPass.databinding.ItemSocialShareBinding
import com.lanretix.android.UtaPass.domain.usecase.share.GetShareContextMenuUseCase
import androidx.recyclerview.widget.RecyclerView.ViewHolder

class SocialShareAdapter(
    val callback: SocialShareViewHolder.Callback,
    var listItems: List<GetShareContextMenuUseCase.ShareMenuInfo> = emptyList()
): BaseRecyclerViewAdapter() {

    /**
     * Every row uses the same layout, so one constant type is enough.
     */
    override fun getListItemViewType(position: Int): Int {
        return 0
    }

    override fun getListItemCount(): Int {
        return listItems.size
    }

    override fun onBindListItemViewHolder(holder: ViewHolder?, position: Int) {
        if(holder is SocialShareViewHolder) {
            holder.updateContent(listItems[position], position)
        }
    }

    override fun onCreateListItemViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSocialShareBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SocialShareViewHolder(binding, callback)
    }

    /**
     * Assigning listItems directly skips the refresh; this setter redraws all rows.
     */
    fun updateListItems(listItems: List<GetShareContextMenuUseCase.ShareMenuInfo>) {
        this.listItems = listItems
        notifyDataSetChanged()
    }

    interface Callback: SocialShareViewHolder.Callback
}
