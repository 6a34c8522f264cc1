/*
 * Adds fixed pixel spacing around each row of a chat RecyclerView. Left and right gaps are
 * constant, and rows in the middle get topSpaceWidth above and nothing below. The first row's top
 * and the last row's bottom both use bottomSpaceWidth, so the list has the same padding at both
 * ends.
 */
package com.lanretix.android.UtaPass.view.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LiveChatItemDecoration extends RecyclerView.ItemDecoration {
    private final int leftSpaceWidth;
    private final int topSpaceWidth;
    private final int rightSpaceWidth;
    private final int bottomSpaceWidth;

    public LiveChatItemDecoration(int leftSpaceWidth, int topSpaceWidth, int rightSpaceWidth, int bottomSpaceWidth) {
        this.leftSpaceWidth = leftSpaceWidth;
        this.topSpaceWidth = topSpaceWidth;
        this.rightSpaceWidth = rightSpaceWidth;
        this.bottomSpaceWidth = bottomSpaceWidth;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The result is compared with 0 and with itemCount - 1, so getAdapter() must be non-null
        // when the decoration runs.
        int adapterPosition = parent.getChildAdapterPosition(view);

        outRect.left = leftSpaceWidth;
        outRect.right = rightSpaceWidth;

        // the first item gets bottomSpaceWidth as its top margin,
        // the last item gets bottomSpaceWidth as its bottom margin
        outRect.top = adapterPosition == 0? bottomSpaceWidth: topSpaceWidth;
        // Example with 3 items, top 4 and bottom 8: row 0 gets 8 above and 0 below, row 1 gets 4
        // above and 0 below, and row 2 gets 4 above and 8 below. A single-item list gets 8 on both
        // sides.
        outRect.bottom =  adapterPosition == parent.getAdapter().getItemCount() - 1? bottomSpaceWidth: 0;
    }
}
