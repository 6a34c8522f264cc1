/*
 * RecyclerView adapter that shows listItems inside a header/footer wrapper. It builds an
 * ItemViewHolder only for DrawerItemInfo entries and hands clicks to callback. Both lateinit
 * properties must be assigned before the adapter is counted or bound.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ResultsAdapter : HeaderFooterAdapter() {

    lateinit var listItems: List<*>
    lateinit var callback: OnItemClickListener

    init {
        // Stable ids come from getItemId below.
        setHasStableIds(true)
    }

    override fun getDataItemCount(): Int = listItems.size

    override fun getDataItemType(position: Int): Int {
        // Any other entry reports -1, and onCreateDataViewHolder returns no holder for that type.
        return if (listItems[position] is DrawerItemInfo) ViewTypes.VIEW_TYPE_ITEM else -1
    }

    override fun onBindDataViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val item = listItems[position]
        if (holder is ItemViewHolder) {
            holder.bind(item, 0, position)
        }
    }

    override fun onCreateDataViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder? {
        val inflater = parent?.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return if (viewType == ViewTypes.VIEW_TYPE_ITEM) {
            ItemViewHolder(ItemViewBinding.inflate(inflater, parent, false), callback)
        } else {
            null
        }
    }

    override fun getItemId(position: Int): Long {
        val item = listItems[position]
        // DrawerItemInfo entries are keyed by the hash of their type's name; other entries fall
        // back to their own hashCode.
        val hash = item.takeIf { it is DrawerItemInfo }?.let {
            (it as DrawerItemInfo).type.name.hashCode()
        } ?: item.hashCode()
        return hash.toLong()
    }

    fun interface OnItemClickListener {
        fun onItemClick(item: Item2)
    }

    class ViewTypes : HeaderFooterAdapter.ViewTypes() {
        companion object {
            /**
             * Shared by getDataItemType and onCreateDataViewHolder to pick ItemViewHolder.
             */
            const val VIEW_TYPE_ITEM = 2
        }
    }
}
