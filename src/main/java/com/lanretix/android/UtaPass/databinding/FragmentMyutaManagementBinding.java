/*
 * Gives typed access to the views of the inflated fragment_myuta_management layout. The inflate
 * overloads inflate the layout, attach it to a parent only when asked, then delegate to bind. bind
 * looks up each required id in a fixed sequence, wraps each included layout with its own binding
 * class, and passes everything to the private constructor. The result is either a binding whose
 * fields are all set or a NullPointerException naming the first missing id.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class FragmentMyutaManagementBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, reachable only through getRoot. The same object also sits in
   * myutaManagementLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Binding of the included loading layout, created in bind by ViewLoadingBinding.bind on the view
   * found under loading_layout. The other binding-typed fields below are produced the same way
   * from their include ids.
   */
  @NonNull
  public final ViewLoadingBinding loadingLayout;

  @NonNull
  public final TextView myutaManagementAvailableCount;

  @NonNull
  public final TextView myutaManagementAvailableTitle;

  @NonNull
  public final TextView myutaManagementCount;

  @NonNull
  public final ImageView myutaManagementIcon;

  /**
   * Filled from the root view itself rather than from an id lookup, so it is identical to what
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout myutaManagementLayout;

  @NonNull
  public final RecyclerView myutaManagementRecyclerView;

  @NonNull
  public final AppCompatImageView myutaManagementRemainFqa;

  @NonNull
  public final Toolbar myutaManagementToolbar;

  @NonNull
  public final AppCompatSpinner myutaManagementToolbarSpinner;

  @NonNull
  public final ViewNoMyutaBinding viewEmptyMyutaLayout;

  @NonNull
  public final ViewLoginBinding viewLoginLayout;

  @NonNull
  public final ViewNoNetworkBinding viewNoNetworkLayout;

  @NonNull
  public final ViewServiceUnavailableBinding viewServiceUnavailableLayout;

  @NonNull
  public final ViewSystemMaintenanceBinding viewSystemMaintenanceLayout;

  /**
   * Private, so bind is the only way to build an instance, and only after each argument has passed
   * its null check.
   */
  private FragmentMyutaManagementBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewLoadingBinding loadingLayout, @NonNull TextView myutaManagementAvailableCount,
      @NonNull TextView myutaManagementAvailableTitle, @NonNull TextView myutaManagementCount,
      @NonNull ImageView myutaManagementIcon, @NonNull CoordinatorLayout myutaManagementLayout,
      @NonNull RecyclerView myutaManagementRecyclerView,
      @NonNull AppCompatImageView myutaManagementRemainFqa, @NonNull Toolbar myutaManagementToolbar,
      @NonNull AppCompatSpinner myutaManagementToolbarSpinner,
      @NonNull ViewNoMyutaBinding viewEmptyMyutaLayout, @NonNull ViewLoginBinding viewLoginLayout,
      @NonNull ViewNoNetworkBinding viewNoNetworkLayout,
      @NonNull ViewServiceUnavailableBinding viewServiceUnavailableLayout,
      @NonNull ViewSystemMaintenanceBinding viewSystemMaintenanceLayout) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.myutaManagementAvailableCount = myutaManagementAvailableCount;
    this.myutaManagementAvailableTitle = myutaManagementAvailableTitle;
    this.myutaManagementCount = myutaManagementCount;
    this.myutaManagementIcon = myutaManagementIcon;
    this.myutaManagementLayout = myutaManagementLayout;
    this.myutaManagementRecyclerView = myutaManagementRecyclerView;
    this.myutaManagementRemainFqa = myutaManagementRemainFqa;
    this.myutaManagementToolbar = myutaManagementToolbar;
    this.myutaManagementToolbarSpinner = myutaManagementToolbarSpinner;
    this.viewEmptyMyutaLayout = viewEmptyMyutaLayout;
    this.viewLoginLayout = viewLoginLayout;
    this.viewNoNetworkLayout = viewNoNetworkLayout;
    this.viewServiceUnavailableLayout = viewServiceUnavailableLayout;
    this.viewSystemMaintenanceLayout = viewSystemMaintenanceLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent: no container-based layout params are generated and the view is not
   * added anywhere.
   */
  @NonNull
  public static FragmentMyutaManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is then called on it
   * directly.
   */
  @NonNull
  public static FragmentMyutaManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's root, not parent.
    // The parent, if given, is used only to create layout params.
    View root = inflater.inflate(R.layout.fragment_myuta_management, parent, false);
    if (attachToParent) {
      // Adding the view after inflation keeps root referring to the new layout, which is what bind
      // expects.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of an inflated fragment_myuta_management tree and must be a
   * CoordinatorLayout, or the casts throw ClassCastException. Lookups run in the order below, and
   * only the first missing id is reported. For example, if both myuta_management_recycler_view and
   * myuta_management_toolbar are absent, the recycler view is named because it is checked first.
   */
  @NonNull
  public static FragmentMyutaManagementBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The included layout is located by its include id, then bound by its own binding class to
      // resolve the views inside it.
      ViewLoadingBinding binding_loadingLayout = ViewLoadingBinding.bind(loadingLayout);

      id = R.id.myuta_management_available_count;
      TextView myutaManagementAvailableCount = ViewBindings.findChildViewById(rootView, id);
      if (myutaManagementAvailableCount == null) {
        break missingId;
      }

      id = R.id.myuta_management_available_title;
      TextView myutaManagementAvailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (myutaManagementAvailableTitle == null) {
        break missingId;
      }

      id = R.id.myuta_management_count;
      TextView myutaManagementCount = ViewBindings.findChildViewById(rootView, id);
      if (myutaManagementCount == null) {
        break missingId;
      }

      id = R.id.myuta_management_icon;
      ImageView myutaManagementIcon = ViewBindings.findChildViewById(rootView, id);
      if (myutaManagementIcon == null) {
        break missingId;
      }

      // The layout field is the root itself, so there is nothing to find and id is left unchanged.
      CoordinatorLayout myutaManagementLayout = (CoordinatorLayout) rootView;

      id = R.id.myuta_management_recycler_view;
      RecyclerView myutaManagementRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myutaManagementRecyclerView == null) {
        break missingId;
      }

      // Looked up with the AppCompatImageView type, so the view declared under this id must be
      // that class or a subclass.
      id = R.id.myuta_management_remain_fqa;
      AppCompatImageView myutaManagementRemainFqa = ViewBindings.findChildViewById(rootView, id);
      if (myutaManagementRemainFqa == null) {
        break missingId;
      }

      id = R.id.myuta_management_toolbar;
      Toolbar myutaManagementToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myutaManagementToolbar == null) {
        break missingId;
      }

      id = R.id.myuta_management_toolbar_spinner;
      // Looked up with the AppCompatSpinner type, so the view under this id must be that class or
      // a subclass.
      AppCompatSpinner myutaManagementToolbarSpinner = ViewBindings.findChildViewById(rootView, id);
      if (myutaManagementToolbarSpinner == null) {
        break missingId;
      }

      id = R.id.view_empty_myuta_layout;
      View viewEmptyMyutaLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyMyutaLayout == null) {
        break missingId;
      }
      ViewNoMyutaBinding binding_viewEmptyMyutaLayout = ViewNoMyutaBinding.bind(viewEmptyMyutaLayout);

      id = R.id.view_login_layout;
      View viewLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginLayout == null) {
        break missingId;
      }
      ViewLoginBinding binding_viewLoginLayout = ViewLoginBinding.bind(viewLoginLayout);

      id = R.id.view_no_network_layout;
      View viewNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewNoNetworkLayout == null) {
        break missingId;
      }
      ViewNoNetworkBinding binding_viewNoNetworkLayout = ViewNoNetworkBinding.bind(viewNoNetworkLayout);

      id = R.id.view_service_unavailable_layout;
      View viewServiceUnavailableLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewServiceUnavailableLayout == null) {
        break missingId;
      }
      ViewServiceUnavailableBinding binding_viewServiceUnavailableLayout = ViewServiceUnavailableBinding.bind(viewServiceUnavailableLayout);

      id = R.id.view_system_maintenance_layout;
      View viewSystemMaintenanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewSystemMaintenanceLayout == null) {
        break missingId;
      }
      ViewSystemMaintenanceBinding binding_viewSystemMaintenanceLayout = ViewSystemMaintenanceBinding.bind(viewSystemMaintenanceLayout);

      // All fifteen lookups and nested binds have succeeded by this point, so every constructor
      // argument is non-null.
      return new FragmentMyutaManagementBinding((CoordinatorLayout) rootView,
          binding_loadingLayout, myutaManagementAvailableCount, myutaManagementAvailableTitle,
          myutaManagementCount, myutaManagementIcon, myutaManagementLayout,
          myutaManagementRecyclerView, myutaManagementRemainFqa, myutaManagementToolbar,
          myutaManagementToolbarSpinner, binding_viewEmptyMyutaLayout, binding_viewLoginLayout,
          binding_viewNoNetworkLayout, binding_viewServiceUnavailableLayout,
          binding_viewSystemMaintenanceLayout);
    }
    // If loading_layout resolves but myuta_management_available_count does not, id still equals
    // R.id.myuta_management_available_count here. getResourceName turns it into the
    // package:type/entry string that the message carries.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception here prevents a binding with a null @NonNull field from reaching
    // callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
