/*
 * Shows a titled, horizontally scrolling list of recently played items inside a parent list row.
 * The constructor sets up the row's padding and hides the title's "more" view. It also passes the
 * callback to the inner adapter and configures the inner RecyclerView's layout, spacing and
 * snapping. Later, bind copies the items into the list the adapter was built with and refreshes
 * the adapter.
 */
package unnamed

import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.view.itemdecoration.SpaceItemDecoration

class ListItemViewHolder(
    private val binding: ItemListInfoBinding,
    val callback: StreamListAdapter.Callback
) : BaseViewHolder<Any>(binding.root) {

    /**
     * This list is handed to the adapter at construction, and bind refills it in place instead of
     * replacing the adapter.
     */
    private val items: ArrayList<RecentlyPlayInfo> = arrayListOf()
    private val adapter = StreamListAdapter(items)

    init {
        // Adds 20 dp of vertical padding converted to pixels for this context; the horizontal
        // padding stays zero.
        binding.itemListRootLayout.setPadding(
            0,
            dipToPx(itemView.context, 20f),
            0,
            dipToPx(itemView.context, 20f)
        )

        binding.itemListInfoTitleView.itemListTitleMore.setGone()

        adapter.setCallback(callback)
        with(binding.itemStreamList) {
            layoutManager =
                LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            // Spacing uses 4 dp plus the list_layout_padding dimension, truncated to whole pixels
            // by toInt.
            addItemDecoration(
                SpaceItemDecoration(
                    dipToPx(itemView.context, 4f),
                    itemView.resources.getDimension(R.dimen.list_layout_padding).toInt()
                )
            )
            adapter = this@ListItemViewHolder.adapter
            // The inner horizontal list does not take part in its parent's nested scrolling.
            isNestedScrollingEnabled = false
            (layoutParams as LinearLayout.LayoutParams).leftMargin = 0
            (layoutParams as LinearLayout.LayoutParams).rightMargin = 0
            PagerSnapAttacher().attachToRecyclerView(binding.itemStreamList)
        }
    }

    override fun bind(data: Any?, pos: Int, vararg args: Any) {
        // Data of any other type is ignored, so the previous title and items stay on screen.
        if (data is RecentPlayedInfoList) {
            with(binding.itemListInfoTitleView) {
                itemListTitle.text = data.titleText
            }
            items.clear()
            items.addAll(data.recentlyPlayInfoItems)
            // The whole content may have changed, so the entire adapter is refreshed.
            adapter.notifyDataSetChanged()
        }
    }

    override fun unbind() {
    }
}
