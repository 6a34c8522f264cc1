/*
 * RecyclerView adapter for the data section of a HeaderFooterAdapter, showing ListItem rows that
 * all share one view type. Each row is created as an ItemViewHolder with the adapter's callback.
 * The list is replaced through setItems and read for the item count and for binding.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class TrackListAdapter(
    val callback: Callback2,
) : HeaderFooterAdapter() {
    class ViewTypes : HeaderFooterAdapter.ViewTypes() {
        companion object {
            const val VIEW_TYPE = 1
            @JvmField
            val DEFAULT = ViewTypes()
        }
    }

    private var items: List<ListItem> = emptyList()

    override fun getDataItemCount(): Int {
        return items.size
    }

    override fun getDataItemType(position: Int): Int {
        return ViewTypes.VIEW_TYPE
    }

    override fun onCreateDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflater comes from the parent's context, and attachToParent is false because
        // RecyclerView attaches the row itself.
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val itemBinding = ItemBinding.inflate(inflater, parent, false)
        return ItemViewHolder(itemBinding, callback)
    }

    override fun onBindDataViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val item = items[position]
        // Holders that are not BaseViewHolder2 are left unbound, and bound rows get zero
        // horizontal padding.
        if (holder is BaseViewHolder2) {
            holder.bindItem(item = item, horizontalPadding = 0)
        }
    }

    fun setItems(listItems: List<ListItem>) {
        // Only the reference is swapped, and this method sends no change notification to the
        // RecyclerView.
        items = listItems
    }

    interface Callback2: ItemViewHolderCallback
}
