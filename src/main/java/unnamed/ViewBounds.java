/*
 * Snapshot of a view's edges and rotation taken by capture; width and height come from the stored
 * edges, not the live view.
 */
package unnamed;

import android.view.View;

public class ViewBounds {
    public float rotation;
    public int left;
    public int top;
    public int right;
    public int bottom;
    public void capture(View v) {
        left = v.getLeft();
        top = v.getTop();
        right = v.getRight();
        bottom = v.getBottom();
        rotation = v.getRotation();
    }
    public int getWidth() {
        return right - left;
    }

    public int getHeight() {
        return bottom - top;
    }

}
