/*
 * Finds a view by ID below a given view: the subtree of each direct child is searched in order and
 * the first match is returned.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

public class ViewFinder {

    @Nullable
    public static <T extends View> T findDescendantView(View view, @IdRes int id) {
        // A view that is not a ViewGroup has no children, so the result is null; the root's own ID
        // is never checked.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int count = viewGroup.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = viewGroup.getChildAt(i);
                View tmp = child.findViewById(id);
                if (tmp != null) {
                    // The cast is unchecked, so a wrong T shows up as a ClassCastException where
                    // the caller assigns the result.
                    return (T) tmp;
                }
            }
        }

        return null;
    }
}
