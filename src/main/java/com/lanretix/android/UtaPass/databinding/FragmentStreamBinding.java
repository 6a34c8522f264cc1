/*
 * Gives typed access to the views of the fragment_stream layout, whose root is a RelativeLayout.
 * inflate builds the tree and always passes its root to bind, and bind can also take a root the
 * caller inflated. bind resolves eleven required children in alphabetical order and wraps six
 * included sub-layouts in their own bindings. It throws a NullPointerException that names the
 * first id it cannot find.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class FragmentStreamBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; no public field refers to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView favoriteGuideArrowImage;

  @NonNull
  public final ConstraintLayout favoriteGuideLayout;

  @NonNull
  public final TextView favoriteGuideText;

  @NonNull
  public final RelativeLayout layoutStreamTooltipView;

  /**
   * Holds a binding built from the loading_layout view rather than the raw view, as do the other
   * fields typed as bindings.
   */
  @NonNull
  public final ViewLoadingBinding loadingLayout;

  @NonNull
  public final RecyclerView streamRecyclerView;

  @NonNull
  public final ViewLoginBinding viewLoginLayout;

  @NonNull
  public final ViewNoNetworkBinding viewNoNetworkLayout;

  @NonNull
  public final ViewOnBoardMessageBinding viewOnBoardMessageLayout;

  @NonNull
  public final ViewServiceUnavailableBinding viewServiceUnavailableLayout;

  @NonNull
  public final ViewSystemMaintenanceBinding viewSystemMaintenanceLayout;

  /**
   * Private: only bind creates instances, and only after every lookup has succeeded.
   */
  private FragmentStreamBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView favoriteGuideArrowImage,
      @NonNull ConstraintLayout favoriteGuideLayout, @NonNull TextView favoriteGuideText,
      @NonNull RelativeLayout layoutStreamTooltipView,
      @NonNull ViewLoadingBinding loadingLayout, @NonNull RecyclerView streamRecyclerView,
      @NonNull ViewLoginBinding viewLoginLayout, @NonNull ViewNoNetworkBinding viewNoNetworkLayout,
      @NonNull ViewOnBoardMessageBinding viewOnBoardMessageLayout,
      @NonNull ViewServiceUnavailableBinding viewServiceUnavailableLayout,
      @NonNull ViewSystemMaintenanceBinding viewSystemMaintenanceLayout) {
    this.rootView = rootView;
    this.favoriteGuideArrowImage = favoriteGuideArrowImage;
    this.favoriteGuideLayout = favoriteGuideLayout;
    this.favoriteGuideText = favoriteGuideText;
    this.layoutStreamTooltipView = layoutStreamTooltipView;
    this.loadingLayout = loadingLayout;
    this.streamRecyclerView = streamRecyclerView;
    this.viewLoginLayout = viewLoginLayout;
    this.viewNoNetworkLayout = viewNoNetworkLayout;
    this.viewOnBoardMessageLayout = viewOnBoardMessageLayout;
    this.viewServiceUnavailableLayout = viewServiceUnavailableLayout;
    this.viewSystemMaintenanceLayout = viewSystemMaintenanceLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static FragmentStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below lets the parent supply layout params while bind
    // still gets the inflated root rather than the parent. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStreamBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id left at the failing id, so the code
    // after the block always knows which view was missing.
    missingId: {
      id = R.id.favorite_guide_arrow_Image;
      ImageView favoriteGuideArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (favoriteGuideArrowImage == null) {
        break missingId;
      }

      id = R.id.favorite_guide_layout;
      ConstraintLayout favoriteGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (favoriteGuideLayout == null) {
        break missingId;
      }

      id = R.id.favorite_guide_text;
      TextView favoriteGuideText = ViewBindings.findChildViewById(rootView, id);
      if (favoriteGuideText == null) {
        break missingId;
      }

      id = R.id.layout_stream_tooltip_view;
      RelativeLayout layoutStreamTooltipView = ViewBindings.findChildViewById(rootView, id);
      if (layoutStreamTooltipView == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      ViewLoadingBinding binding_loadingLayout = ViewLoadingBinding.bind(loadingLayout);

      id = R.id.stream_recycler_view;
      RecyclerView streamRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (streamRecyclerView == null) {
        break missingId;
      }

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

      id = R.id.view_on_board_message_layout;
      View viewOnBoardMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewOnBoardMessageLayout == null) {
        break missingId;
      }
      ViewOnBoardMessageBinding binding_viewOnBoardMessageLayout = ViewOnBoardMessageBinding.bind(viewOnBoardMessageLayout);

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

      // Reached only when all eleven lookups found a view; the cast needs the root to be a
      // RelativeLayout, and any other type throws a ClassCastException.
      return new FragmentStreamBinding((RelativeLayout) rootView, favoriteGuideArrowImage,
          favoriteGuideLayout, favoriteGuideText, layoutStreamTooltipView,
          binding_loadingLayout, streamRecyclerView, binding_viewLoginLayout,
          binding_viewNoNetworkLayout, binding_viewOnBoardMessageLayout,
          binding_viewServiceUnavailableLayout, binding_viewSystemMaintenanceLayout);
    }
    // id holds the first missing id. For example, it is R.id.view_login_layout when the login
    // sub-layout is absent but every id looked up before it was found, and that resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
