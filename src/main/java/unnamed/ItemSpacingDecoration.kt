/*
 * Gives every RecyclerView item except the last a bottom gap of spacing pixels, so gaps fall only
 * between items.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ItemSpacingDecoration(val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // No spacing below the last item
        if (parent.getChildAdapterPosition(view) != (parent.layoutManager as LinearLayoutManager).getItemCount() - 1) {
            outRect.bottom = spacing
        }
    }
}
