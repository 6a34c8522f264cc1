/*
 * Gives typed access to the views of the program history layout: an app bar, a toolbar, a list,
 * and two included state layouts. inflate builds R.layout.fragment_program_history and passes the
 * root to bind. bind checks each required child in order and wraps the two included layouts in
 * their own bindings. The root is cast to ConstraintLayout and stored both as rootView and as
 * programHistoryLayout.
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

public final class FragmentProgramHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout programHistoryAppBar;

  @NonNull
  public final ConstraintLayout programHistoryLayout;

  @NonNull
  public final RecyclerView programHistoryRecyclerView;

  @NonNull
  public final Toolbar programHistoryToolbar;

  /**
   * Non-null here: in contrast to the program detail binding, bind treats this included layout as
   * required and fails if it is missing.
   */
  @NonNull
  public final ViewNoNetworkBinding viewNoNetworkLayout;

  @NonNull
  public final ViewServiceUnavailableBinding viewServiceUnavailableLayout;

  private FragmentProgramHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout programHistoryAppBar,
      @NonNull ConstraintLayout programHistoryLayout,
      @NonNull RecyclerView programHistoryRecyclerView, @NonNull Toolbar programHistoryToolbar,
      @NonNull ViewNoNetworkBinding viewNoNetworkLayout,
      @NonNull ViewServiceUnavailableBinding viewServiceUnavailableLayout) {
    this.rootView = rootView;
    this.programHistoryAppBar = programHistoryAppBar;
    this.programHistoryLayout = programHistoryLayout;
    this.programHistoryRecyclerView = programHistoryRecyclerView;
    this.programHistoryToolbar = programHistoryToolbar;
    this.viewNoNetworkLayout = viewNoNetworkLayout;
    this.viewServiceUnavailableLayout = viewServiceUnavailableLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added manually, so bind always receives the layout root;
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_program_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup, including the two included layouts, assigns id first, so a break reports
    // whichever required view was absent.
    missingId: {
      id = R.id.programHistoryAppBar;
      AppBarLayout programHistoryAppBar = ViewBindings.findChildViewById(rootView, id);
      if (programHistoryAppBar == null) {
        break missingId;
      }

      // The root fills programHistoryLayout; a root that is not a ConstraintLayout throws
      // ClassCastException here, after the app bar check has already passed.
      ConstraintLayout programHistoryLayout = (ConstraintLayout) rootView;

      id = R.id.programHistoryRecyclerView;
      RecyclerView programHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (programHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.programHistoryToolbar;
      Toolbar programHistoryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (programHistoryToolbar == null) {
        break missingId;
      }

      id = R.id.view_no_network_layout;
      View viewNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewNoNetworkLayout == null) {
        break missingId;
      }
      // Binding the included view checks that layout's own required children, so this call can
      // also throw even though the container view was found.
      ViewNoNetworkBinding binding_viewNoNetworkLayout = ViewNoNetworkBinding.bind(viewNoNetworkLayout);

      id = R.id.view_service_unavailable_layout;
      View viewServiceUnavailableLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewServiceUnavailableLayout == null) {
        break missingId;
      }
      ViewServiceUnavailableBinding binding_viewServiceUnavailableLayout = ViewServiceUnavailableBinding.bind(viewServiceUnavailableLayout);

      return new FragmentProgramHistoryBinding((ConstraintLayout) rootView, programHistoryAppBar,
          programHistoryLayout, programHistoryRecyclerView, programHistoryToolbar,
          binding_viewNoNetworkLayout, binding_viewServiceUnavailableLayout);
    }
    // Reached only through a break; id holds the failing id, which is turned into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
