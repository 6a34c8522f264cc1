/*
 * Decides whether the views laid out by a LinearLayoutManager are still moving, using a geometric
 * check and a search for running LayoutTransitions. areChildrenAligned measures each child's
 * extent along the manager's axis, margins included, and tests that the extents tile without gaps.
 * isAnyChildChangingLayout searches each child's subtree for a transition that is changing layout.
 * isLayoutInTransition reports false when more than one child is present and they tile, and
 * otherwise defers to the transition search.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Arrays;
import java.util.Comparator;
import androidx.annotation.NonNull;

/**
 * Helps to determine whether the layout children or this layout itself is animating.
 */
public final class ChildLayoutHelper {
    /**
     * Fallback for children whose layout params carry no margins. Its margins are zeroed once in
     * the static block, so it adds nothing to the measured extents.
     */
    public static final ViewGroup.MarginLayoutParams DEFAULT_MARGIN_PARAMS = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    static {
        DEFAULT_MARGIN_PARAMS.setMargins(0, 0, 0, 0);
    }

    public LinearLayoutManager layoutManager;

    public ChildLayoutHelper(@NonNull LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Searches depth-first and returns true as soon as this group or any descendant has a
     * transition whose isChangingLayout is true. A plain View has no transition and yields false.
     */
    public static boolean hasLayoutTransitionRunning(View v) {
        if (!(v instanceof ViewGroup)) {
            return false;
        }

        ViewGroup g = (ViewGroup) v;
        LayoutTransition transition = g.getLayoutTransition();
        boolean running = transition != null && transition.isChangingLayout();
        if (running) return true;

        int n = g.getChildCount();
        for (int i = 0; i < n; ++i) {
            if (hasLayoutTransitionRunning(g.getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the child views are aligned along the layout axis (horizontal or vertical), i.e.
     * view child i+1 starts where view i ends.
     */
    public final boolean areChildrenAligned() {
        final int n = layoutManager.getChildCount();
        if (n == 0) {
            return true;
        }

        final boolean horizontal = layoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL;
        final int[][] positions = new int[n][2];

        for (int i = 0; i < n; i++) {
            View u = layoutManager.getChildAt(i);

            if (u == null) {
                throw new IllegalStateException("null view contained in the view hierarchy");
            }

            ViewGroup.LayoutParams uLp = u.getLayoutParams();
            ViewGroup.MarginLayoutParams mLp;
            if (uLp instanceof ViewGroup.MarginLayoutParams) {
                mLp = (ViewGroup.MarginLayoutParams) uLp;
            } else {
                mLp = DEFAULT_MARGIN_PARAMS;
            }

            // Start and end include margins. For example, a vertical child with top 100, bottom
            // 200 and margins of 8 gives the extent [92, 208].
            positions[i][0] = horizontal
                    ? u.getLeft() - mLp.leftMargin
                    : u.getTop() - mLp.topMargin;
            positions[i][1] = horizontal
                    ? u.getRight() + mLp.rightMargin
                    : u.getBottom() + mLp.bottomMargin;
        }

        // Sorting by start lets the gap check compare neighbours in screen order rather than in
        // child index order.
        Arrays.sort(positions, new Comparator<int[]>() {
            @Override
            public int compare(int[] one, int[] two) {
                return one[0] - two[0];
            }
        });

        for (int i = 1; i < n; i++) {
            if (positions[i - 1][1] != positions[i][0]) {
                return false;
            }
        }

        // The length of the first extent is compared with the overall span. For example, extents
        // [-20,80] and [80,180] give spanTotal 100, from -20 and to 180, so the result is true.
        int spanTotal = positions[0][1] - positions[0][0];
        int from = positions[0][0];
        int to = positions[n - 1][1];

        return from <= 0 && to >= spanTotal;
    }

    public final boolean isAnyChildChangingLayout() {
        int n = layoutManager.getChildCount();
        for (int i = 0; i < n; ++i) {
            if (hasLayoutTransitionRunning(layoutManager.getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    public boolean isLayoutInTransition() {
        // A single aligned child does not take this early exit, so its subtree is still searched
        // for a running transition.
        if (areChildrenAligned() && layoutManager.getChildCount() > 1) {
            return false;
        }
        return isAnyChildChangingLayout();
    }
}
