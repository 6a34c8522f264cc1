/*
 * View binding for the category fragment layout. inflate creates the layout and passes its root to
 * bind, which looks up each required child by id. bind wraps included sub-layouts in their own
 * bindings, and the fields expose the results so callers avoid repeated lookups. bind checks the
 * views one at a time in a fixed order and tracks the id it is seeking, so a missing view raises
 * an error naming the first absent id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentCategoryBinding implements HasRootView {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout categoryLayout;
    @NonNull
    public final RecyclerView categoryRecyclerView;
    @NonNull
    public final SwipyRefreshLayout categorySwipeRefreshLayout;
    @NonNull
    public final Toolbar categoryToolbar;
    /**
     * This field and the three after it hold bindings of included sub-layouts, each built from the
     * included root by that binding's own bind.
     */
    @NonNull
    public final LoadingLayoutBinding loadingLayout;
    @NonNull
    public final NoNetworkLayoutBinding viewNoNetworkLayout;
    @NonNull
    public final ServiceUnavailableLayoutBinding viewServiceUnavailableLayout;
    @NonNull
    public final ViewSystemMaintenanceBinding viewSystemMaintenanceLayout;

    public FragmentCategoryBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ConstraintLayout categoryLayout,
                                   @NonNull RecyclerView categoryRecyclerView,
                                   @NonNull SwipyRefreshLayout categorySwipeRefreshLayout,
                                   @NonNull Toolbar categoryToolbar,
                                   @NonNull LoadingLayoutBinding loadingLayout,
                                   @NonNull NoNetworkLayoutBinding viewNoNetworkLayout,
                                   @NonNull ServiceUnavailableLayoutBinding viewServiceUnavailableLayout,
                                   @NonNull ViewSystemMaintenanceBinding viewSystemMaintenanceLayout) {
        this.rootView = rootView;
        this.categoryLayout = categoryLayout;
        this.categoryRecyclerView = categoryRecyclerView;
        this.categorySwipeRefreshLayout = categorySwipeRefreshLayout;
        this.categoryToolbar = categoryToolbar;
        this.loadingLayout = loadingLayout;
        this.viewNoNetworkLayout = viewNoNetworkLayout;
        this.viewServiceUnavailableLayout = viewServiceUnavailableLayout;
        this.viewSystemMaintenanceLayout = viewSystemMaintenanceLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against any
     * container.
     */
    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the inflated root itself, which bind needs;
        // passing true would return the parent. parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCategoryBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so the failure path below can name it.
        int id;
        // The root must itself be a ConstraintLayout; any other type fails here with
        // ClassCastException instead of the missing-view error.
        ConstraintLayout categoryLayout = (ConstraintLayout) rootView;
        id = R.id.category_recycler_view;
        // A null from any lookup falls through to the throw, with id still set to that lookup's
        // id.
        RecyclerView categoryRecyclerView = (RecyclerView) ViewFinder.findDescendantView(rootView, R.id.category_recycler_view);
        if (categoryRecyclerView != null) {
            id = R.id.category_swipe_refresh_layout;
            SwipyRefreshLayout categorySwipeRefreshLayout = (SwipyRefreshLayout) ViewFinder.findDescendantView(rootView, R.id.category_swipe_refresh_layout);
            if (categorySwipeRefreshLayout != null) {
                id = R.id.category_toolbar;
                Toolbar categoryToolbar = (Toolbar) ViewFinder.findDescendantView(rootView, R.id.category_toolbar);
                if (categoryToolbar != null) {
                    id = R.id.loading_layout;
                    View loadingLayout = ViewFinder.findDescendantView(rootView, R.id.loading_layout);
                    if (loadingLayout != null) {
                        // Each included layout is bound as soon as it is found, so its own bind
                        // runs before any later id is checked.
                        LoadingLayoutBinding binding_viewNoNetworkLayout = LoadingLayoutBinding.bind(loadingLayout);
                        id = R.id.view_no_network_layout;
                        View viewNoNetworkLayout = ViewFinder.findDescendantView(rootView, R.id.view_no_network_layout);
                        if (viewNoNetworkLayout != null) {
                            NoNetworkLayoutBinding binding_viewServiceUnavailableLayout = NoNetworkLayoutBinding.bind(viewNoNetworkLayout);
                            id = R.id.view_service_unavailable_layout;
                            View viewServiceUnavailableLayout = ViewFinder.findDescendantView(rootView, R.id.view_service_unavailable_layout);
                            if (viewServiceUnavailableLayout != null) {
                                ServiceUnavailableLayoutBinding binding_viewSystemMaintenanceLayout = ServiceUnavailableLayoutBinding.bind(viewServiceUnavailableLayout);
                                id = R.id.view_system_maintenance_layout;
                                View viewSystemMaintenanceLayout = ViewFinder.findDescendantView(rootView, R.id.view_system_maintenance_layout);
                                if (viewSystemMaintenanceLayout != null) {
                                    ViewSystemMaintenanceBinding binding = ViewSystemMaintenanceBinding.bind(viewSystemMaintenanceLayout);
                                    // Reached only when all seven lookups returned a view.
                                    return new FragmentCategoryBinding((ConstraintLayout) rootView,
                                            categoryLayout, categoryRecyclerView, categorySwipeRefreshLayout,
                                            categoryToolbar, binding_viewNoNetworkLayout, binding_viewServiceUnavailableLayout,
                                            binding_viewSystemMaintenanceLayout, binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the toolbar lookup returns null, id is R.id.category_toolbar, and the
        // message ends with that id's full name from getResourceName.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
