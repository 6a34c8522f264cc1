/*
 * Feeds a RecyclerView with search autocomplete suggestions. Only SearchAutocompleteInfo items get
 * a view type and a holder. The adapter's Callback extends the holder's Callback, so the object
 * passed in goes straight to each SearchAutocompleteViewHolder.
 */
package com.lanretix.android.UtaPass.stream.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanretix.android.UtaPass.base.BaseRecyclerViewAdapter
import com.lanretix.android.UtaPass.data.model.SearchAutocompleteInfo
import com.lanretix.android.UtaPass.databinding.ItemSearchAutocompleteBinding
import com.lanretix.android.UtaPass.stream.viewholder.SearchAutocompleteViewHolder

class SearchAdapter(
    private val callback: Callback
) : BaseRecyclerViewAdapter() {

    object ItemType : BaseRecyclerViewAdapter.ItemType() {
        const val SEARCH_AUTOCOMPLETE = 1
    }

    private var listItems: List<Any> = listOf()

    override fun getListItemCount(): Int {
        return listItems.size
    }

    override fun getListItemViewType(position: Int): Int {
        // Any other item type maps to -1, and no holder is created for it.
        return when (listItems[position]) {
            is SearchAutocompleteInfo -> {
                ItemType.SEARCH_AUTOCOMPLETE
            }
            else -> -1
        }
    }

    override fun onBindListItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val item = listItems[position]
        // The holder is always given 0 as the position, not the row's actual position.
        when (holder) {
            is SearchAutocompleteViewHolder -> holder.updateContent(item, 0)
        }
    }

    override fun onCreateListItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder? {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ItemType.SEARCH_AUTOCOMPLETE -> {
                val binding = ItemSearchAutocompleteBinding.inflate(inflater, parent, false)
                SearchAutocompleteViewHolder(binding, callback)
            }
            else -> null
        }
    }

    /**
     * The list is replaced without any refresh call, so the display is not updated here.
     */
    fun setList(listItems: List<Any>) {
        this.listItems = listItems
    }

    interface Callback : SearchAutocompleteViewHolder.Callback {
    }
}
