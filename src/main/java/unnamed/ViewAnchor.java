/*
 * Wraps a view, given directly or found by ID in an activity, and reports its center point and
 * bounds in window coordinates.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

public class ViewAnchor implements AN3 {
    public final View view;

    public ViewAnchor(View view) {
        this.view = view;
    }

    @Override
    public Point getCenterPoint() {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        int _left = location[0];
        int _top = location[1];

        // Integer halving truncates; e.g. a view at (10, 20) sized 101 by 50 gives the center (60,
        // 45).
        return new Point(_left + view.getWidth() / 2, _top + this.view.getHeight() / 2);
    }

    @Override
    public Rect getBounds() {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        // Uses the measured sizes, while getCenterPoint uses the laid-out width and height, so the
        // two can disagree until layout has run.
        return new Rect(location[0], location[1], location[0] + view.getMeasuredWidth(), location[1] + view.getMeasuredHeight());
    }

    public ViewAnchor(int viewId, Activity activity) {
        // findViewById returns null when no view has this ID, and both getters then throw.
        this.view = activity.findViewById(viewId);
    }
}
