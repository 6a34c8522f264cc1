/*
 * Gives typed access to the views of the program detail layout: the app bar and collapsing
 * toolbar, the normal and blurred images, a loading layout, a toolbar, a list, and three included
 * state layouts. inflate builds R.layout.fragment_program_detail and passes its root to bind. bind
 * first requires eight child views, checked in a fixed order. It then looks up the three included
 * layouts without requiring them, wrapping each one it finds in its own binding. Any missing
 * required view ends bind with a NullPointerException that names the resource id which failed.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanretix.android.UtaPass.R;

public final class FragmentProgramDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout programDetailAppbarLayout;

  @NonNull
  public final CollapsingToolbarLayout programDetailCollapseToolbarLayout;

  @NonNull
  public final CoordinatorLayout programDetailCoordinatorLayout;

  @NonNull
  public final ImageView programDetailImageBlur;

  @NonNull
  public final ConstraintLayout programDetailImageLayout;

  @NonNull
  public final ImageView programDetailImageNormal;

  @NonNull
  public final LinearLayout programDetailLoadingLayout;

  @NonNull
  public final Toolbar programDetailNormalToolbar;

  @NonNull
  public final RecyclerView programDetailRecyclerView;

  /**
   * May be null: bind stores null here when no view with view_no_network_layout is found, so
   * callers must null-check before use.
   */
  @Nullable
  public final ViewNoNetworkBinding viewNoNetworkLayout;

  /**
   * May be null, on the same rule as viewNoNetworkLayout: null when the id
   * view_service_unavailable_layout is absent.
   */
  @Nullable
  public final ViewServiceUnavailableBinding viewServiceUnavailableLayout;

  /**
   * May be null when the id view_system_maintenance_layout is absent from the inflated tree.
   */
  @Nullable
  public final ViewSystemMaintenanceBinding viewSystemMaintenanceLayout;

  private FragmentProgramDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout programDetailAppbarLayout,
      @NonNull CollapsingToolbarLayout programDetailCollapseToolbarLayout,
      @NonNull CoordinatorLayout programDetailCoordinatorLayout,
      @NonNull ImageView programDetailImageBlur,
      @NonNull ConstraintLayout programDetailImageLayout,
      @NonNull ImageView programDetailImageNormal,
      @NonNull LinearLayout programDetailLoadingLayout, @NonNull Toolbar programDetailNormalToolbar,
      @NonNull RecyclerView programDetailRecyclerView,
      @Nullable ViewNoNetworkBinding viewNoNetworkLayout,
      @Nullable ViewServiceUnavailableBinding viewServiceUnavailableLayout,
      @Nullable ViewSystemMaintenanceBinding viewSystemMaintenanceLayout) {
    this.rootView = rootView;
    this.programDetailAppbarLayout = programDetailAppbarLayout;
    this.programDetailCollapseToolbarLayout = programDetailCollapseToolbarLayout;
    this.programDetailCoordinatorLayout = programDetailCoordinatorLayout;
    this.programDetailImageBlur = programDetailImageBlur;
    this.programDetailImageLayout = programDetailImageLayout;
    this.programDetailImageNormal = programDetailImageNormal;
    this.programDetailLoadingLayout = programDetailLoadingLayout;
    this.programDetailNormalToolbar = programDetailNormalToolbar;
    this.programDetailRecyclerView = programDetailRecyclerView;
    this.viewNoNetworkLayout = viewNoNetworkLayout;
    this.viewServiceUnavailableLayout = viewServiceUnavailableLayout;
    this.viewSystemMaintenanceLayout = viewSystemMaintenanceLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and no parent supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here and attachment is done manually below, so bind always receives
    // the layout root; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_program_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup first stores its id, so a break from this block reports the exact view
    // that was missing.
    missingId: {
      id = R.id.program_detail_appbar_layout;
      AppBarLayout programDetailAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (programDetailAppbarLayout == null) {
        break missingId;
      }

      // The ids mix snake_case and camelCase names; each lookup must use the name exactly as the
      // layout declares it.
      id = R.id.programDetailCollapseToolbarLayout;
      CollapsingToolbarLayout programDetailCollapseToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (programDetailCollapseToolbarLayout == null) {
        break missingId;
      }

      // The root doubles as programDetailCoordinatorLayout; if the layout root is not a
      // CoordinatorLayout, this cast throws before the remaining lookups run.
      CoordinatorLayout programDetailCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.programDetailImageBlur;
      ImageView programDetailImageBlur = ViewBindings.findChildViewById(rootView, id);
      if (programDetailImageBlur == null) {
        break missingId;
      }

      id = R.id.programDetailImageLayout;
      ConstraintLayout programDetailImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (programDetailImageLayout == null) {
        break missingId;
      }

      id = R.id.programDetailImageNormal;
      ImageView programDetailImageNormal = ViewBindings.findChildViewById(rootView, id);
      if (programDetailImageNormal == null) {
        break missingId;
      }

      id = R.id.programDetailLoadingLayout;
      LinearLayout programDetailLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (programDetailLoadingLayout == null) {
        break missingId;
      }

      id = R.id.programDetailNormalToolbar;
      Toolbar programDetailNormalToolbar = ViewBindings.findChildViewById(rootView, id);
      if (programDetailNormalToolbar == null) {
        break missingId;
      }

      id = R.id.programDetailRecyclerView;
      RecyclerView programDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (programDetailRecyclerView == null) {
        break missingId;
      }

      // The optional lookups come after every required check and do not assign id, so an absent
      // included layout can never reach the missing-view error; its binding simply stays null.
      View viewNoNetworkLayout = ViewBindings.findChildViewById(rootView, R.id.view_no_network_layout);
      ViewNoNetworkBinding viewBindingViewNoNetworkLayout = null;
      if (viewNoNetworkLayout != null) {
        // The nested bind still checks the included layout's own required children, so it can
        // throw even though the container view was found.
        viewBindingViewNoNetworkLayout = ViewNoNetworkBinding.bind(viewNoNetworkLayout);
      }
      View viewServiceUnavailableLayout = ViewBindings.findChildViewById(rootView, R.id.view_service_unavailable_layout);
      ViewServiceUnavailableBinding viewBindingViewServiceUnavailableLayout = null;
      if (viewServiceUnavailableLayout != null) {
        viewBindingViewServiceUnavailableLayout = ViewServiceUnavailableBinding.bind(viewServiceUnavailableLayout);
      }
      View viewSystemMaintenanceLayout = ViewBindings.findChildViewById(rootView, R.id.view_system_maintenance_layout);
      ViewSystemMaintenanceBinding viewBindingViewSystemMaintenanceLayout = null;
      if (viewSystemMaintenanceLayout != null) {
        viewBindingViewSystemMaintenanceLayout = ViewSystemMaintenanceBinding.bind(viewSystemMaintenanceLayout);
      }

      // rootView is cast again for the root field; it is the same object stored as
      // programDetailCoordinatorLayout.
      return new FragmentProgramDetailBinding((CoordinatorLayout) rootView, programDetailAppbarLayout, programDetailCollapseToolbarLayout, programDetailCoordinatorLayout, programDetailImageBlur, programDetailImageLayout, programDetailImageNormal, programDetailLoadingLayout, programDetailNormalToolbar, programDetailRecyclerView, viewBindingViewNoNetworkLayout, viewBindingViewServiceUnavailableLayout, viewBindingViewSystemMaintenanceLayout);
    }
    // Reached only by a break, when id holds the failing required id; getResourceName converts it
    // to a name such as a package:id/... string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
