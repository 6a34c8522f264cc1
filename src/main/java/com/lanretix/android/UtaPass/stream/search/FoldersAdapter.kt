/*
 * Feeds a RecyclerView with a mixed list: CategoriesInfo items become list rows and Folder items
 * become cards. Both holder types receive the same Callback so they can report category taps.
 * setList only swaps the backing list and does not trigger a refresh itself.
 */
package com.lanretix.android.UtaPass.stream.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanretix.android.UtaPass.base.BaseRecyclerViewAdapter
import com.lanretix.android.UtaPass.base.BaseViewHolder
import com.lanretix.android.UtaPass.data.model.CategoriesInfo
import com.lanretix.android.UtaPass.data.model.Folder
import com.lanretix.android.UtaPass.databinding.ItemCategoryCardBinding
import com.lanretix.android.UtaPass.databinding.ItemListInfoBinding
import com.lanretix.android.UtaPass.stream.viewholder.CategoriesCardViewHolder
import com.lanretix.android.UtaPass.stream.viewholder.CategoriesListViewHolder

class FoldersAdapter(
    private val callback: Callback
) : BaseRecyclerViewAdapter() {

    object ItemType : BaseRecyclerViewAdapter.ItemType() {
        const val CATEGORIES_LIST = 0
        const val CATEGORIES_CARD = 1
    }

    private var listItems: List<Any> = listOf()

    /**
     * For a CategoriesInfo, the id is the hash of all its child ids joined as strings. Child ids 3
     * and 14 give the string "314", and its hashCode becomes the id. Any other item uses its own
     * hashCode.
     */
    override fun getItemId(position: Int): Long {
        return when (val item = listItems[position]) {
            is CategoriesInfo -> {
                var idSeqStr = ""
                item.listItems.onEach {
                    idSeqStr += it.id
                }
                idSeqStr.hashCode().toLong()
            }
            else -> item.hashCode().toLong()
        }
    }

    override fun getListItemCount(): Int {
        return listItems.size
    }

    /**
     * Any other item type gets -1, for which onCreateListItemViewHolder returns null.
     */
    override fun getListItemViewType(position: Int): Int {
        return when (listItems[position]) {
            is CategoriesInfo -> {
                ItemType.CATEGORIES_LIST
            }
            is Folder -> {
                ItemType.CATEGORIES_CARD
            }
            else -> -1
        }
    }

    override fun onBindListItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val item = listItems[position]
        // Holders that do not extend BaseViewHolder are left unbound.
        when (holder) {
            is BaseViewHolder -> holder.updateContent(item, position)
        }
    }

    override fun onCreateListItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder? {
        val inflater = LayoutInflater.from(parent.context)
        // The parameter order differs between the two holder constructors: the list holder takes
        // the callback first, and the card holder takes it last.
        return when (viewType) {
            ItemType.CATEGORIES_LIST -> {
                val listBinding = ItemListInfoBinding.inflate(inflater, parent, false)
                CategoriesListViewHolder(callback, listBinding)
            }
            ItemType.CATEGORIES_CARD -> {
                val cardBinding = ItemCategoryCardBinding.inflate(inflater, parent, false)
                CategoriesCardViewHolder(cardBinding, callback)
            }
            else -> null
        }
    }

    fun setList(listItems: List<Any>) {
        this.listItems = listItems
    }

    interface Callback {
        fun onClickCategory(folder: Folder)
    }
}
