/*
 * Binds the fragment_download_song layout's views to typed fields so callers can reach them
 * without repeated lookups. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each required child by id, wraps included layouts in their own binding classes,
 * and builds the immutable binding only when every lookup succeeds. A missing child makes bind
 * throw a NullPointerException naming that id's resource. A root that is not a CoordinatorLayout
 * fails the cast instead.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class FragmentDownloadSongBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind stores the view it was given here through a cast, so getRoot
   * returns exactly that view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView downloadErrorLayout;

  @NonNull
  public final CoordinatorLayout downloadSongCoordinatorLayout;

  @NonNull
  public final Toolbar downloadSongToolbar;

  /**
   * Nested binding for an included layout, built by that class's own bind on the view found under
   * item_detail_action_root, so the included layout's required children are checked as well.
   */
  @NonNull
  public final ItemDetailPlayAllActionBinding itemDetailActionRoot;

  @NonNull
  public final ViewLoadingBinding loadingLayout;

  @NonNull
  public final FragmentLocalTrackBinding localTrackRootLayout;

  @NonNull
  public final ViewNoDownloadSongBinding viewEmptyDownloadSongLayout;

  @NonNull
  public final ViewLoginBinding viewLoginLayout;

  private FragmentDownloadSongBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView downloadErrorLayout,
      @NonNull CoordinatorLayout downloadSongCoordinatorLayout,
      @NonNull Toolbar downloadSongToolbar, @NonNull ItemDetailPlayAllActionBinding itemDetailActionRoot,
      @NonNull ViewLoadingBinding loadingLayout,
      @NonNull FragmentLocalTrackBinding localTrackRootLayout,
      @NonNull ViewNoDownloadSongBinding viewEmptyDownloadSongLayout,
      @NonNull ViewLoginBinding viewLoginLayout) {
    this.rootView = rootView;
    this.downloadErrorLayout = downloadErrorLayout;
    this.downloadSongCoordinatorLayout = downloadSongCoordinatorLayout;
    this.downloadSongToolbar = downloadSongToolbar;
    this.itemDetailActionRoot = itemDetailActionRoot;
    this.loadingLayout = loadingLayout;
    this.localTrackRootLayout = localTrackRootLayout;
    this.viewEmptyDownloadSongLayout = viewEmptyDownloadSongLayout;
    this.viewLoginLayout = viewLoginLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadSongBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater build layout
    // params for the root, and attaching is done separately below. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_download_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadSongBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // id is reassigned before every lookup, so when a break leaves this block it holds exactly the
    // id that was not found. Lookups run in order and stop at the first null, so only one view is
    // reported: if the toolbar and the loading layout are both absent, the message names
    // downloadSongToolbar.
    missingId: {
      id = R.id.downloadErrorLayout;
      NestedScrollView downloadErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadErrorLayout == null) {
        break missingId;
      }

      // There is no lookup and no null check here. The cast throws ClassCastException if the
      // layout's root is another type.
      CoordinatorLayout downloadSongCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.downloadSongToolbar;
      Toolbar downloadSongToolbar = ViewBindings.findChildViewById(rootView, id);
      if (downloadSongToolbar == null) {
        break missingId;
      }

      id = R.id.item_detail_action_root;
      View itemDetailActionRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailActionRoot == null) {
        break missingId;
      }
      // Included layouts are found as plain View and only then given a type by their binding. That
      // binding's bind can throw its own missing-view error before this one finishes.
      ItemDetailPlayAllActionBinding binditemDetailActionRoot = ItemDetailPlayAllActionBinding.bind(itemDetailActionRoot);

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

      id = R.id.view_empty_download_song_layout;
      View viewEmptyDownloadSongLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyDownloadSongLayout == null) {
        break missingId;
      }
      ViewNoDownloadSongBinding bindviewEmptyDownloadSongLayout = ViewNoDownloadSongBinding.bind(viewEmptyDownloadSongLayout);

      id = R.id.view_login_layout;
      View viewLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginLayout == null) {
        break missingId;
      }
      ViewLoginBinding bindviewLoginLayout = ViewLoginBinding.bind(viewLoginLayout);

      // The constructor is private and every field is final, so inflate and bind are the only ways
      // to get an instance, and its references never change afterwards.
      return new FragmentDownloadSongBinding((CoordinatorLayout) rootView, downloadErrorLayout,
          downloadSongCoordinatorLayout, downloadSongToolbar, binditemDetailActionRoot,
          bindloadingLayout, bindlocalTrackRootLayout, bindviewEmptyDownloadSongLayout,
          bindviewLoginLayout);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message.
    // Reaching this line means one of the breaks above fired.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
