/*
 * Binds the fragment_basetab layout. inflate builds the view tree, may add it to a parent, then
 * hands it to bind, which looks up the floating action button, tab layout, toolbar and view pager
 * by ID and stores them in final fields. bind checks the four views in that order and throws
 * NullPointerException naming the first ID whose lookup returns null, so a finished binding holds
 * no null view. The root must itself be a CoordinatorLayout, and it fills both rootView and
 * coordinatorLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.tab.BaseViewPager;
import com.lanretix.android.UtaPass.view.CustomTabLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BaseTabBinding implements HasRootView {
    @NonNull
    public final CoordinatorLayout rootView;
    /**
     * Same instance as rootView, because bind passes the cast root for both constructor arguments.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final CustomTabLayout tabs;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final BaseViewPager viewPager;

    /**
     * Satisfies HasRootView; the returned view is exactly the one bind received.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public BaseTabBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout coordinatorLayout, @NonNull FloatingActionButton floatingActionButton, @NonNull CustomTabLayout customTabLayout, @NonNull Toolbar toolbar, @NonNull BaseViewPager baseViewPager) {
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.fab = floatingActionButton;
        this.tabs = customTabLayout;
        this.toolbar = toolbar;
        this.viewPager = baseViewPager;
    }

    @NonNull
    public static BaseTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout parameters from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attachToParent is true, so the parent can
        // still supply layout parameters while the add happens below; a true attachToParent with a
        // null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_basetab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseTabBinding bind(@NonNull View rootView) {
        // A root that is not a CoordinatorLayout fails here with ClassCastException, before any
        // child lookup.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
        FloatingActionButton fab = (FloatingActionButton) ViewFinder.findDescendantView(rootView, R.id.basetab_fab);
        if (fab != null) {
            CustomTabLayout tabs = (CustomTabLayout) ViewFinder.findDescendantView(rootView, R.id.basetab_tabs);
            if (tabs != null) {
                Toolbar toolbar = (Toolbar) ViewFinder.findDescendantView(rootView, R.id.basetab_toolbar);
                if (toolbar != null) {
                    BaseViewPager baseViewPager = (BaseViewPager) ViewFinder.findDescendantView(rootView, R.id.basetab_viewpager);
                    if (baseViewPager != null) {
                        return new BaseTabBinding(coordinatorLayout, coordinatorLayout, fab, tabs, toolbar, baseViewPager);
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.basetab_viewpager)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.basetab_toolbar)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.basetab_tabs)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.basetab_fab)));
    }
}
