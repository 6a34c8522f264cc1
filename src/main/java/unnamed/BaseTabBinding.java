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

/**
 * View binding for R.layout.fragment_basetab. rootView and coordinatorLayout always hold the same
 * CoordinatorLayout.
 */
public final class BaseTabBinding implements HasRootView {
    @NonNull3
    public final CoordinatorLayout rootView;
    @NonNull3
    public final CoordinatorLayout coordinatorLayout;
    @NonNull3
    public final FloatingActionButton fab;
    @NonNull3
    public final CustomTabLayout tabs;
    @NonNull3
    public final Toolbar toolbar;
    @NonNull3
    public final BaseViewPager viewPager;

    @Override
    @NonNull3
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public BaseTabBinding(@NonNull3 CoordinatorLayout rootView, @NonNull3 CoordinatorLayout coordinatorLayout, @NonNull3 FloatingActionButton floatingActionButton, @NonNull3 CustomTabLayout customTabLayout, @NonNull3 Toolbar toolbar, @NonNull3 BaseViewPager baseViewPager) {
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.fab = floatingActionButton;
        this.tabs = customTabLayout;
        this.toolbar = toolbar;
        this.viewPager = baseViewPager;
    }

    @NonNull3
    public static BaseTabBinding inflate(@NonNull3 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull3
    public static BaseTabBinding inflate(@NonNull3 LayoutInflater inflater, @Nullable5 ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then adds the view explicitly, so bind always gets the
        // layout root itself. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.fragment_basetab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull3
    public static BaseTabBinding bind(@NonNull3 View rootView) {
        // The root must itself be the CoordinatorLayout. Any other root type fails with
        // ClassCastException.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
        // Required children are checked in the order fab, tabs, toolbar, viewPager. The first
        // missing one throws NullPointerException with its resource name, and the ones after it
        // are not checked.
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
