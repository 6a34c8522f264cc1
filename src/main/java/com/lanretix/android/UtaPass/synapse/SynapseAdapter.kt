/*
 * Turns a list of drawer entries into RecyclerView rows. Each DrawerItemInfo gets the DEFAULT_ITEM
 * view type and a DefaultItemViewHolder, which shares this adapter's callback for click handling.
 * Both callback and listItems are lateinit, so they must be set before the RecyclerView asks for
 * counts, ids or views.
 */
package com.lanretix.android.UtaPass.synapse

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanretix.android.UtaPass.base.BaseRecyclerViewAdapter
import com.lanretix.android.UtaPass.data.model.uidata.DefaultDrawerItemType
import com.lanretix.android.UtaPass.data.model.uidata.DrawerItemInfo
import com.lanretix.android.UtaPass.databinding.ItemDrawerDefultBinding
import com.lanretix.android.UtaPass.synapse.viewholder.DefaultItemViewHolder

class SynapseAdapter : BaseRecyclerViewAdapter() {

    lateinit var callback: Callback

    lateinit var listItems: List<*>

    init {
        setHasStableIds(true)
    }

    /**
     * A DrawerItemInfo's id is the hash of its type name, so two items with the same type share an
     * id. Any other element uses its own hashCode, and a null element gets 0.
     */
    override fun getItemId(position: Int): Long {
        return when (val item = listItems[position]) {
            is DrawerItemInfo -> item.type.name.hashCode().toLong()
            else -> item?.hashCode()?.toLong() ?: 0L
        }
    }

    override fun getListItemCount(): Int {
        return listItems.size
    }

    override fun getListItemViewType(position: Int): Int {
        // Elements that are not DrawerItemInfo get type -1, which onCreateListItemViewHolder does
        // not match.
        return when (listItems[position]) {
            is DrawerItemInfo -> ItemType.DEFAULT_ITEM
            else -> -1
        }
    }

    override fun onCreateListItemViewHolder(
        group: ViewGroup?,
        viewType: Int
    ): RecyclerView.ViewHolder? {
        // The inflater comes from the parent's context, so group must be non-null for the cast to
        // succeed.
        val inflater =
            group?.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        when (viewType) {
            ItemType.DEFAULT_ITEM -> {
                val binding = ItemDrawerDefultBinding.inflate(inflater, group, false)
                return DefaultItemViewHolder(binding, callback)
            }
        }
        return null
    }

    override fun onBindListItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val item = listItems[position]
        when (holder) {
            is DefaultItemViewHolder -> {
                // 0 is passed as the position argument, and the adapter position goes through the
                // vararg params.
                holder.updateContent(item, 0, position)
            }
        }
    }

    class ItemType : BaseRecyclerViewAdapter.ItemType() {
        companion object {
            const val DEFAULT_ITEM = 2
        }
    }

    interface Callback {
        fun onClickDefaultDrawerItem(type: DefaultDrawerItemType)
    }
}
