package com.lanretix.android.UtaPass.view.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a horizontal list, in pixels: adjacent items are spaceWidth apart, and the first
 * item's left and the last item's right get edgeWidth, so the row starts and ends with that
 * padding. For example (8, 16) gives 16 | item | 8 | item | 16.
 */
public class HorizontalSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spaceWidth;
    private final int edgeWidth;

    public HorizontalSpaceItemDecoration(int spaceWidth, int edgeWidth) {
        this.spaceWidth = spaceWidth;
        this.edgeWidth = edgeWidth;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int itemCount = state.getItemCount();
        outRect.left = position == 0 ? edgeWidth : spaceWidth;
        outRect.right = position == itemCount - 1 ? edgeWidth : 0;
    }
}
