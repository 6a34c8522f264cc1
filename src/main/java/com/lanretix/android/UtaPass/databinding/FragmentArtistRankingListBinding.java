/*
 * Binds the fragment_artist_ranking_list layout, exposing an app bar, toolbar and RecyclerView
 * directly and two included layouts as their own nested bindings. inflate delegates to bind, which
 * checks the ids in a fixed order and throws for the first one absent, so callers get either every
 * reference filled or an exception. The nested bindings are built from the included views' roots,
 * so their children are reached through those bindings rather than from here.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lanretix.android.UtaPass.R;

public final class FragmentArtistRankingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Holds a nested binding rather than a View, so the included loading layout's children are
   * reached through it.
   */
  @NonNull
  public final ViewLoadingBinding loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewNoNetworkBinding viewNoNetworkLayout;

  private FragmentArtistRankingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ViewLoadingBinding loadingLayout,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull ViewNoNetworkBinding viewNoNetworkLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.viewNoNetworkLayout = viewNoNetworkLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtistRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtistRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout params; attaching happens below, and bind still
    // runs on the inflated root, not on the parent.
    View root = inflater.inflate(R.layout.fragment_artist_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtistRankingListBinding bind(@NonNull View rootView) {
    // A failed lookup records the missing id and breaks out to the error below.
    int id;
    missingId: {
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, R.id.appbar);
      if (appbar == null) {
        id = R.id.appbar;
        break missingId;
      }
      // Included layouts are found as plain Views by their include id, then wrapped by the
      // matching binding class.
      View loadingLayout = ViewBindings.findChildViewById(rootView, R.id.loading_layout);
      if (loadingLayout == null) {
        id = R.id.loading_layout;
        break missingId;
      }
      ViewLoadingBinding binding_loadingLayout = ViewLoadingBinding.bind(loadingLayout);
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      View viewNoNetworkLayout = ViewBindings.findChildViewById(rootView, R.id.view_no_network_layout);
      if (viewNoNetworkLayout == null) {
        id = R.id.view_no_network_layout;
        break missingId;
      }
      ViewNoNetworkBinding binding_viewNoNetworkLayout = ViewNoNetworkBinding.bind(viewNoNetworkLayout);
      return new FragmentArtistRankingListBinding((ConstraintLayout) rootView, appbar,
          binding_loadingLayout, recyclerView, toolbar, binding_viewNoNetworkLayout);
    }
    // getResourceName turns the int id into its package:type/entry name for the message, so a
    // missing toolbar, for example, is reported by its full resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
