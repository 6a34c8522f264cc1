/*
 * Shows a titled, horizontally scrolling row of channels inside a parent list. The constructor
 * block builds the RecyclerView once: horizontal layout, spacing, an adapter built over mItems, a
 * snap helper and the row padding. bindItem then refills mItems from a DailyMixPlaylistInfo, sets
 * the title, hides the "more" link and notifies the adapter, so a rebound holder reuses the same
 * adapter and list.
 */
package unnamed

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.data.model.Channel
import com.lanretix.android.UtaPass.view.itemdecoration.SpaceItemDecoration

class ItemListViewHolder2(
    private val mBinding: ItemListBinding,
    private val callback: ItemCallback
) : ViewHolder<Any?>(mBinding.root) {
    /**
     * The list the adapter is built over; bindItem changes its contents but never replaces it.
     */
    private val mItems: MutableList<Channel?> = ArrayList<Channel?>()
    private val mAdapter: ItemAdapter

    override fun unbind() {
        // do nothing
    }

    /**
     * Only DailyMixPlaylistInfo is handled; any other data leaves the previously shown items and
     * title unchanged.
     */
    override fun bindItem(data: Any?, position: Int, vararg params: Any?) {
        if (data is DailyMixPlaylistInfo) {
            mItems.clear()
            mItems.addAll((data as DailyMixPlaylistInfo).getPlaylists())
            mBinding.itemListInfoTitleView.itemListTitle.setText((data as DailyMixPlaylistInfo).getTitle())
            val itemListTitleMore: TextView = mBinding.itemListInfoTitleView.itemListTitleMore
            // The "more" link is always hidden for this row.
            ViewUtils.setGone(itemListTitleMore)
            mItems.clear()
            mItems.addAll((data as DailyMixPlaylistInfo).getPlaylists())
            // A full data-set refresh, because the whole list is replaced on each bind.
            mAdapter.notifyDataSetChanged()
        }
    }

    init {
        // A 4 dp margin converted to pixels for the current screen density, used as the spacing
        // between items.
        val margin: Int = DensityUtil.dipToPx(itemView.context, 4.0f)

        /// Build recycler view
        val recyclerView = mBinding.itemStreamList
        val manager: LinearLayoutManager =
            LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        recyclerView.setLayoutManager(manager)
        recyclerView.addItemDecoration(
            SpaceItemDecoration(
                margin,
                recyclerView.getContext().getResources()
                    .getDimensionPixelSize(R.dimen.list_layout_padding)
            )
        )

        mAdapter = ItemAdapter(mItems)
        mAdapter.setCallback(callback)
        recyclerView.setAdapter(mAdapter)
        // Disabled so the horizontal row does not take part in the parent's nested scrolling.
        recyclerView.setNestedScrollingEnabled(false)
        (recyclerView.getLayoutParams() as LinearLayout.LayoutParams).leftMargin = 0
        (recyclerView.getLayoutParams() as LinearLayout.LayoutParams).rightMargin = 0

        //Use this when you want to make snap effect.
        val snapHelper = q30()
        snapHelper.b(recyclerView)

        // Only vertical padding of 20 dp at top and bottom; the horizontal padding is set to zero.
        mBinding.getRoot().setPadding(
            0, DensityUtil.dipToPx(itemView.context, 20.0f),
            0, DensityUtil.dipToPx(itemView.context, 20.0f)
        )
    }
}
