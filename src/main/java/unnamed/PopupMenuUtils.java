/*
 * Casts the argument to PopupMenu and returns its drag-to-open touch listener; any other type
 * throws ClassCastException.
 */
package unnamed;

import android.view.View;
import android.widget.PopupMenu;

public final class PopupMenuUtils {
    public static View.OnTouchListener getDragToOpenListener2(Object popupMenu) {
        return ((PopupMenu) popupMenu).getDragToOpenListener();
    }
}
