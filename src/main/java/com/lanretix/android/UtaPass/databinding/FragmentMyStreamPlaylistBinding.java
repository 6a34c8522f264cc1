/*
 * Gives typed access to the streamed-playlist screen: its list plus the included loading, login,
 * empty, no-network, unavailable and maintenance layouts. inflate builds the tree from
 * R.layout.fragment_my_stream_playlist and passes the root to bind. bind resolves each child by id
 * and wraps included layouts in their own bindings before calling the private constructor. A
 * binding exists only when all children were found; otherwise a NullPointerException names the
 * first missing id. This class only holds the views and never changes their visibility.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class FragmentMyStreamPlaylistBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind stores the same ConstraintLayout again as
   * myStreamPlaylistLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included loading layout rather than its raw View.
   */
  @NonNull
  public final ViewLoadingBinding loadingLayout;

  @NonNull
  public final ConstraintLayout myStreamPlaylistLayout;

  @NonNull
  public final RecyclerView myStreamPlaylistRecyclerView;

  /**
   * This field and the following ones wrap included state layouts (login, empty playlist, no
   * network, unavailable, maintenance), each through its own binding class.
   */
  @NonNull
  public final ViewLoginBinding viewLoginLayout;

  @NonNull
  public final ViewNoMyPlaylistBinding viewNoMyPlaylistLayout;

  @NonNull
  public final ViewNoNetworkBinding viewNoNetworkLayout;

  @NonNull
  public final ViewServiceUnavailableBinding viewServiceUnavailableLayout;

  @NonNull
  public final ViewSystemMaintenanceBinding viewSystemMaintenanceLayout;

  /**
   * Reached only from bind once all seven lookups have succeeded, so no argument is null.
   */
  private FragmentMyStreamPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewLoadingBinding loadingLayout, @NonNull ConstraintLayout myStreamPlaylistLayout,
      @NonNull RecyclerView myStreamPlaylistRecyclerView,
      @NonNull ViewLoginBinding viewLoginLayout,
      @NonNull ViewNoMyPlaylistBinding viewNoMyPlaylistLayout,
      @NonNull ViewNoNetworkBinding viewNoNetworkLayout,
      @NonNull ViewServiceUnavailableBinding viewServiceUnavailableLayout,
      @NonNull ViewSystemMaintenanceBinding viewSystemMaintenanceLayout) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.myStreamPlaylistLayout = myStreamPlaylistLayout;
    this.myStreamPlaylistRecyclerView = myStreamPlaylistRecyclerView;
    this.viewLoginLayout = viewLoginLayout;
    this.viewNoMyPlaylistLayout = viewNoMyPlaylistLayout;
    this.viewNoNetworkLayout = viewNoNetworkLayout;
    this.viewServiceUnavailableLayout = viewServiceUnavailableLayout;
    this.viewSystemMaintenanceLayout = viewSystemMaintenanceLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyStreamPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyStreamPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; inflate returns the new root because attachToRoot is
    // false. The root is attached afterwards only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_stream_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyStreamPlaylistBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups follow field order. For example, if both the loading and login layouts were
      // missing, the error would name loading_layout.
      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      ViewLoadingBinding bindloadingLayout = ViewLoadingBinding.bind(loadingLayout);

      // The root itself fills this field. A layout whose root is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view error.
      ConstraintLayout myStreamPlaylistLayout = (ConstraintLayout) rootView;

      id = R.id.myStreamPlaylistRecyclerView;
      // The only child here stored as a view itself rather than through an included layout's
      // binding.
      RecyclerView myStreamPlaylistRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myStreamPlaylistRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_login_layout;
      View viewLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginLayout == null) {
        break missingId;
      }
      // The login layout is wrapped at once, so callers reach its inner views through this
      // binding.
      ViewLoginBinding bindviewLoginLayout = ViewLoginBinding.bind(viewLoginLayout);

      id = R.id.view_no_my_playlist_layout;
      View viewNoMyPlaylistLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewNoMyPlaylistLayout == null) {
        break missingId;
      }
      ViewNoMyPlaylistBinding bindviewNoMyPlaylistLayout = ViewNoMyPlaylistBinding.bind(viewNoMyPlaylistLayout);

      id = R.id.view_no_network_layout;
      View viewNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewNoNetworkLayout == null) {
        break missingId;
      }
      ViewNoNetworkBinding bindviewNoNetworkLayout = ViewNoNetworkBinding.bind(viewNoNetworkLayout);

      id = R.id.view_service_unavailable_layout;
      View viewServiceUnavailableLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewServiceUnavailableLayout == null) {
        break missingId;
      }
      ViewServiceUnavailableBinding bindviewServiceUnavailableLayout = ViewServiceUnavailableBinding.bind(viewServiceUnavailableLayout);

      // Last lookup; passing it means every required view was found and the binding can be built.
      id = R.id.view_system_maintenance_layout;
      View viewSystemMaintenanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewSystemMaintenanceLayout == null) {
        break missingId;
      }
      ViewSystemMaintenanceBinding bindviewSystemMaintenanceLayout = ViewSystemMaintenanceBinding.bind(viewSystemMaintenanceLayout);

      // The root is cast again for the private root field; it is the same object as
      // myStreamPlaylistLayout.
      return new FragmentMyStreamPlaylistBinding((ConstraintLayout) rootView, bindloadingLayout,
          myStreamPlaylistLayout, myStreamPlaylistRecyclerView, bindviewLoginLayout,
          bindviewNoMyPlaylistLayout, bindviewNoNetworkLayout, bindviewServiceUnavailableLayout,
          bindviewSystemMaintenanceLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, so id holds the resource id that failed and getResourceName turns
    // it into a readable name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
