/*
 * Answers whether a touch event is handled, and isTouchHandled returns false for every callback
 * and event.
 */
package unnamed;

import android.view.MotionEvent;

public final class TouchEventHelper {

    public static boolean isTouchHandled(
            TouchRotationListener.RotationCallback rotationCallback, MotionEvent motionEvent) {
        return false;
    }
}
