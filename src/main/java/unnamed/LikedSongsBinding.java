/*
 * View binding for the liked-songs screen. bind looks up, under a root LinearLayout, a header, a
 * play-all item, a recycler list and seven nested sub-layouts. It binds each nested layout through
 * its own binding class and stores everything in final fields. inflate creates the view tree from
 * the layout resource and delegates to bind, so both entry points end with the same lookups and
 * the same failure when a view is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LikedSongsBinding implements HasRootView {
    @NonNull
    public final ConstraintLayout header;
    @NonNull
    public final ItemDetailPlayAllActionBinding itemDetailPlayAllAction;
    /**
     * This is the same LinearLayout as root, because bind passes the root view for both fields.
     */
    @NonNull
    public final LinearLayout likedSongsLayout;
    @NonNull
    public final RecyclerView likedSongsRecyclerView;
    /**
     * Nested bindings like this one wrap sub-layouts included in the screen. Each is bound from
     * the view found under its ID.
     */
    @NonNull
    public final LoadingLayoutBinding loadingLayout;
    @NonNull
    public final ViewLoginBinding viewLoginLayout;
    @NonNull
    public final NoLikeSongsBinding viewNoLikeSongsLayout;
    @NonNull
    public final NoNetworkLayoutBinding viewNoNetworkLayout;
    @NonNull
    public final NoReadPermissionBinding viewNoReadPermissionLayout;
    @NonNull
    public final ServiceUnavailableLayoutBinding viewServiceUnavailableLayout;
    @NonNull
    public final ViewSystemMaintenanceBinding viewSystemMaintenanceLayout;
    @NonNull
    public final LinearLayout root;

    /**
     * Performs no checks. bind calls it only after every required view has been found.
     */
    public LikedSongsBinding(@NonNull LinearLayout linearLayout, @NonNull ConstraintLayout headerLayout, @NonNull ItemDetailPlayAllActionBinding playAllActionBinding, @NonNull LinearLayout songsLayout, @NonNull RecyclerView songsRecyclerView, @NonNull LoadingLayoutBinding layoutBinding, @NonNull ViewLoginBinding viewLoginBinding, @NonNull NoLikeSongsBinding noLikeSongsBinding, @NonNull NoNetworkLayoutBinding networkLayoutBinding, @NonNull NoReadPermissionBinding readPermissionBinding, @NonNull ServiceUnavailableLayoutBinding serviceUnavailableBinding, @NonNull ViewSystemMaintenanceBinding maintenanceBinding) {
        this.root = linearLayout;
        this.header = headerLayout;
        this.itemDetailPlayAllAction = playAllActionBinding;
        this.likedSongsLayout = songsLayout;
        this.likedSongsRecyclerView = songsRecyclerView;
        this.loadingLayout = layoutBinding;
        this.viewLoginLayout = viewLoginBinding;
        this.viewNoLikeSongsLayout = noLikeSongsBinding;
        this.viewNoNetworkLayout = networkLayoutBinding;
        this.viewNoReadPermissionLayout = readPermissionBinding;
        this.viewServiceUnavailableLayout = serviceUnavailableBinding;
        this.viewSystemMaintenanceLayout = maintenanceBinding;
    }

    @Override
    @NonNull
    public final LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static LikedSongsBinding bind(@NonNull View view) {
        // Holds the ID of the first required view not found, used to build the error message after
        // the chain of checks.
        int missingId;
        // Views are checked in a fixed order: header, play-all item, recycler, loading, login,
        // no-liked-songs, no-network, no-read-permission, service-unavailable, system-maintenance.
        // Only the first absent view is reported, and a null lookup counts as absent.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findDescendantView(view, R.id.header);
        if (constraintLayout != null) {
            View findDescendantView = ViewFinder.findDescendantView(view, R.id.item_detail_play_all_action);
            if (findDescendantView != null) {
                ItemDetailPlayAllActionBinding bind = ItemDetailPlayAllActionBinding.bind(findDescendantView);
                // The root itself must be a LinearLayout. Otherwise this cast throws
                // ClassCastException instead of the missing-view error.
                LinearLayout linearLayout = (LinearLayout) view;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findDescendantView(view, R.id.liked_songs_recycler_view);
                if (recyclerView != null) {
                    View findDescendantView2 = ViewFinder.findDescendantView(view, R.id.loading_layout);
                    if (findDescendantView2 != null) {
                        LoadingLayoutBinding bind2 = LoadingLayoutBinding.bind(findDescendantView2);
                        View findDescendantView3 = ViewFinder.findDescendantView(view, R.id.view_login_layout);
                        if (findDescendantView3 != null) {
                            ViewLoginBinding bind3 = ViewLoginBinding.bind(findDescendantView3);
                            View findDescendantView4 = ViewFinder.findDescendantView(view, R.id.view_no_like_songs_layout);
                            if (findDescendantView4 != null) {
                                NoLikeSongsBinding bind4 = NoLikeSongsBinding.bind(findDescendantView4);
                                View findDescendantView5 = ViewFinder.findDescendantView(view, R.id.view_no_network_layout);
                                if (findDescendantView5 != null) {
                                    NoNetworkLayoutBinding bind5 = NoNetworkLayoutBinding.bind(findDescendantView5);
                                    View findDescendantView6 = ViewFinder.findDescendantView(view, R.id.view_no_read_permission_layout);
                                    if (findDescendantView6 != null) {
                                        NoReadPermissionBinding bind6 = NoReadPermissionBinding.bind(findDescendantView6);
                                        View findDescendantView7 = ViewFinder.findDescendantView(view, R.id.view_service_unavailable_layout);
                                        if (findDescendantView7 != null) {
                                            ServiceUnavailableLayoutBinding bind7 = ServiceUnavailableLayoutBinding.bind(findDescendantView7);
                                            View findDescendantView8 = ViewFinder.findDescendantView(view, R.id.view_system_maintenance_layout);
                                            if (findDescendantView8 != null) {
                                                // Every lookup succeeded, so the root is passed both
                                                // as root and as likedSongsLayout.
                                                return new LikedSongsBinding(linearLayout, constraintLayout, bind, linearLayout, recyclerView, bind2, bind3, bind4, bind5, bind6, bind7, ViewSystemMaintenanceBinding.bind(findDescendantView8));
                                            }
                                            missingId = R.id.view_system_maintenance_layout;
                                        } else {
                                            missingId = R.id.view_service_unavailable_layout;
                                        }
                                    } else {
                                        missingId = R.id.view_no_read_permission_layout;
                                    }
                                } else {
                                    missingId = R.id.view_no_network_layout;
                                }
                            } else {
                                missingId = R.id.view_no_like_songs_layout;
                            }
                        } else {
                            missingId = R.id.view_login_layout;
                        }
                    } else {
                        missingId = R.id.loading_layout;
                    }
                } else {
                    // Example: if the header and play-all item are present but the recycler is
                    // missing, this ID is reported and the later views are never looked up.
                    missingId = R.id.liked_songs_recycler_view;
                }
            } else {
                missingId = R.id.item_detail_play_all_action;
            }
        } else {
            missingId = R.id.header;
        }
        // Turns the ID into its resource name, so the message names the view rather than showing a
        // number.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static LikedSongsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the root receives no parent layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LikedSongsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is passed only for layout params. Attaching is done by the explicit addView
        // below when z is true, which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_liked_songs, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
