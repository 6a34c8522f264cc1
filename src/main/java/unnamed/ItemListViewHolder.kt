/*
 * Binds a curated section as a titled, horizontally scrolling list. The holder owns a mutable list
 * that it shares with its StreamListAdapter. The init block sets up the RecyclerView once with a
 * horizontal layout manager, spacing, snapping and zero side margins. bindItem then replaces the
 * list contents and notifies the adapter. A "more" button in the title appears only when the
 * section's first item is a playlist.
 */
package unnamed

import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.data.model.CurationInfo
import com.lanretix.android.UtaPass.view.itemdecoration.SpaceItemDecoration

class ItemListViewHolder(
    private val binding: ItemListInfoBinding,
    private val callback: StreamListAdapter.Callback2
) : BaseViewHolder2(binding.root) {

    /**
     * This same instance backs the adapter, so clearing and refilling it is what changes the
     * displayed items; reassigning it would detach it from the adapter.
     */
    private val items = mutableListOf<CurationInfo>()
    private var adapter =
        StreamListAdapter(items).apply {
            setCallback(callback)
        }

    override fun onRecycled() {
        //do nothing
    }

    init {
        // 4dp converted to pixels, passed with the list padding dimension to SpaceItemDecoration.
        val spacing = DisplayUtils.dipToPx(itemView.context, 4f)
        binding.itemStreamList.apply {
            layoutManager = LinearLayoutManager(
                itemView.context, RecyclerView.HORIZONTAL, false
            )
            addItemDecoration(SpaceItemDecoration(spacing,context.resources.getDimensionPixelSize(R.dimen.list_layout_padding)))
            // The labelled this is needed because inside apply, a bare adapter refers to the
            // RecyclerView's own property.
            adapter = this@ItemListViewHolder.adapter
            // Nested scrolling is turned off for this inner horizontal list.
            isNestedScrollingEnabled = false
            (layoutParams as LinearLayout.LayoutParams).leftMargin = 0
            (layoutParams as LinearLayout.LayoutParams).rightMargin = 0
            ItemSnapHelper().attachToRecyclerView(this)
        }
        // 20dp of padding above and below, none at the sides.
        binding.root.setPadding(0, DisplayUtils.dipToPx(itemView.context, 20f), 0, DisplayUtils.dipToPx(itemView.context, 20f))
    }

    interface OnPlaylistActionListener {
        fun onPlaylistAction(position: Int, name: String)
    }

    override fun bindItem(obj: Any?, position: Int, vararg args: Any) {
        // Any other object leaves the holder as it was, keeping the previous title and items.
        if (obj is CurationSection) {
            binding.layoutItemListTitle.itemListTitle.text = obj.title
            items.clear()
            items.addAll(obj.items)
            // A full refresh, because the whole list was replaced.
            adapter.notifyDataSetChanged()
            // Index and title are copied to locals, so the click listener reports the values from
            // this bind.
            val p = obj.index
            val name = obj.title
            val first = obj.items.firstOrNull()
            // The "more" button is hidden when the section has no items.
            if (first != null) {
                // Only the first item's type decides; a section whose first item is a playlist
                // shows "more" even if later items are of other types.
                if (first.type() == CurationInfo.Type.PLAYLIST.value()) {
                    binding.layoutItemListTitle.itemListTitleMore.visible()
                    binding.layoutItemListTitle.itemListTitleMore.setOnClickListener {
                        // Reports the section's own index, not the adapter position passed to
                        // bindItem.
                        callback.onPlaylistAction(p, name)
                    }
                } else {
                    binding.layoutItemListTitle.itemListTitleMore.gone()
                }
            } else {
                binding.layoutItemListTitle.itemListTitleMore.gone()
            }
        }
    }
}
