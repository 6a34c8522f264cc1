/*
 * Shows a fixed list of purchased music in a RecyclerView, choosing one of two row layouts per
 * item from its product. Row holders get the callback when they are created. Download progress
 * updates find a row by a hash of its product id, store the value on the item and redraw that row.
 */
package com.lanretix.android.UtaPass.library.purchasedmusic

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanretix.android.UtaPass.base.BaseRecyclerViewAdapter
import com.lanretix.android.UtaPass.base.BaseViewHolder
import com.lanretix.android.UtaPass.data.model.PurchasedMusic
import com.lanretix.android.UtaPass.data.model.library.Product
import com.lanretix.android.UtaPass.databinding.ItemPurchasedAlbumMoreBinding
import com.lanretix.android.UtaPass.databinding.ItemPurchasedMusicBinding
import com.lanretix.android.UtaPass.library.viewholder.PurchasedAlbumMoreViewHolder
import com.lanretix.android.UtaPass.library.viewholder.PurchasedMusicViewHolder
import androidx.recyclerview.widget.RecyclerView.ViewHolder

class PurchasedMusicAdapter(private val listItems: List<PurchasedMusic>) :
    BaseRecyclerViewAdapter() {

    /**
     * Read only when holders are built, so rows created before setCallback keep the earlier value.
     */
    private var callback: Callback? = null

    override fun getItemId(position: Int): Long {
        // updateDownloadProgress looks rows up with this same hash-to-Long form.
        return listItems[position].product.productId.hashCode().toLong()
    }

    override fun getListItemCount() = listItems.size

    override fun onCreateListItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder? {
        // Any view type other than 0 or 1 yields a null holder.
        val inflater =
            parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // View type 0 is a single song, 1 is a song shown inside an album
        return when (viewType) {
            0 -> {
                val binding = ItemPurchasedMusicBinding.inflate(inflater, parent, false)
                PurchasedMusicViewHolder(binding, callback)
            }
            1 -> {
                val binding = ItemPurchasedAlbumMoreBinding.inflate(inflater, parent, false)
                PurchasedAlbumMoreViewHolder(binding, callback)
            }
            else -> null
        }
    }

    override fun onBindListItemViewHolder(holder: ViewHolder, position: Int) {
        val music = listItems[position]

        // `when` takes the first matching branch, so the two specific holder types are checked
        // before the general BaseViewHolder.
        when (holder) {
            is PurchasedMusicViewHolder -> {
                holder.updateContent(music, position, 0)
            }
            is PurchasedAlbumMoreViewHolder -> {
                holder.updateContent(music, position, 0)
            }
            is BaseViewHolder -> {
                holder.updateContent(music, 0)
            }
        }
    }

    override fun getListItemViewType(position: Int): Int {
        // Items whose product answers true to hasContentTypeThreeOrSix get type 1, and all other
        // items get type 0.
        return if (listItems[position].product.hasContentTypeThreeOrSix()) {
            1
        } else {
            0
        }
    }

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    fun updateDownloadProgress(mmid: String, progress: Int) {
        // The key is built the same way as in getItemId, so a row matches only when mmid hashes
        // like its productId.
        val position = getItemPosition(mmid.hashCode().toLong())

        // Ids that are not found are ignored rather than used to index the list.
        if (position == RecyclerView.NO_POSITION) {
            return
        }

        val music = listItems[position]
        // Progress is kept only while the product is downloading. For example, progress 40 on a
        // product that is not downloading stores 0.
        music.progress = if (music.product.isDownloading) progress else 0

        notifyItemChanged(position)
    }

    interface Callback {
        fun onExpandAlbumMore(music: PurchasedMusic?)

        fun onCloseAlbumMore(music: PurchasedMusic?)

        fun onClickPlayTrack(product: Product?)

        fun onCancelDownloadingSong(product: Product?)

        fun onClickDownload(product: Product?)
    }
}
