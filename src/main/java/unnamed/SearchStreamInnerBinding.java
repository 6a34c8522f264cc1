/*
 * Binds the views of the fragment_search_stream_inner layout: a RelativeLayout root holding a
 * RecyclerView and seven included sub-layouts, each wrapped in its own binding. inflate builds the
 * view tree and passes it to bind, which finds each required child by id, builds the nested
 * bindings, and returns a complete binding or throws when a child is missing. The fields are final
 * and set only in the constructor, so a binding always refers to one fixed tree.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SearchStreamInnerBinding implements HasRootView {
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  /**
   * The same object as rootView in bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView searchStreamInnerRecyclerView;

  @NonNull
  public final ViewLoginBinding viewLoginLayout;

  @NonNull
  public final ViewNoLoginPermissionBinding viewNoLoginPermissionLayout;

  @NonNull
  public final NoNetworkLayoutBinding viewNoNetworkLayout;

  @NonNull
  public final ViewNoSearchResultBinding viewNoSearchResultLayout;

  @NonNull
  public final ServiceUnavailableLayoutBinding viewServiceUnavailableLayout;

  @NonNull
  public final ViewSystemMaintenanceBinding viewSystemMaintenanceLayout;

  /**
   * Takes views and bindings that are already resolved; bind is the path that finds them and
   * checks that they exist.
   */
  public SearchStreamInnerBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadingLayoutBinding loadingLayout,
      @NonNull RecyclerView searchStreamInnerRecyclerView,
      @NonNull ViewLoginBinding viewLoginLayout,
      @NonNull ViewNoLoginPermissionBinding viewNoLoginPermissionLayout,
      @NonNull NoNetworkLayoutBinding viewNoNetworkLayout,
      @NonNull ViewNoSearchResultBinding viewNoSearchResultLayout,
      @NonNull ServiceUnavailableLayoutBinding viewServiceUnavailableLayout,
      @NonNull ViewSystemMaintenanceBinding viewSystemMaintenanceLayout) {
    this.root = rootView;
    this.loadingLayout = loadingLayout;
    this.searchStreamInnerRecyclerView = searchStreamInnerRecyclerView;
    this.viewLoginLayout = viewLoginLayout;
    this.viewNoLoginPermissionLayout = viewNoLoginPermissionLayout;
    this.viewNoNetworkLayout = viewNoNetworkLayout;
    this.viewNoSearchResultLayout = viewNoSearchResultLayout;
    this.viewServiceUnavailableLayout = viewServiceUnavailableLayout;
    this.viewSystemMaintenanceLayout = viewSystemMaintenanceLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Lookups run in a fixed order and stop at the first missing view, so the exception names only
   * that view even if later ones are also absent.
   */
  @NonNull
  public static SearchStreamInnerBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id of that view when the block is left.
    int id;
    // Each step sets id before its lookup, and break leaves the block with id still set, so the
    // code after the block knows which view was missing. Example: if view_no_network_layout is
    // absent, the first four lookups succeed, id holds R.id.view_no_network_layout at the break,
    // and the message names that resource.
    missingId: {
      id = R.id.loading_layout;
      View loadingLayout = ViewFinder.findDescendantView(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before any later lookup runs.
      LoadingLayoutBinding loadingLayoutBinding = LoadingLayoutBinding.bind(loadingLayout);

      id = R.id.search_stream_inner_recycler_view;
      // The cast requires the view with this id to be a RecyclerView; any other view type raises a
      // ClassCastException instead of the missing-view error.
      RecyclerView searchStreamInnerRecyclerView = (RecyclerView) ViewFinder.findDescendantView(rootView, id);
      if (searchStreamInnerRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_login_layout;
      View viewLoginLayout = ViewFinder.findDescendantView(rootView, id);
      if (viewLoginLayout == null) {
        break missingId;
      }
      ViewLoginBinding viewLoginbinding = ViewLoginBinding.bind(viewLoginLayout);

      id = R.id.view_no_login_permission_layout;
      View viewNoLoginPermissionLayout = ViewFinder.findDescendantView(rootView, id);
      if (viewNoLoginPermissionLayout == null) {
        break missingId;
      }
      ViewNoLoginPermissionBinding viewNoLoginPermissionbinding = ViewNoLoginPermissionBinding.bind(viewNoLoginPermissionLayout);

      id = R.id.view_no_network_layout;
      View viewNoNetworkLayout = ViewFinder.findDescendantView(rootView, id);
      if (viewNoNetworkLayout == null) {
        break missingId;
      }
      NoNetworkLayoutBinding viewNoNetworkbinding = NoNetworkLayoutBinding.bind(viewNoNetworkLayout);

      id = R.id.view_no_search_result_layout;
      View viewNoSearchResultLayout = ViewFinder.findDescendantView(rootView, id);
      if (viewNoSearchResultLayout == null) {
        break missingId;
      }
      ViewNoSearchResultBinding viewNoSearchResultbinding = ViewNoSearchResultBinding.bind(viewNoSearchResultLayout);

      id = R.id.view_service_unavailable_layout;
      View viewServiceUnavailableLayout = ViewFinder.findDescendantView(rootView, id);
      if (viewServiceUnavailableLayout == null) {
        break missingId;
      }
      ServiceUnavailableLayoutBinding viewServiceUnavailablebinding = ServiceUnavailableLayoutBinding.bind(viewServiceUnavailableLayout);

      id = R.id.view_system_maintenance_layout;
      View viewSystemMaintenanceLayout = ViewFinder.findDescendantView(rootView, id);
      if (viewSystemMaintenanceLayout == null) {
        break missingId;
      }
      ViewSystemMaintenanceBinding viewSystemMaintenancebinding = ViewSystemMaintenanceBinding.bind(viewSystemMaintenanceLayout);

      // Reached only when all eight lookups succeed; the cast requires rootView to be a
      // RelativeLayout.
      return new SearchStreamInnerBinding((RelativeLayout) rootView, loadingLayoutBinding,
          searchStreamInnerRecyclerView, viewLoginbinding, viewNoLoginPermissionbinding,
          viewNoNetworkbinding, viewNoSearchResultbinding, viewServiceUnavailablebinding,
          viewSystemMaintenancebinding);
    }
    // getResourceName turns the numeric id into its resource name for the message; this local
    // variable and the block label share the name missingId but sit in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SearchStreamInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchStreamInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent set to false; parent is still passed so that layout
    // parameters come from it, and attaching, when asked for, is done below with addView.
    View root = inflater.inflate(R.layout.fragment_search_stream_inner, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }
}
