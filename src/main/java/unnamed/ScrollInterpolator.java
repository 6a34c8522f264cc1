/*
 * Drives an Interpolator2 from how much of an anchor view is visible inside a ScrollView. A scroll
 * listener registered on a ViewTreeObserver calls updateInterpolation on every scroll change.
 * Attach and detach must use the same observer, because both use the one listener instance.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;
import androidx.annotation.NonNull;

public class ScrollInterpolator {

    /**
     * Reused buffers for window coordinates, so no array is allocated per scroll event.
     */
    public final int[] parentLocation = new int[2];
    public final int[] childLocation = new int[2];
    public final ViewTreeObserver.OnScrollChangedListener scrollListener =
            new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    updateInterpolation();
                }
            };
    public View anchorView;
    public Interpolator2 interpolator;
    public ScrollView scrollView;

    public ScrollInterpolator(View anchor, Interpolator2 interpolator, ScrollView scrollView) {
        this.anchorView = anchor;
        this.interpolator = interpolator;
        this.scrollView = scrollView;
    }

    public void setScrollView(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    public void setInterpolator(Interpolator2 interpolator) {
        this.interpolator = interpolator;
    }

    public void attachListener(@NonNull ViewTreeObserver viewTreeObserver) {
        viewTreeObserver.addOnScrollChangedListener(scrollListener);
    }

    public void detachListener(@NonNull ViewTreeObserver viewTreeObserver) {
        viewTreeObserver.removeOnScrollChangedListener(scrollListener);
    }

    /**
     * Does nothing while no scroll view is set, and throws if the scroll view has no child.
     */
    public void updateInterpolation() {
        ViewGroup scrollView = this.scrollView;
        if (scrollView != null) {
            if (scrollView.getChildCount() == 0) {
                throw new IllegalStateException(
                        "Scroll bar must contain a child to calculate interpolation.");
            }
            this.scrollView.getLocationInWindow(parentLocation);
            this.scrollView.getChildAt(0).getLocationInWindow(childLocation);
            // The anchor's top, shifted by how far the first child sits from the scroll view in
            // window coordinates; for example, top 400 in a child 425 above the scroll view gives
            // -25.
            int anchorTop =
                    anchorView.getTop() - parentLocation[1] + childLocation[1];
            int anchorHeight = anchorView.getHeight();
            int scrollHeight = this.scrollView.getHeight();
            // Clipped at the top: with top -25 and height 100, the value is 1 - 0.25 = 0.75, and
            // it is clamped to 0 once the anchor is fully hidden.
            if (anchorTop < 0) {
                float interpolation =
                        Math.max(0, Math.min(1, 1 + ((float) anchorTop / anchorHeight)));
                interpolator.setInterpolation(interpolation);
                anchorView.invalidate();
            } else if (anchorTop + anchorHeight > scrollHeight) {
                float interpolation =
                        Math.max(0, Math.min(1, 1 - (float) (anchorTop + anchorHeight - scrollHeight) / anchorHeight));
                interpolator.setInterpolation(interpolation);
                anchorView.invalidate();
            } else if (interpolator.getInterpolation() != 1F) {
                interpolator.setInterpolation(1F);
                anchorView.invalidate();
            }
        }
    }
}
