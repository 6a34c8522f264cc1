/*
 * Checks each touch against the dialog's content view, shifted by the window insets, and lets
 * touches that land on it pass untouched. Touches outside are copied, rewritten into an event the
 * Dialog treats as outside, and handed to Dialog.onTouchEvent, whose result is returned.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/** A Touch listener that can be used to dismiss dialogs on outside touches. */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class DialogOutsideTouchListener implements View.OnTouchListener {

    @NonNull
    public final Dialog dialog;
    public final int leftOffset;
    public final int topOffset;
    public final int touchSlop;

    public DialogOutsideTouchListener(@NonNull Dialog dialog, @NonNull Rect insets) {
        this.dialog = dialog;
        this.leftOffset = insets.left;
        this.topOffset = insets.top;
        // Window touch slop scaled for the dialog's display, used below API 28 to push the
        // rewritten event out of bounds.
        touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(@NonNull View view, @NonNull MotionEvent event) {
        final View contentView = view.findViewById(android.R.id.content);
        // Content bounds are taken in the touched view's coordinates. With a left inset of 16, a
        // content left of 0 and a width of 300, x runs from 16 up to, but not including, 316.
        final int leftSide = leftOffset + contentView.getLeft();
        final int rightSide = leftSide + contentView.getWidth();
        final int topSide = topOffset + contentView.getTop();
        final int bottomSide = topSide + contentView.getHeight();

        final RectF dialogBounds = new RectF(leftSide, topSide, rightSide, bottomSide);
        final boolean hoveringOverDialog =
                dialogBounds.contains(event.getX(), event.getY());

        if (hoveringOverDialog) {
            // Returning false leaves the event to normal view dispatch.
            return false;
        }
        // The copy is rewritten so that the event passed in stays unchanged for other handlers.
        MotionEvent cancelEvent = MotionEvent.obtain(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            cancelEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // Below API 28 the forwarded event becomes a down event placed just beyond the touch slop.
            cancelEvent.setAction(MotionEvent.ACTION_DOWN);
            cancelEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
        }
        // Fires the view's click handling and its accessibility click event for the outside tap.
        view.performClick();
        return dialog.onTouchEvent(cancelEvent);
  }
}
