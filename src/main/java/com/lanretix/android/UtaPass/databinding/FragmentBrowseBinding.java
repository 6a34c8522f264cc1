/*
 * Wraps the view tree of the fragment_browse layout, giving typed, non-null references to its root
 * coordinator, a sync-status view and six included sub-layouts, each exposed through its own
 * binding. Callers either inflate the layout through one of the inflate overloads, which both
 * funnel into bind, or hand an already inflated root to bind directly. bind resolves every
 * required child by id in a fixed order and throws as soon as one is absent. An instance it
 * returns therefore holds all nine references.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.library.notice.SyncMusicStatusView;

/**
 * Holds references only; every field is final and set once in the private constructor, so bind is
 * the only route to an instance.
 */
public final class FragmentBrowseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final CoordinatorLayout browseCoordinatorLayout;

  @NonNull
  public final SyncMusicStatusView browseSyncStatucView;

  /**
   * Each include field from here down holds a nested binding, built by that sub-layout's own bind
   * from the child found under the include id, not the raw view.
   */
  @NonNull
  public final ItemDetailPlayAllActionBinding itemDetailPlayAllActionRoot;

  @NonNull
  public final ViewLoadingBinding loadingLayout;

  @NonNull
  public final FragmentLocalTrackBinding localTrackRootLayout;

  @NonNull
  public final ViewNoMyutaBinding viewEmptyMyutaLayout;

  @NonNull
  public final ViewNoMusicBinding viewNoMusicLayout;

  @NonNull
  public final ViewNoReadPermissionBinding viewNoReadPermissionLayout;

  private FragmentBrowseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout browseCoordinatorLayout,
      @NonNull SyncMusicStatusView browseSyncStatucView,
      @NonNull ItemDetailPlayAllActionBinding itemDetailPlayAllActionRoot,
      @NonNull ViewLoadingBinding loadingLayout,
      @NonNull FragmentLocalTrackBinding localTrackRootLayout,
      @NonNull ViewNoMyutaBinding viewEmptyMyutaLayout,
      @NonNull ViewNoMusicBinding viewNoMusicLayout,
      @NonNull ViewNoReadPermissionBinding viewNoReadPermissionLayout) {
    this.rootView = rootView;
    this.browseCoordinatorLayout = browseCoordinatorLayout;
    this.browseSyncStatucView = browseSyncStatucView;
    this.itemDetailPlayAllActionRoot = itemDetailPlayAllActionRoot;
    this.loadingLayout = loadingLayout;
    this.localTrackRootLayout = localTrackRootLayout;
    this.viewEmptyMyutaLayout = viewEmptyMyutaLayout;
    this.viewNoMusicLayout = viewNoMusicLayout;
    this.viewNoReadPermissionLayout = viewNoReadPermissionLayout;
  }

  /**
   * Returns the coordinator that bind received, not a child looked up by id.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than parent, while parent still supplies layout params; attaching afterwards
    // through addView keeps root as the value handed to bind.
    View root = inflater.inflate(R.layout.fragment_browse, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowseBinding bind(@NonNull View rootView) {
    // Set before each lookup; when a break leaves the labeled block, it still holds the id that
    // was not found, and that id names the view in the exception.
    int id;
    missingId: {
      // The root itself fills this field with no lookup; the cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      CoordinatorLayout browseCoordinatorLayout = (CoordinatorLayout) rootView;
      id = R.id.browse_sync_statuc_view;
      // findChildViewById searches below the root and returns null when no view carries the id;
      // the generic return is cast to the variable's type at this assignment.
      SyncMusicStatusView browseSyncStatucView = ViewBindings.findChildViewById(rootView, id);
      if (browseSyncStatucView == null) {
        break missingId;
      }

      id = R.id.itemDetailPlayAllActionRoot;
      View itemDetailPlayAllActionRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailPlayAllActionRoot == null) {
        break missingId;
      }
      // The nested bind resolves the include's own children and may throw its own missing-view
      // exception before the remaining ids here are checked.
      ItemDetailPlayAllActionBinding binditemDetailPlayAllActionRoot = ItemDetailPlayAllActionBinding.bind(itemDetailPlayAllActionRoot);

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      ViewLoadingBinding bindloadingLayout = ViewLoadingBinding.bind(loadingLayout);

      id = R.id.local_track_root_layout;
      View localTrackRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (localTrackRootLayout == null) {
        break missingId;
      }
      FragmentLocalTrackBinding bindlocalTrackRootLayout = FragmentLocalTrackBinding.bind(localTrackRootLayout);

      id = R.id.view_empty_myuta_layout;
      View viewEmptyMyutaLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyMyutaLayout == null) {
        break missingId;
      }
      ViewNoMyutaBinding bindviewEmptyMyutaLayout = ViewNoMyutaBinding.bind(viewEmptyMyutaLayout);

      id = R.id.view_no_music_layout;
      View viewNoMusicLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewNoMusicLayout == null) {
        break missingId;
      }
      ViewNoMusicBinding bindviewNoMusicLayout = ViewNoMusicBinding.bind(viewNoMusicLayout);

      id = R.id.view_no_read_permission_layout;
      View viewNoReadPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewNoReadPermissionLayout == null) {
        break missingId;
      }
      ViewNoReadPermissionBinding bindviewNoReadPermissionLayout = ViewNoReadPermissionBinding.bind(viewNoReadPermissionLayout);

      // Reached only after all six lookups succeeded; the root is passed twice, as rootView and as
      // browseCoordinatorLayout.
      return new FragmentBrowseBinding((CoordinatorLayout) rootView, browseCoordinatorLayout,
          browseSyncStatucView, binditemDetailPlayAllActionRoot, bindloadingLayout,
          bindlocalTrackRootLayout, bindviewEmptyMyutaLayout, bindviewNoMusicLayout,
          bindviewNoReadPermissionLayout);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so a layout
    // missing loading_layout yields a message ending in id/loading_layout; lookups stop at the
    // first miss, so only one missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
