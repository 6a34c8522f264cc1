package com.lanretix.android.UtaPass.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Written for the missing view.GridPagerSnapHelper: snaps a horizontal GridLayoutManager list
 * (spanCount rows) column by column, always bringing the start of a column to the list's start
 * edge; a fling moves one column forward or back.
 */
public class GridPagerSnapHelper extends SnapHelper {

    private final int spanCount;
    @Nullable private OrientationHelper horizontalHelper;

    public GridPagerSnapHelper(int spanCount) {
        this.spanCount = Math.max(1, spanCount);
    }

    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper helper = getHorizontalHelper(layoutManager);
            out[0] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        }
        return out;
    }

    /** The first item of the column whose start is nearest to the list's start edge. */
    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!layoutManager.canScrollHorizontally()) {
            return null;
        }
        OrientationHelper helper = getHorizontalHelper(layoutManager);
        int start = helper.getStartAfterPadding();
        View closest = null;
        int closestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            if (child == null || layoutManager.getPosition(child) % spanCount != 0) {
                continue;
            }
            int distance = Math.abs(helper.getDecoratedStart(child) - start);
            if (distance < closestDistance) {
                closestDistance = distance;
                closest = child;
            }
        }
        return closest;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int itemCount = layoutManager.getItemCount();
        if (itemCount == 0 || !layoutManager.canScrollHorizontally()) {
            return RecyclerView.NO_POSITION;
        }
        View snapView = findSnapView(layoutManager);
        if (snapView == null) {
            return RecyclerView.NO_POSITION;
        }
        int position = layoutManager.getPosition(snapView);
        OrientationHelper helper = getHorizontalHelper(layoutManager);
        boolean forward = velocityX > 0;
        // A column already past the start edge counts as the current one when going back.
        if (!forward && helper.getDecoratedStart(snapView) > helper.getStartAfterPadding()) {
            position -= spanCount;
        }
        int target = forward ? position + spanCount : position;
        if (forward && helper.getDecoratedStart(snapView) > helper.getStartAfterPadding()) {
            target = position;
        }
        int lastColumnStart = (itemCount - 1) / spanCount * spanCount;
        return Math.max(0, Math.min(lastColumnStart, target));
    }
}
