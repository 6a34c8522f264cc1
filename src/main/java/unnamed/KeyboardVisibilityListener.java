/*
 * Tracks whether the soft keyboard is open by measuring the root view's visible window frame after
 * each global layout pass. It only updates once registered as a global layout listener with a
 * ViewTreeObserver, and isKeyboardVisible reports the result of the latest pass.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public static final int KEYBOARD_THRESHOLD_DP = 160;
    public boolean keyboardVisible;
    public View rootView;
    public int thresholdPx;

    public KeyboardVisibilityListener(Context context, View view) {
        this.rootView = view;
        this.thresholdPx = DisplayUtils.dipToPx(context, KEYBOARD_THRESHOLD_DP);
    }

    public boolean isKeyboardVisible() {
        return this.keyboardVisible;
    }

    // The keyboard counts as shown when it hides more than the threshold of the root view.
    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        this.rootView.getWindowVisibleDisplayFrame(rect);
        // Worked case: root height 2000 px and visible frame bottom 1100 px leave 900 px hidden;
        // with a threshold of 480 px that marks the keyboard visible.
        this.keyboardVisible = this.rootView.getRootView().getHeight() - rect.bottom > this.thresholdPx;
    }
}
