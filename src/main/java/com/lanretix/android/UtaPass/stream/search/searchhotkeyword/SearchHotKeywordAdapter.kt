/*
 * Shows hot-keyword items in a RecyclerView, with one view type for every position. Each row is a
 * SearchHotKeywordViewHolder that receives the adapter's callback. setList only swaps the list
 * reference and nothing here notifies the RecyclerView, so the caller has to trigger the refresh.
 */
package com.lanretix.android.UtaPass.stream.search.searchhotkeyword

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanretix.android.UtaPass.base.BaseRecyclerViewAdapter
import com.lanretix.android.UtaPass.base.BaseViewHolder
import com.lanretix.android.UtaPass.data.model.SearchHotKeywordInfo
import com.lanretix.android.UtaPass.databinding.ItemSearchHotkeywordBinding
import com.lanretix.android.UtaPass.stream.viewholder.SearchHotKeywordViewHolder

class SearchHotKeywordAdapter(private val callback: Callback) : BaseRecyclerViewAdapter() {

    object ItemType : BaseRecyclerViewAdapter.ItemType() {
        const val SEARCH_HOT_KEYWORD: Int = 1
    }

    /**
     * Reuses the view holder's callback contract, so a single object serves all rows.
     */
    interface Callback : SearchHotKeywordViewHolder.Callback


    private var listItems: List<SearchHotKeywordInfo> = emptyList()

    override fun getListItemCount(): Int {
        return listItems.size
    }

    override fun onBindListItemViewHolder(holder: RecyclerView.ViewHolder?, listItemPosition: Int) {
        val data: SearchHotKeywordInfo = listItems[listItemPosition]

        if (holder is BaseViewHolder) {
            // Holders that are not a BaseViewHolder are left unbound. The 0 is passed through
            // unchanged.
            holder.updateContent(data, 0)
        }
    }

    override fun onCreateListItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SearchHotKeywordViewHolder(
            ItemSearchHotkeywordBinding.inflate(
                parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                parent,
                false
            ), callback
        )
    }

    fun setList(listItems: List<SearchHotKeywordInfo>) {
        this.listItems = listItems
    }

    override fun getListItemViewType(listItemPosition: Int): Int {
        // Returns the same type whatever the position, so all rows use one layout.
        return ItemType.SEARCH_HOT_KEYWORD
    }
}
