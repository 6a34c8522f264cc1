/*
 * Gives every RecyclerView item the same fixed left, top, right and bottom offsets, set once at
 * construction.
 */
package com.lanretix.android.UtaPass.view.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int leftSpaceWidth;
    private final int topSpaceWidth;
    private final int rightSpaceWidth;
    private final int bottomSpaceWidth;

    public SpaceItemDecoration(int leftSpaceWidth, int topSpaceWidth, int rightSpaceWidth, int bottomSpaceWidth) {
        this.leftSpaceWidth = leftSpaceWidth;
        this.topSpaceWidth = topSpaceWidth;
        this.rightSpaceWidth = rightSpaceWidth;
        this.bottomSpaceWidth = bottomSpaceWidth;
    }

    /**
     * Each item gets all four offsets, the first and last included, so neighbours are separated by
     * their sum: with top 8 and bottom 8, vertical rows end up 16 px apart.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = leftSpaceWidth;
        outRect.right = rightSpaceWidth;
        outRect.top = topSpaceWidth;
        outRect.bottom = bottomSpaceWidth;
    }
}
