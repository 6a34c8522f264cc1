/*
 * Binds the fragment_find_local_music layout's ten required child views to typed fields, three of
 * them as nested bindings for included layouts. Callers get an instance either from inflate, which
 * inflates the layout and delegates to bind, or by calling bind directly on a root they already
 * inflated. bind checks the children one after another and builds the binding only if none is
 * missing. Otherwise it throws a NullPointerException naming the first absent id. Unlike the
 * download binding, the root is reachable only through getRoot, with no public field that aliases
 * it.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lanretix.android.UtaPass.R;

public final class FragmentFindLocalMusicBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to CoordinatorLayout. It is private and is exposed only
   * through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout findLocalMusicAppbarLayout;

  /**
   * Two separate RecyclerView children, found under distinct ids; code that feeds adapters must
   * pick the matching field.
   */
  @NonNull
  public final RecyclerView findLocalMusicHistoryView;

  @NonNull
  public final RelativeLayout findLocalMusicLayout;

  @NonNull
  public final RecyclerView findLocalMusicRecyclerView;

  @NonNull
  public final Toolbar findLocalMusicSearchToolbar;

  @NonNull
  public final TextView findLocalMusicSearchingText;

  @NonNull
  public final Toolbar findLocalMusicToolbar;

  /**
   * Wraps the view with id loading_layout, an id this layout shares with the download layout. Each
   * binding resolves it only beneath its own root, so the two never collide.
   */
  @NonNull
  public final ViewLoadingBinding loadingLayout;

  @NonNull
  public final ViewNoReadPermissionBinding viewNoReadPermissionLayout;

  @NonNull
  public final ViewNoSearchResultBinding viewNoSearchResultLayout;

  private FragmentFindLocalMusicBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout findLocalMusicAppbarLayout,
      @NonNull RecyclerView findLocalMusicHistoryView,
      @NonNull RelativeLayout findLocalMusicLayout,
      @NonNull RecyclerView findLocalMusicRecyclerView,
      @NonNull Toolbar findLocalMusicSearchToolbar,
      @NonNull TextView findLocalMusicSearchingText,
      @NonNull Toolbar findLocalMusicToolbar,
      @NonNull ViewLoadingBinding loadingLayout,
      @NonNull ViewNoReadPermissionBinding viewNoReadPermissionLayout,
      @NonNull ViewNoSearchResultBinding viewNoSearchResultLayout) {
    this.rootView = rootView;
    this.findLocalMusicAppbarLayout = findLocalMusicAppbarLayout;
    this.findLocalMusicHistoryView = findLocalMusicHistoryView;
    this.findLocalMusicLayout = findLocalMusicLayout;
    this.findLocalMusicRecyclerView = findLocalMusicRecyclerView;
    this.findLocalMusicSearchToolbar = findLocalMusicSearchToolbar;
    this.findLocalMusicSearchingText = findLocalMusicSearchingText;
    this.findLocalMusicToolbar = findLocalMusicToolbar;
    this.loadingLayout = loadingLayout;
    this.viewNoReadPermissionLayout = viewNoReadPermissionLayout;
    this.viewNoSearchResultLayout = viewNoSearchResultLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindLocalMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindLocalMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. parent only supplies layout params, and when
    // attachToParent is true it must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_find_local_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindLocalMusicBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // The labeled block gives every lookup one shared failure path: a break skips the return and
    // falls through to the throw with id still holding the failing resource id.
    missingId: {
      id = R.id.find_local_music_appbar_layout;
      // findChildViewById is generic, so the declared variable type decides the cast. A view with
      // this id but of another type throws ClassCastException here rather than reaching the null
      // check.
      AppBarLayout findLocalMusicAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (findLocalMusicAppbarLayout == null) {
        break missingId;
      }

      id = R.id.find_local_music_history_view;
      RecyclerView findLocalMusicHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (findLocalMusicHistoryView == null) {
        break missingId;
      }

      id = R.id.find_local_music_layout;
      RelativeLayout findLocalMusicLayout = ViewBindings.findChildViewById(rootView, id);
      if (findLocalMusicLayout == null) {
        break missingId;
      }

      id = R.id.find_local_music_recycler_view;
      RecyclerView findLocalMusicRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (findLocalMusicRecyclerView == null) {
        break missingId;
      }

      id = R.id.find_local_music_search_toolbar;
      Toolbar findLocalMusicSearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (findLocalMusicSearchToolbar == null) {
        break missingId;
      }

      id = R.id.find_local_music_searching_text;
      TextView findLocalMusicSearchingText = ViewBindings.findChildViewById(rootView, id);
      if (findLocalMusicSearchingText == null) {
        break missingId;
      }

      id = R.id.find_local_music_toolbar;
      Toolbar findLocalMusicToolbar = ViewBindings.findChildViewById(rootView, id);
      if (findLocalMusicToolbar == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The nested bind runs right after its lookup, so an error inside the included layout is
      // raised before the remaining lookups below are tried.
      ViewLoadingBinding bindloadingLayout = ViewLoadingBinding.bind(loadingLayout);

      id = R.id.view_no_read_permission_layout;
      View viewNoReadPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewNoReadPermissionLayout == null) {
        break missingId;
      }
      ViewNoReadPermissionBinding bindviewNoReadPermissionLayout = ViewNoReadPermissionBinding.bind(viewNoReadPermissionLayout);

      id = R.id.view_no_search_result_layout;
      View viewNoSearchResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewNoSearchResultLayout == null) {
        break missingId;
      }
      ViewNoSearchResultBinding bindviewNoSearchResultLayout = ViewNoSearchResultBinding.bind(viewNoSearchResultLayout);

      // The root cast is done only here, after all lookups succeed. A wrong root type therefore
      // surfaces only when every child was found.
      return new FragmentFindLocalMusicBinding((CoordinatorLayout) rootView,
          findLocalMusicAppbarLayout, findLocalMusicHistoryView, findLocalMusicLayout,
          findLocalMusicRecyclerView, findLocalMusicSearchToolbar, findLocalMusicSearchingText,
          findLocalMusicToolbar, bindloadingLayout, bindviewNoReadPermissionLayout,
          bindviewNoSearchResultLayout);
    }
    // Runs only after a break. The NullPointerException carries the resource name, for example a
    // name ending in id/find_local_music_toolbar, instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
