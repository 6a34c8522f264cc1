/*
 * Wraps fragment_search_stream_detail, whose CoordinatorLayout root carries an app bar, a toolbar,
 * a layout with the result list, a text view and two included panels for no network and service
 * unavailable. The layout is inflated without attaching and optionally added to a parent. bind
 * then checks seven ids in a fixed order and stops at the first missing one. On success every
 * field is final and non-null for the life of the binding. On failure nothing is built, and a
 * NullPointerException carries the missing id's resource name.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class FragmentSearchStreamDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Plain TextView reference; this class only holds it and sets no text or listener.
   */
  @NonNull
  public final TextView addStreamPlaylistNext;

  @NonNull
  public final AppBarLayout findStreamMusicAppBarLayout;

  @NonNull
  public final LinearLayout searchStreamLayout;

  @NonNull
  public final RecyclerView searchStreamRecyclerView;

  @NonNull
  public final Toolbar searchStreamToolbar;

  /**
   * Included-layout binding; the panel's inner views are reached through this object.
   */
  @NonNull
  public final ViewNoNetworkBinding viewNoNetworkLayout;

  @NonNull
  public final ViewServiceUnavailableBinding viewServiceUnavailableLayout;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * found non-null there.
   */
  private FragmentSearchStreamDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView addStreamPlaylistNext,
      @NonNull AppBarLayout findStreamMusicAppBarLayout,
      @NonNull LinearLayout searchStreamLayout, @NonNull RecyclerView searchStreamRecyclerView,
      @NonNull Toolbar searchStreamToolbar, @NonNull ViewNoNetworkBinding viewNoNetworkLayout,
      @NonNull ViewServiceUnavailableBinding viewServiceUnavailableLayout) {
    this.rootView = rootView;
    this.addStreamPlaylistNext = addStreamPlaylistNext;
    this.findStreamMusicAppBarLayout = findStreamMusicAppBarLayout;
    this.searchStreamLayout = searchStreamLayout;
    this.searchStreamRecyclerView = searchStreamRecyclerView;
    this.searchStreamToolbar = searchStreamToolbar;
    this.viewNoNetworkLayout = viewNoNetworkLayout;
    this.viewServiceUnavailableLayout = viewServiceUnavailableLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchStreamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchStreamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps layout params suited to that parent. Attaching
    // happens only through addView below, so a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_search_stream_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchStreamDetailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.add_stream_playlist_next;
      TextView addStreamPlaylistNext = ViewBindings.findChildViewById(rootView, id);
      if (addStreamPlaylistNext == null) {
        break missingId;
      }

      id = R.id.findStreamMusicAppBarLayout;
      AppBarLayout findStreamMusicAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (findStreamMusicAppBarLayout == null) {
        break missingId;
      }

      id = R.id.search_stream_layout;
      // Each lookup goes through findChildViewById, which searches below rootView, so the root
      // CoordinatorLayout cannot itself match an id.
      LinearLayout searchStreamLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchStreamLayout == null) {
        break missingId;
      }

      id = R.id.search_stream_recycler_view;
      RecyclerView searchStreamRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchStreamRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_stream_toolbar;
      Toolbar searchStreamToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchStreamToolbar == null) {
        break missingId;
      }

      id = R.id.view_no_network_layout;
      View viewNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewNoNetworkLayout == null) {
        break missingId;
      }
      // The no-network panel is wrapped by its own binding right away, before the last id is
      // checked.
      ViewNoNetworkBinding binding_viewNoNetworkLayout = ViewNoNetworkBinding.bind(viewNoNetworkLayout);

      id = R.id.view_service_unavailable_layout;
      View viewServiceUnavailableLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewServiceUnavailableLayout == null) {
        break missingId;
      }
      ViewServiceUnavailableBinding binding_viewServiceUnavailableLayout = ViewServiceUnavailableBinding.bind(viewServiceUnavailableLayout);

      // All seven lookups succeeded by this point. The cast throws ClassCastException if bind was
      // handed a root of another type.
      return new FragmentSearchStreamDetailBinding((CoordinatorLayout) rootView,
          addStreamPlaylistNext, findStreamMusicAppBarLayout, searchStreamLayout,
          searchStreamRecyclerView, searchStreamToolbar, binding_viewNoNetworkLayout,
          binding_viewServiceUnavailableLayout);
    }
    // For example, if add_stream_playlist_next is missing, the block exits at the first check with
    // id still R.id.add_stream_playlist_next. That name ends the message even if later views are
    // also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
