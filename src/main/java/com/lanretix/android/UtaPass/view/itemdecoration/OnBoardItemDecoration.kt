package com.lanretix.android.UtaPass.view.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanretix.android.UtaPass.base.BaseRecyclerViewAdapter

/**
 * Grid spacing. It applies only to BaseRecyclerViewAdapter; with any other adapter the outRect is
 * left untouched.
 */
class OnBoardItemDecoration(
    private val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
    private val spanCount: Int,
    private val marginEdge: Int,
    private val margin: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The place the item ends up in once the list's pending moves are done (a view leaving the list keeps its
        // own), so a cell a search moved gets the spacing of its new column in the layout that moves it.
        val position = parent.getChildAdapterPosition(view)
        getItemOffsets(outRect, if (position == RecyclerView.NO_POSITION) parent.getChildLayoutPosition(view) else position, parent)
    }

    override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
        if (adapter is BaseRecyclerViewAdapter) {
            val viewType = adapter.getItemViewType(itemPosition)
            // header and footer views get no offsets
            if (viewType == BaseRecyclerViewAdapter.ItemType.HEADER_VIEW || viewType == BaseRecyclerViewAdapter.ItemType.FOOTER_VIEW) {
                // Indexed assignment maps to Rect.set(left, top, right, bottom).
                outRect[0, 0, 0] = 0
            } else {
                // Integer division: a margin of 15 gives 7 on each side.
                val halfMargin = margin / 2
                val halfMarginEdge = marginEdge / 2
                // Headers are skipped so columns count from the first content item. Example: with
                // 1 header and spanCount 3, position 4 becomes 3, which is column 0.
                val position = itemPosition - (this.adapter as BaseRecyclerViewAdapter).getHeaderViewCount()
                val column = position % spanCount
                if (column == 0) {
                    outRect[marginEdge, halfMargin, 0] = halfMargin
                } else if (column == spanCount - 1) {
                    outRect[0, halfMargin, marginEdge] = halfMargin
                } else {
                    outRect[halfMarginEdge, halfMargin, halfMarginEdge] = halfMargin
                }
            }
        }
    }
}
