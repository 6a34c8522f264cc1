package com.lanretix.android.UtaPass.view.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a vertical list, in pixels: every item but the last gets spaceHeight below it, so
 * adjacent items are spaceHeight apart and the list has no extra space at its ends.
 */
public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spaceHeight;

    public VerticalSpaceItemDecoration(int spaceHeight) {
        this.spaceHeight = spaceHeight;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        outRect.bottom = position == state.getItemCount() - 1 ? 0 : spaceHeight;
    }
}
