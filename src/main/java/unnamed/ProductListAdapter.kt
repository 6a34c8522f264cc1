/*
 * Feeds a header/footer recycler adapter from a fixed list of ProductItem. Each row uses one of
 * two layouts, chosen by whether its product is a playable album. Row actions go to an
 * ItemActionListener. updateDownloadProgress finds a row through its hashed id and refreshes only
 * that row.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanretix.android.UtaPass.data.model.library.Product

class ProductListAdapter(listItems: List<ProductItem>) : HeaderFooterAdapter() {
    interface ItemActionListener {
        fun onProductClick(item: Product?)
        fun onItemDownload(item: ProductItem?)
        fun onItemCancel(item: ProductItem?)
        fun onProductMenu(item: Product?)
        fun onProductInfo(item: Product?)
    }

    private val items: List<ProductItem> = listItems
    /**
     * Handed to each view holder when the holder is created, so setItemActionListener must be
     * called before rows are built. Holders that already exist keep the listener they were given.
     */
    private var listener: ItemActionListener? = null

    override fun getDataItemType(position: Int): Int {
        // Type 1 (playable album) pairs with ProductViewHolder in onCreateDataViewHolder, and type
        // 0 pairs with ProductViewHolder2.
        return if (items[position].product.isPlayableAlbum) 1 else 0
    }

    override fun onCreateDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        val inflater: LayoutInflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return when (viewType) {
            0 -> {
                val binding: ItemBinding = ItemBinding.inflateAndAttach(inflater, parent, false)
                ProductViewHolder2(binding, listener)
            }
            1 -> {
                val binding: ProductViewBinding = ProductViewBinding.inflateAndAttach(inflater, parent, false)
                ProductViewHolder(binding, listener)
            }
            else -> null
        }
    }

    /**
     * The holder's class, not the position, picks the bind call. A holder that matches none of the
     * three classes is left unbound.
     */
    override fun onBindDataViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: ProductItem = items[position]
        if (holder is ProductViewHolder2) {
            holder.bindItem(item, position, 0)
        } else if (holder is ProductViewHolder) {
            holder.bindItem(item, position, 0)
        } else if (holder is ViewHolder) {
            holder.bindItem(item, 0)
        }
    }

    override fun getDataItemCount(): Int {
        return items.size
    }

    /**
     * The id is the productId hash widened to Long, so two products whose ids hash equal share an
     * id.
     */
    override fun getItemId(position: Int): Long {
        return items[position].product.productId.hashCode().toLong()
    }

    fun setItemActionListener(listener: ItemActionListener?) {
        this.listener = listener
    }

    fun updateDownloadProgress(mmid: String, progress: Int) {
        // The mmid is hashed the same way getItemId hashes productId. A result of -1 means no row
        // matched, and the call then does nothing.
        val index: Int = getPositionForItemId(mmid.hashCode())
        if (index == -1) return
        val item: ProductItem = items[index]
        // Products not marked downloading are reset to 0, whatever progress is passed in.
        item.downloadProgress = if (item.product.isDownloading) progress else 0
        notifyItemChanged(index)
    }
}
