/*
 * Holds typed references to the views of the liked-albums fragment layout: the root LinearLayout,
 * a RecyclerView, and six nested bindings for the loading, login, empty, no-network,
 * service-unavailable and maintenance layouts. inflate builds the view tree from the layout
 * resource and hands it to bind, which finds each required child by id and throws if one is
 * absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

public final class LikedAlbumsFragmentBinding implements HasRootView {
    /**
     * likedAlbumLayout and rootView hold the same object, because bind passes the root view for
     * both.
     */
    @NonNull
    public final LinearLayout likedAlbumLayout;
    @NonNull
    public final RecyclerView likedAlbumRecyclerView;
    @NonNull
    public final LoadingLayoutBinding loadingLayout;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ViewLoginBinding viewLoginLayout;
    @NonNull
    public final ViewNoLikedAlbumBinding viewNoLikedAlbumLayout;
    @NonNull
    public final NoNetworkLayoutBinding viewNoNetworkLayout;
    @NonNull
    public final ServiceUnavailableLayoutBinding viewServiceUnavailableLayout;
    @NonNull
    public final ViewSystemMaintenanceBinding viewSystemMaintenanceLayout;

    public LikedAlbumsFragmentBinding(@NonNull final LinearLayout rootView, @NonNull final LinearLayout likedAlbumLayout, @NonNull final RecyclerView likedAlbumRecyclerView, @NonNull final LoadingLayoutBinding loadingLayout, @NonNull final ViewLoginBinding viewLoginLayout, @NonNull final ViewNoLikedAlbumBinding viewNoLikedAlbumLayout, @NonNull final NoNetworkLayoutBinding viewNoNetworkLayout, @NonNull final ServiceUnavailableLayoutBinding viewServiceUnavailableLayout, @NonNull final ViewSystemMaintenanceBinding viewSystemMaintenanceLayout) {
        this.rootView = rootView;
        this.likedAlbumLayout = likedAlbumLayout;
        this.likedAlbumRecyclerView = likedAlbumRecyclerView;
        this.loadingLayout = loadingLayout;
        this.viewLoginLayout = viewLoginLayout;
        this.viewNoLikedAlbumLayout = viewNoLikedAlbumLayout;
        this.viewNoNetworkLayout = viewNoNetworkLayout;
        this.viewServiceUnavailableLayout = viewServiceUnavailableLayout;
        this.viewSystemMaintenanceLayout = viewSystemMaintenanceLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Casts the root to LinearLayout, so a root of another type fails with ClassCastException;
     * children are looked up in a fixed order and the first one not found stops the chain.
     */
    @NonNull
    public static LikedAlbumsFragmentBinding bind(@NonNull final View view) {
        final LinearLayout likedAlbumLayout = (LinearLayout)view;
        // id of the child currently being looked up, reported if it is missing
        int id = R.id.liked_album_recycler_view;
        final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.liked_album_recycler_view);
        if (recyclerView != null) {
            id = R.id.loading_layout;
            final View childViewById = ViewBindings.findChildViewById(view, R.id.loading_layout);
            if (childViewById != null) {
                // Each child found is wrapped by the nested binding's own bind before the next
                // lookup starts.
                final LoadingLayoutBinding bind = LoadingLayoutBinding.bind(childViewById);
                id = R.id.view_login_layout;
                final View childViewById2 = ViewBindings.findChildViewById(view, R.id.view_login_layout);
                if (childViewById2 != null) {
                    final ViewLoginBinding bind2 = ViewLoginBinding.bind(childViewById2);
                    id = R.id.view_no_liked_album_layout;
                    final View childViewById3 = ViewBindings.findChildViewById(view, R.id.view_no_liked_album_layout);
                    if (childViewById3 != null) {
                        final ViewNoLikedAlbumBinding bind3 = ViewNoLikedAlbumBinding.bind(childViewById3);
                        id = R.id.view_no_network_layout;
                        final View childViewById4 = ViewBindings.findChildViewById(view, R.id.view_no_network_layout);
                        if (childViewById4 != null) {
                            final NoNetworkLayoutBinding bind4 = NoNetworkLayoutBinding.bind(childViewById4);
                            id = R.id.view_service_unavailable_layout;
                            final View childViewById5 = ViewBindings.findChildViewById(view, R.id.view_service_unavailable_layout);
                            if (childViewById5 != null) {
                                final ServiceUnavailableLayoutBinding bind5 = ServiceUnavailableLayoutBinding.bind(childViewById5);
                                id = R.id.view_system_maintenance_layout;
                                final View childViewById6 = ViewBindings.findChildViewById(view, R.id.view_system_maintenance_layout);
                                if (childViewById6 != null) {
                                    // The root view fills both the rootView and likedAlbumLayout
                                    // slots of the constructor.
                                    return new LikedAlbumsFragmentBinding(likedAlbumLayout, likedAlbumLayout, recyclerView, bind, bind2, bind3, bind4, bind5, ViewSystemMaintenanceBinding.bind(childViewById6));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the last recorded id
        // into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent, so the root element's layout params from the XML are not applied.
     */
    @NonNull
    public static LikedAlbumsFragmentBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LikedAlbumsFragmentBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // Always inflates with attachToRoot false and adds the view itself when b is true; the
        // parent still supplies layout params, and b true with a null parent throws
        // NullPointerException at addView.
        final View inflate = layoutInflater.inflate(R.layout.fragment_liked_albums, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
