package com.lanretix.android.UtaPass.view;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A start-aligned snap helper for card rows: like StartSnapHelper, but a fling moves at most one
 * card forward or back from the card at the start, so each fling settles on the neighbouring card
 * boundary.
 */
public class CustomLinearSnapHelper extends StartSnapHelper {

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int target = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
        if (target == RecyclerView.NO_POSITION) {
            return target;
        }
        android.view.View snapView = findSnapView(layoutManager);
        if (snapView == null) {
            return target;
        }
        int current = layoutManager.getPosition(snapView);
        if (target > current + 1) {
            return current + 1;
        }
        if (target < current - 1) {
            return current - 1;
        }
        return target;
    }
}
