/*
 * Holds typed references to the children of the fragment_purchased_music layout, so a screen can
 * reach them without repeated lookups. The inflate overloads build that layout and pass its root
 * to bind, which finds each child by resource ID, wraps included sub-layouts in their own binding
 * objects and calls the constructor. Only the loading layout may be missing; any other absent
 * child makes bind throw a NullPointerException naming the first missing ID. The root must itself
 * be a CoordinatorLayout, and it is stored both as rootView and as purchasedMusicLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PurchasedMusicBinding implements LayoutBinding {
    @NonNull
    public final CoordinatorLayout rootView;
    @Nullable
    public final RelativeLayout loadingLayout;
    @NonNull
    public final FloatingActionButton purchasedMusicFabDownloadAll;
    @NonNull
    public final CoordinatorLayout purchasedMusicLayout;
    @NonNull
    public final RecyclerView purchasedMusicRecyclerView;
    @NonNull
    public final Toolbar purchasedMusicToolbar;
    @NonNull
    public final AppCompatSpinner purchasedMusicToolbarSpinner;
    @NonNull
    public final ViewLoginBinding viewLoginLayout;
    @NonNull
    public final ViewNoMusicDownloadedBinding viewNoMusicDownloadedLayout;
    @NonNull
    public final ViewNoMusicPurchasedBinding viewNoMusicPurchasedLayout;
    @NonNull
    public final NoNetworkLayoutBinding viewNoNetworkLayout;
    @NonNull
    public final NoReadPermissionBinding viewNoReadPermissionLayout;
    @NonNull
    public final ServiceUnavailableLayoutBinding viewServiceUnavailableLayout;
    @NonNull
    public final ViewSystemMaintenanceBinding viewSystemMaintenanceLayout;

    /**
     * Assigns every reference as given without checking it; bind is the caller that enforces which
     * views must exist.
     */
    public PurchasedMusicBinding(@NonNull CoordinatorLayout rootView, @Nullable RelativeLayout loadingLayout,
            @NonNull FloatingActionButton purchasedMusicFabDownloadAll,
            @NonNull CoordinatorLayout purchasedMusicLayout,
            @NonNull RecyclerView purchasedMusicRecyclerView, @NonNull Toolbar purchasedMusicToolbar,
            @NonNull AppCompatSpinner purchasedMusicToolbarSpinner, @NonNull ViewLoginBinding viewLoginLayout,
            @NonNull ViewNoMusicDownloadedBinding viewNoMusicDownloadedLayout,
            @NonNull ViewNoMusicPurchasedBinding viewNoMusicPurchasedLayout,
            @NonNull NoNetworkLayoutBinding viewNoNetworkLayout,
            @NonNull NoReadPermissionBinding viewNoReadPermissionLayout,
            @NonNull ServiceUnavailableLayoutBinding viewServiceUnavailableLayout,
            @NonNull ViewSystemMaintenanceBinding viewSystemMaintenanceLayout) {
        this.rootView = rootView;
        this.loadingLayout = loadingLayout;
        this.purchasedMusicFabDownloadAll = purchasedMusicFabDownloadAll;
        this.purchasedMusicLayout = purchasedMusicLayout;
        this.purchasedMusicRecyclerView = purchasedMusicRecyclerView;
        this.purchasedMusicToolbar = purchasedMusicToolbar;
        this.purchasedMusicToolbarSpinner = purchasedMusicToolbarSpinner;
        this.viewLoginLayout = viewLoginLayout;
        this.viewNoMusicDownloadedLayout = viewNoMusicDownloadedLayout;
        this.viewNoMusicPurchasedLayout = viewNoMusicPurchasedLayout;
        this.viewNoNetworkLayout = viewNoNetworkLayout;
        this.viewNoReadPermissionLayout = viewNoReadPermissionLayout;
        this.viewServiceUnavailableLayout = viewServiceUnavailableLayout;
        this.viewSystemMaintenanceLayout = viewSystemMaintenanceLayout;
    }

    /**
     * Resolves children in a fixed order, with each lookup nested inside the success of the
     * previous one. So if several views are absent, only the first missing required view is
     * reported.
     */
    @NonNull
    public static PurchasedMusicBinding bind(@NonNull View rootView) {
        // Looked up first and outside the null-check chain, because its absence is allowed.
        int id = R.id.loading_layout;
        RelativeLayout loadingLayout = (RelativeLayout)ChildViewFinder.findChildViewById(rootView, id);
        // From here on, id is reassigned before each lookup. When a lookup fails, id still holds
        // the ID that failed, so the code after the nested blocks can report it.
        id = R.id.purchased_music_fab_download_all;
        FloatingActionButton purchasedMusicFabDownloadAll = (FloatingActionButton)ChildViewFinder.findChildViewById(rootView, id);
        if (purchasedMusicFabDownloadAll != null) {
            // The root is cast rather than searched for; if it is not a CoordinatorLayout, this
            // throws ClassCastException instead of the missing-view error.
            CoordinatorLayout purchasedMusicLayout = (CoordinatorLayout) rootView;
            id = R.id.purchased_music_recycler_view;
            RecyclerView purchasedMusicRecyclerView = (RecyclerView)ChildViewFinder.findChildViewById(rootView, id);
            if (purchasedMusicRecyclerView != null) {
                id = R.id.purchased_music_toolbar;
                Toolbar purchasedMusicToolbar = (Toolbar)ChildViewFinder.findChildViewById(rootView, id);
                if (purchasedMusicToolbar != null) {
                    id = R.id.purchased_music_toolbar_spinner;
                    AppCompatSpinner purchasedMusicToolbarSpinner = (AppCompatSpinner)ChildViewFinder.findChildViewById(rootView, id);
                    if (purchasedMusicToolbarSpinner != null) {
                        id = R.id.view_login_layout;
                        // Included layouts are found as plain View objects and are converted to
                        // their binding type only after the null check passes.
                        View viewLoginLayout = ChildViewFinder.findChildViewById(rootView, id);
                        if (viewLoginLayout != null) {
                            ViewLoginBinding viewLoginLayoutBinding = ViewLoginBinding.bind(viewLoginLayout);
                            id = R.id.view_no_music_downloaded_layout;
                            View viewNoMusicDownloadedLayout_ = ChildViewFinder.findChildViewById(rootView, id);
                            if (viewNoMusicDownloadedLayout_ != null) {
                                ViewNoMusicDownloadedBinding viewNoMusicDownloadedLayout = ViewNoMusicDownloadedBinding.bind(viewNoMusicDownloadedLayout_);
                                id = R.id.view_no_music_purchased_layout;
                                View viewNoMusicPurchasedLayout_ = ChildViewFinder.findChildViewById(rootView, id);
                                if (viewNoMusicPurchasedLayout_ != null) {
                                    ViewNoMusicPurchasedBinding viewNoMusicPurchasedLayout = ViewNoMusicPurchasedBinding.bind(viewNoMusicPurchasedLayout_);
                                    id = R.id.view_no_network_layout;
                                    View viewNoNetworkLayout_ = ChildViewFinder.findChildViewById(rootView, id);
                                    if (viewNoNetworkLayout_ != null) {
                                        NoNetworkLayoutBinding viewNoNetworkLayout = NoNetworkLayoutBinding.bind(viewNoNetworkLayout_);
                                        id = R.id.view_no_read_permission_layout;
                                        View viewNoReadPermissionLayout_ = ChildViewFinder.findChildViewById(rootView, id);
                                        if (viewNoReadPermissionLayout_ != null) {
                                            NoReadPermissionBinding viewNoReadPermissionLayout = NoReadPermissionBinding.bind(viewNoReadPermissionLayout_);
                                            id = R.id.view_service_unavailable_layout;
                                            View viewServiceUnavailableLayout_ = ChildViewFinder.findChildViewById(rootView, id);
                                            if (viewServiceUnavailableLayout_ != null) {
                                                ServiceUnavailableLayoutBinding viewServiceUnavailableLayout = ServiceUnavailableLayoutBinding.bind(viewServiceUnavailableLayout_);
                                                id = R.id.view_system_maintenance_layout;
                                                View viewSystemMaintenanceLayout_ = ChildViewFinder.findChildViewById(rootView, id);
                                                if (viewSystemMaintenanceLayout_ != null) {
                                                    ViewSystemMaintenanceBinding viewSystemMaintenanceLayout = ViewSystemMaintenanceBinding.bind(viewSystemMaintenanceLayout_);
                                                    // Every required lookup succeeded; the root is
                                                    // passed twice, filling both rootView and
                                                    // purchasedMusicLayout.
                                                    return new PurchasedMusicBinding(purchasedMusicLayout,
                                                            loadingLayout,
                                                            purchasedMusicFabDownloadAll,
                                                            purchasedMusicLayout,
                                                            purchasedMusicRecyclerView,
                                                            purchasedMusicToolbar,
                                                            purchasedMusicToolbarSpinner,
                                                            viewLoginLayoutBinding,
                                                            viewNoMusicDownloadedLayout,
                                                            viewNoMusicPurchasedLayout,
                                                            viewNoNetworkLayout,
                                                            viewNoReadPermissionLayout,
                                                            viewServiceUnavailableLayout,
                                                            viewSystemMaintenanceLayout);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required lookup returned null. For example, if the toolbar is
        // absent, id is still R.id.purchased_music_toolbar, and the message ends with that ID's
        // full resource name from getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the root receives no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static PurchasedMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent requires a non-null parent, because the root is added to it
     * with addView after inflation.
     */
    @NonNull
    public static PurchasedMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so it returns the layout's own root rather than the
        // parent. The parent only supplies layout params, and attachment is done separately below.
        View root = inflater.inflate(R.layout.fragment_purchased_music, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // bind runs after any attachment, so a missing required view throws even though the root
        // may already have been added to the parent.
        return bind(root);
    }

    /**
     * Satisfies LayoutBinding by exposing the CoordinatorLayout root stored at construction.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
