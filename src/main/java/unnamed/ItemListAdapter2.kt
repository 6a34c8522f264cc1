/*
 * RecyclerView adapter for a flat list of ListItem rows placed between the header and footer
 * handled by HeaderFooterAdapter. Every data row uses one view type and is inflated as a
 * ListItemViewHolder wired to the callback. Binding passes the item at that position to the
 * holder.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ItemListAdapter2(private val callback: ItemListener) : HeaderFooterAdapter() {

    private var items = emptyList<ListItem>()

    override fun getDataItemCount(): Int = items.size

    override fun getDataItemType(position: Int): Int {
        return ViewTypes.ITEM_VIEW_TYPE2
    }

    override fun onCreateDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = parent.context.getSystemService(Context
            .LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val itemBinding = ListItemBinding.inflate(inflater, parent, false)

        return ListItemViewHolder(itemBinding, callback)
    }

    override fun onBindDataViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val item = items[position]
        if (holder is BaseViewHolder2) {
            holder.bindItem(item, 0)
        }
    }

    /**
     * Replaces the list reference without notifying the adapter, so the caller has to trigger a
     * refresh for the shown rows to change.
     */
    fun setItems(items: List<ListItem>) {
        this.items = items
    }

    interface ItemListener : ListItemViewHolder.Callback

    internal class ViewTypes : HeaderFooterAdapter.ViewTypes() {

        companion object {

            val DEFAULT = ViewTypes()
            const val ITEM_VIEW_TYPE2 = 1
        }
    }
}
