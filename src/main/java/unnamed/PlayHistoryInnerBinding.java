/*
 * Holds typed references to the views of the play history inner layout. It is created either by
 * inflating that layout or by binding an existing view tree. inflate never lets the inflater
 * attach the view, adds the root itself when asked, and then hands the root to bind. bind looks up
 * each required child by ID in a fixed order and wraps included sub-layouts in their own bindings.
 * It throws NullPointerException naming the first ID it cannot find. The root must be a
 * CoordinatorLayout, and it also serves as the history track coordinator layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * View binding for the play history inner fragment layout.
 */
public final class PlayHistoryInnerBinding implements HasRootView {

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final CoordinatorLayout historyTrackCoordinatorLayout;

  @NonNull
  public final Toolbar historyTrackToolbar;

  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final RecyclerView playHistoryInnerRecyclerView;

  @NonNull
  public final SwipyRefreshLayout playHistoryInnerSwipeRefreshLayout;

  /**
   * This field and the binding fields after it wrap included sub-layouts; each is bound from the
   * child view found under its ID.
   */
  @NonNull
  public final ViewLoginBinding viewLoginLayout;

  @NonNull
  public final ViewNoHistoryBinding viewNoHistoryLayout;

  /**
   * Holds no network view
   */
  @NonNull
  public final NoNetworkLayoutBinding viewNoNetworkLayout;

  @NonNull
  public final NoReadPermissionBinding viewNoReadPermissionLayout;

  @NonNull
  public final ServiceUnavailableLayoutBinding viewServiceUnavailableLayout;

  @NonNull
  public final ViewSystemMaintenanceBinding viewSystemMaintenanceLayout;

  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Only stores references and does no lookup or validation, so any caller other than bind must
   * supply matching views itself.
   */
  public PlayHistoryInnerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout historyTrackCoordinatorLayout,
      @NonNull Toolbar historyTrackToolbar, @NonNull LoadingLayoutBinding loadingLayout,
      @NonNull RecyclerView playHistoryInnerRecyclerView,
      @NonNull SwipyRefreshLayout playHistoryInnerSwipeRefreshLayout,
      @NonNull ViewLoginBinding viewLoginLayout, @NonNull ViewNoHistoryBinding viewNoHistoryLayout,
      @NonNull NoNetworkLayoutBinding viewNoNetworkLayout,
      @NonNull NoReadPermissionBinding viewNoReadPermissionLayout,
      @NonNull ServiceUnavailableLayoutBinding viewServiceUnavailableLayout,
      @NonNull ViewSystemMaintenanceBinding viewSystemMaintenanceLayout) {
    this.rootView = rootView;
    this.historyTrackCoordinatorLayout = historyTrackCoordinatorLayout;
    this.historyTrackToolbar = historyTrackToolbar;
    this.loadingLayout = loadingLayout;
    this.playHistoryInnerRecyclerView = playHistoryInnerRecyclerView;
    this.playHistoryInnerSwipeRefreshLayout = playHistoryInnerSwipeRefreshLayout;
    this.viewLoginLayout = viewLoginLayout;
    this.viewNoHistoryLayout = viewNoHistoryLayout;
    this.viewNoNetworkLayout = viewNoNetworkLayout;
    this.viewNoReadPermissionLayout = viewNoReadPermissionLayout;
    this.viewServiceUnavailableLayout = viewServiceUnavailableLayout;
    this.viewSystemMaintenanceLayout = viewSystemMaintenanceLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayHistoryInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the layout root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayHistoryInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching and adds the root manually below, so bind always receives
    // the layout root rather than the parent. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_play_history_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayHistoryInnerBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the code after the labeled block can name
    // whichever lookup failed.
    int id;
    // Any break out of this block means a required child was missing; success returns from inside
    // the block.
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // before any ID is checked.
      CoordinatorLayout historyTrackCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.history_track_toolbar;
      Toolbar historyTrackToolbar = ViewFinder.findDescendantView(rootView, id);
      if (historyTrackToolbar == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayout = ViewFinder.findDescendantView(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Sub-bindings are created only after the null check has passed for their container view.
      LoadingLayoutBinding loadingViewBinding = LoadingLayoutBinding.bind(loadingLayout);

      id = R.id.play_history_inner_recycler_view;
      RecyclerView playHistoryInnerRecyclerView = ViewFinder.findDescendantView(rootView, id);
      if (playHistoryInnerRecyclerView == null) {
        break missingId;
      }

      id = R.id.play_history_inner_swipe_refresh_layout;
      SwipyRefreshLayout playHistoryInnerSwipeRefreshLayout = ViewFinder.findDescendantView(rootView, id);
      if (playHistoryInnerSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.view_login_layout;
      View viewLoginLayout = ViewFinder.findDescendantView(rootView, id);
      if (viewLoginLayout == null) {
        break missingId;
      }
      ViewLoginBinding viewLoginViewBinding = ViewLoginBinding.bind(viewLoginLayout);

      id = R.id.view_no_history_layout;
      View viewNoHistoryLayout = ViewFinder.findDescendantView(rootView, id);
      if (viewNoHistoryLayout == null) {
        break missingId;
      }
      ViewNoHistoryBinding viewNoHistoryViewBinding = ViewNoHistoryBinding.bind(viewNoHistoryLayout);

      id = R.id.view_no_network_layout;
      View viewNoNetworkLayout = ViewFinder.findDescendantView(rootView, id);
      if (viewNoNetworkLayout == null) {
        break missingId;
      }
      NoNetworkLayoutBinding noNetworkViewBinding = NoNetworkLayoutBinding.bind(viewNoNetworkLayout);

      id = R.id.view_no_read_permission_layout;
      View viewNoReadPermissionLayout = ViewFinder.findDescendantView(rootView, id);
      if (viewNoReadPermissionLayout == null) {
        break missingId;
      }
      NoReadPermissionBinding noReadPermissionViewBinding = NoReadPermissionBinding.bind(viewNoReadPermissionLayout);

      id = R.id.view_service_unavailable_layout;
      View viewServiceUnavailableLayout = ViewFinder.findDescendantView(rootView, id);
      if (viewServiceUnavailableLayout == null) {
        break missingId;
      }
      ServiceUnavailableLayoutBinding serviceUnavailableViewBinding = ServiceUnavailableLayoutBinding.bind(viewServiceUnavailableLayout);

      id = R.id.view_system_maintenance_layout;
      View viewSystemMaintenanceLayout = ViewFinder.findDescendantView(rootView, id);
      if (viewSystemMaintenanceLayout == null) {
        break missingId;
      }
      ViewSystemMaintenanceBinding systemMaintenanceViewBinding = ViewSystemMaintenanceBinding.bind(viewSystemMaintenanceLayout);

      return new PlayHistoryInnerBinding((CoordinatorLayout) rootView,
          historyTrackCoordinatorLayout, historyTrackToolbar, loadingViewBinding,
          playHistoryInnerRecyclerView, playHistoryInnerSwipeRefreshLayout, viewLoginViewBinding,
          viewNoHistoryViewBinding, noNetworkViewBinding, noReadPermissionViewBinding,
          serviceUnavailableViewBinding, systemMaintenanceViewBinding);
    }
    // For example, if the toolbar is absent, id still holds R.id.history_track_toolbar, and the
    // message carries the full resource name of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
