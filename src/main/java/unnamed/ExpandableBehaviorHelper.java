/*
 * Keeps an expanded flag and an expanded-component id hint for one view and saves and restores
 * both through a Bundle. When the flag changes it hands the view to its parent, but only if that
 * parent is a CoordinatorLayout.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.annotation.NonNull;

public final class ExpandableBehaviorHelper {
    @NonNull
    public final View view;
    public boolean expanded = false;
    @IdRes
    public int expandedComponentId = 0;

    public ExpandableBehaviorHelper(ExpandableView view) {
        // The cast throws ClassCastException unless the ExpandableView passed in is also a View.
        this.view = (View) view;
    }

    @IdRes
    public int getExpandedComponentIdHint() {
        return this.expandedComponentId;
    }

    public boolean isExpanded() {
        return this.expanded;
    }

    public void restoreState(@NonNull Bundle bundle) {
        // Keys must match those written by saveState; a missing key yields false and 0.
        this.expanded = bundle.getBoolean("expanded", false);
        this.expandedComponentId = bundle.getInt("expandedComponentIdHint", 0);
        // The parent is told only when the restored state is expanded; a collapsed restore leaves
        // layout untouched.
        if (this.expanded) {
            notifyParentLayout();
        }
    }

    @NonNull
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("expanded", this.expanded);
        bundle.putInt("expandedComponentIdHint", this.expandedComponentId);
        return bundle;
    }

    public boolean setExpanded(boolean z) {
        // Returns true only when the value really changes, so repeating the current state does not
        // contact the parent.
        if (this.expanded != z) {
            this.expanded = z;
            notifyParentLayout();
            return true;
        }
        return false;
    }

    public void setExpandedComponentIdHint(@IdRes int i) {
        this.expandedComponentId = i;
    }

    public final void notifyParentLayout() {
        ViewParent parent = this.view.getParent();
        if (parent instanceof CoordinatorLayout) {
            ((CoordinatorLayout) parent).j(this.view);
        }
    }
}
