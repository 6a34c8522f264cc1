/*
 * Binds the download edit songs layout, whose root is a CoordinatorLayout, into typed references.
 * bind resolves four children by id and reuses the root through a cast as a further field. Two of
 * the found views are wrapped in nested bindings through ItemSelectAllBinding.bind and
 * ViewLoadingBinding.bind. Anything a nested bind throws propagates straight out of this bind,
 * before later ids are checked.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class FragmentDownloadEditSongsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button downloadEditSongsButton;

  @NonNull
  public final RecyclerView downloadEditSongsRecyclerView;

  @NonNull
  public final CoordinatorLayout downloadSongCoordinatorLayout;

  @NonNull
  public final Toolbar editDownloadSongToolbar;

  /**
   * Holds a nested binding rather than a View; the views inside that nested layout are reached
   * through its own fields.
   */
  @NonNull
  public final ItemSelectAllBinding itemCreatePlaylistLayout;

  /**
   * Also a nested binding, built from the view found under R.id.loading_layout.
   */
  @NonNull
  public final ViewLoadingBinding loadingLayout;

  private FragmentDownloadEditSongsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button downloadEditSongsButton,
      @NonNull RecyclerView downloadEditSongsRecyclerView,
      @NonNull CoordinatorLayout downloadSongCoordinatorLayout,
      @NonNull Toolbar editDownloadSongToolbar,
      @NonNull ItemSelectAllBinding itemCreatePlaylistLayout,
      @NonNull ViewLoadingBinding loadingLayout) {
    this.rootView = rootView;
    this.downloadEditSongsButton = downloadEditSongsButton;
    this.downloadEditSongsRecyclerView = downloadEditSongsRecyclerView;
    this.downloadSongCoordinatorLayout = downloadSongCoordinatorLayout;
    this.editDownloadSongToolbar = editDownloadSongToolbar;
    this.itemCreatePlaylistLayout = itemCreatePlaylistLayout;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadEditSongsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadEditSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null; root is added to it before bind runs,
    // so it stays attached even if bind throws.
    View root = inflater.inflate(R.layout.fragment_download_edit_songs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadEditSongsBinding bind(@NonNull View rootView) {
    // On the first view not found, break out with its id and report it.
    int id;
    // The first null lookup breaks out with id set to that view's id; nested binds run in sequence
    // with the lookups.
    missingId: {
      id = R.id.downloadEditSongsButton;
      Button downloadEditSongsButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadEditSongsButton == null) {
        break missingId;
      }

      id = R.id.downloadEditSongsRecyclerView;
      RecyclerView downloadEditSongsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (downloadEditSongsRecyclerView == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a CoordinatorLayout throws ClassCastException here
      // after the first two lookups succeed.
      CoordinatorLayout downloadSongCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.editDownloadSongToolbar;
      Toolbar editDownloadSongToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editDownloadSongToolbar == null) {
        break missingId;
      }

      id = R.id.item_create_playlist_layout;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View itemCreatePlaylistLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemCreatePlaylistLayout == null) {
        break missingId;
      }
      // Runs before the loading_layout lookup, so if this throws, loading_layout is never
      // searched.
      ItemSelectAllBinding binditemCreatePlaylistLayout = ItemSelectAllBinding.bind(itemCreatePlaylistLayout);

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      ViewLoadingBinding bindloadingLayout = ViewLoadingBinding.bind(loadingLayout);

      // The root appears twice, as rootView and as downloadSongCoordinatorLayout, both the same
      // object.
      return new FragmentDownloadEditSongsBinding((CoordinatorLayout) rootView,
          downloadEditSongsButton, downloadEditSongsRecyclerView, downloadSongCoordinatorLayout,
          editDownloadSongToolbar, binditemCreatePlaylistLayout, bindloadingLayout);
    }
    // getResourceName converts the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
