/*
 * Holds typed references to the views of the fragment_browse layout. inflate inflates that layout
 * and passes the root to bind. bind finds each required child by id, wraps included layouts in
 * their own binding classes and builds the instance. The root view serves as both rootView and
 * browseCoordinatorLayout. If any required child is missing, bind throws NullPointerException
 * naming the missing resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.library.notice.SyncMusicStatusView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBrowseBinding implements ViewBinding {
  /**
   * This is the inflated layout root, and it is the same object as browseCoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout browseCoordinatorLayout;

  @NonNull
  public final SyncMusicStatusView browseSyncStatusView;

  /**
   * Each included layout is held as its own binding, built by that class's bind on the child view
   * found by id.
   */
  @NonNull
  public final ItemDetailPlayAllActionBinding itemDetailPlayAllActionRoot;

  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final LocalTrackRootLayoutBinding localTrackRootLayout;

  @NonNull
  public final ViewEmptyMyutaBinding viewEmptyMyutaLayout;

  @NonNull
  public final ViewNoMusicLayoutBinding viewNoMusicLayout;

  @NonNull
  public final NoReadPermissionBinding viewNoReadPermissionLayout;

  /**
   * Stores every argument as is; bind supplies them only after each child lookup has succeeded.
   */
  public FragmentBrowseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout browseCoordinatorLayout,
      @NonNull SyncMusicStatusView browseSyncStatucView,
      @NonNull ItemDetailPlayAllActionBinding itemDetailPlayAllActionRoot,
      @NonNull LoadingLayoutBinding loadingLayout,
      @NonNull LocalTrackRootLayoutBinding localTrackRootLayout,
      @NonNull ViewEmptyMyutaBinding viewEmptyMyutaLayout,
      @NonNull ViewNoMusicLayoutBinding viewNoMusicLayout,
      @NonNull NoReadPermissionBinding viewNoReadPermissionLayout) {
    this.rootView = rootView;
    this.browseCoordinatorLayout = browseCoordinatorLayout;
    this.browseSyncStatusView = browseSyncStatucView;
    this.itemDetailPlayAllActionRoot = itemDetailPlayAllActionRoot;
    this.loadingLayout = loadingLayout;
    this.localTrackRootLayout = localTrackRootLayout;
    this.viewEmptyMyutaLayout = viewEmptyMyutaLayout;
    this.viewNoMusicLayout = viewNoMusicLayout;
    this.viewNoReadPermissionLayout = viewNoReadPermissionLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, layout parameters on the root are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false and added by hand only when asked; with
    // attachToParent true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.fragment_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowseBinding bind(@NonNull View rootView) {
    // id holds the id currently being looked up, so after a break it names the missing view in the
    // error.
    int id;
    // In this labeled block, every failed lookup breaks out to the throw below instead of
    // returning.
    missingId: {
      // The root is cast without any lookup, so the layout root must be a CoordinatorLayout.
      CoordinatorLayout browseCoordinatorLayout = (CoordinatorLayout) rootView;
      id = R.id.browse_sync_statuc_view;
      // findChildViewById searches the root's children for this id and returns null when none
      // matches.
      SyncMusicStatusView browseSyncStatucView = ViewBindings.findChildViewById(rootView, id);
      if (browseSyncStatucView == null) {
        break missingId;
      }

      id = R.id.itemDetailPlayAllActionRoot;
      View itemDetailPlayAllActionRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailPlayAllActionRoot == null) {
        break missingId;
      }
      ItemDetailPlayAllActionBinding binding_itemDetailPlayAllActionRoot = ItemDetailPlayAllActionBinding.bind(itemDetailPlayAllActionRoot);

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      LoadingLayoutBinding binding_loadingLayout = LoadingLayoutBinding.bind(loadingLayout);

      id = R.id.local_track_root_layout;
      View localTrackRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (localTrackRootLayout == null) {
        break missingId;
      }
      LocalTrackRootLayoutBinding binding_localTrackRootLayout = LocalTrackRootLayoutBinding.bind(localTrackRootLayout);

      id = R.id.view_empty_myuta_layout;
      View viewEmptyMyutaLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyMyutaLayout == null) {
        break missingId;
      }
      ViewEmptyMyutaBinding binding_viewEmptyMyutaLayout = ViewEmptyMyutaBinding.bind(viewEmptyMyutaLayout);

      id = R.id.view_no_music_layout;
      View viewNoMusicLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewNoMusicLayout == null) {
        break missingId;
      }
      ViewNoMusicLayoutBinding binding_viewNoMusicLayout = ViewNoMusicLayoutBinding.bind(viewNoMusicLayout);

      id = R.id.view_no_read_permission_layout;
      View viewNoReadPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewNoReadPermissionLayout == null) {
        break missingId;
      }
      NoReadPermissionBinding binding_viewNoReadPermissionLayout = NoReadPermissionBinding.bind(viewNoReadPermissionLayout);

      // The root is passed twice, once as rootView and once as browseCoordinatorLayout.
      return new FragmentBrowseBinding((CoordinatorLayout) rootView, browseCoordinatorLayout,
          browseSyncStatucView, binding_itemDetailPlayAllActionRoot, binding_loadingLayout,
          binding_localTrackRootLayout, binding_viewEmptyMyutaLayout, binding_viewNoMusicLayout,
          binding_viewNoReadPermissionLayout);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
