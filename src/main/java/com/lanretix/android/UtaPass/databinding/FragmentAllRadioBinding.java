/*
 * Binds the views of the fragment_all_radio layout to typed fields, so callers don't repeat ID
 * lookups. Callers either call inflate, which builds the hierarchy and hands its root to bind, or
 * call bind on an existing root. bind resolves each child, wraps the two included layouts in their
 * own binding classes and then constructs the holder. If a child is missing, binding ends with an
 * exception that names its resource, so a returned instance has every field set.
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

public final class FragmentAllRadioBinding implements ViewBinding {
  /**
   * This is the same object as allRadioLayout, because bind uses the root view for both fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout allRadioAppBar;

  @NonNull
  public final ConstraintLayout allRadioLayout;

  @NonNull
  public final Toolbar allRadioToolbar;

  @NonNull
  public final RecyclerView radioRecyclerView;

  /**
   * Holds the binding for the included login view, made by ViewLoginBinding.bind during bind,
   * rather than the view itself.
   */
  @NonNull
  public final ViewLoginBinding viewLoginLayout;

  @NonNull
  public final ViewNoNetworkBinding viewNoNetworkLayout;

  /**
   * The constructor is private, so bind is the only caller, and it passes each argument only after
   * that argument's null check.
   */
  private FragmentAllRadioBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout allRadioAppBar, @NonNull ConstraintLayout allRadioLayout,
      @NonNull Toolbar allRadioToolbar, @NonNull RecyclerView radioRecyclerView,
      @NonNull ViewLoginBinding viewLoginLayout,
      @NonNull ViewNoNetworkBinding viewNoNetworkLayout) {
    this.rootView = rootView;
    this.allRadioAppBar = allRadioAppBar;
    this.allRadioLayout = allRadioLayout;
    this.allRadioToolbar = allRadioToolbar;
    this.radioRecyclerView = radioRecyclerView;
    this.viewLoginLayout = viewLoginLayout;
    this.viewNoNetworkLayout = viewNoNetworkLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new layout root, which bind needs, instead of
    // parent; parent still supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_all_radio, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllRadioBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.allRadioAppBar;
      AppBarLayout allRadioAppBar = ViewBindings.findChildViewById(rootView, id);
      if (allRadioAppBar == null) {
        break missingId;
      }

      // The root also serves as allRadioLayout, so a root that is not a ConstraintLayout throws
      // ClassCastException. That can only happen once the app bar lookup has succeeded.
      ConstraintLayout allRadioLayout = (ConstraintLayout) rootView;

      id = R.id.allRadioToolbar;
      Toolbar allRadioToolbar = ViewBindings.findChildViewById(rootView, id);
      if (allRadioToolbar == null) {
        break missingId;
      }

      id = R.id.radioRecyclerView;
      RecyclerView radioRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (radioRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_login_layout;
      View view_login_layout = ViewBindings.findChildViewById(rootView, id);
      if (view_login_layout == null) {
        break missingId;
      }
      ViewLoginBinding viewLoginBinding = ViewLoginBinding.bind(view_login_layout);

      id = R.id.view_no_network_layout;
      View view_no_network_layout = ViewBindings.findChildViewById(rootView, id);
      if (view_no_network_layout == null) {
        break missingId;
      }
      ViewNoNetworkBinding viewNoNetworkBinding = ViewNoNetworkBinding.bind(view_no_network_layout);

      return new FragmentAllRadioBinding((ConstraintLayout) rootView, allRadioAppBar, allRadioLayout,
          allRadioToolbar, radioRecyclerView, viewLoginBinding, viewNoNetworkBinding);
    }
    // id still holds the last ID tried; for example, it is R.id.allRadioToolbar when only the
    // toolbar is absent. getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
