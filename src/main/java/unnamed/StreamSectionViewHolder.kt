/*
 * Shows a titled section as a horizontally scrolling, snapping list of playlist items. The
 * constructor sets up the header and builds the list once. Each bind then refills the item list
 * that the adapter was built with and notifies the adapter, so the adapter and the view are reused
 * across binds.
 */
package unnamed

import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.view.itemdecoration.SpaceItemDecoration

class StreamSectionViewHolder(
    private val binding: ItemListInfoBinding,
    private val callback: StreamListAdapter.Callback
) :
    BaseViewHolder2(binding.root) {
    /**
     * Handed to the adapter at setup, so binding changes this list in place rather than replacing
     * it.
     */
    private val items: MutableList<PlaylistItem> = ArrayList()

    private lateinit var streamAdapter: StreamListAdapter

    init {
        configureHeader(binding)
        setupRecyclerView()
    }

    override fun onRecycled() {}

    /**
     * Any object other than an ArtistMixSection is ignored, which leaves the previous section's
     * title and items on screen.
     */
    override fun bindItem(obj: Any?, position: Int, vararg params: Any) {
        if (obj is ArtistMixSection) {
            binding.itemListInfoTitleView.itemListTitle.text = obj.title
            items.clear()
            binding.itemStreamList.tag = obj.title
            items.addAll(obj.items)
            streamAdapter.notifyDataSetChanged()
        }
    }

    private fun setupRecyclerView() {
        streamAdapter = StreamListAdapter(items)
        streamAdapter.setCallback(callback)

        // Spacing of 4dp between items; at a density of 2.0 this gives 8 pixels, truncated by
        // toInt.
        val itemMargin = DisplayUtils.dipToPx(itemView.context, 4f)
        binding.itemStreamList.apply {
            layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(SpaceItemDecoration(itemMargin, context.resources.getDimensionPixelSize(R.dimen.list_layout_padding)))
            adapter = streamAdapter
            isNestedScrollingEnabled = false
            (layoutParams as LinearLayout.LayoutParams).leftMargin = 0
            (layoutParams as LinearLayout.LayoutParams).rightMargin = 0
            ItemSnapHelper().attachToRecyclerView(this)
        }
    }

    private fun configureHeader(binding: ItemListInfoBinding) {
        binding.itemListInfoTitleView.itemListTitleMore.setGone()
        binding.root.setPadding(
            0, DisplayUtils.dipToPx(
                itemView.context,
                20f
            ), 0, DisplayUtils.dipToPx(
                itemView.context,
                20f
            )
        )
    }

}
