/*
 * Binds the view_no_network layout, whose root is a LinearLayout, to typed fields for a button, a
 * title, content text, an icon and an inner content layout. The inflate overloads inflate the
 * layout and pass the root to bind. bind resolves five children by id in declaration order and
 * treats the root itself as the outer layout. If any required child is missing, binding stops with
 * an exception naming that id.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ViewNoNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button viewNoNetworkButton;

  @NonNull
  public final TextView viewNoNetworkContent;

  /**
   * This is a separate child found by its own id, unlike viewNoNetworkLayout, which is the root.
   */
  @NonNull
  public final LinearLayout viewNoNetworkContentLayout;

  @NonNull
  public final ImageView viewNoNetworkIcon;

  /**
   * This holds the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout viewNoNetworkLayout;

  @NonNull
  public final TextView viewNoNetworkTitle;

  private ViewNoNetworkBinding(@NonNull LinearLayout rootView, @NonNull Button viewNoNetworkButton,
      @NonNull TextView viewNoNetworkContent, @NonNull LinearLayout viewNoNetworkContentLayout,
      @NonNull ImageView viewNoNetworkIcon, @NonNull LinearLayout viewNoNetworkLayout,
      @NonNull TextView viewNoNetworkTitle) {
    this.rootView = rootView;
    this.viewNoNetworkButton = viewNoNetworkButton;
    this.viewNoNetworkContent = viewNoNetworkContent;
    this.viewNoNetworkContentLayout = viewNoNetworkContentLayout;
    this.viewNoNetworkIcon = viewNoNetworkIcon;
    this.viewNoNetworkLayout = viewNoNetworkLayout;
    this.viewNoNetworkTitle = viewNoNetworkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached here, so root is the inflated layout
    // itself whether or not attaching is requested.
    View root = inflater.inflate(R.layout.view_no_network, parent, false);
    // Requires a non-null parent in this case, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoNetworkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup assigns id before searching, so breaking out carries the id that failed. A full
    // pass returns from inside the block. For example, if the button and content are present but
    // the content layout is missing, the message names view_no_network_content_layout.
    missingId: {
      id = R.id.view_no_network_button;
      Button viewNoNetworkButton = ViewBindings.findChildViewById(rootView, id);
      if (viewNoNetworkButton == null) {
        break missingId;
      }

      id = R.id.view_no_network_content;
      TextView viewNoNetworkContent = ViewBindings.findChildViewById(rootView, id);
      if (viewNoNetworkContent == null) {
        break missingId;
      }

      id = R.id.view_no_network_content_layout;
      LinearLayout viewNoNetworkContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewNoNetworkContentLayout == null) {
        break missingId;
      }

      id = R.id.view_no_network_icon;
      ImageView viewNoNetworkIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewNoNetworkIcon == null) {
        break missingId;
      }

      // The cast runs after four children are found and before the title lookup. A root of another
      // type therefore fails with ClassCastException rather than a missing-view error.
      LinearLayout viewNoNetworkLayout = (LinearLayout) rootView;

      id = R.id.view_no_network_title;
      TextView viewNoNetworkTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewNoNetworkTitle == null) {
        break missingId;
      }

      return new ViewNoNetworkBinding((LinearLayout) rootView, viewNoNetworkButton,
          viewNoNetworkContent, viewNoNetworkContentLayout, viewNoNetworkIcon, viewNoNetworkLayout,
          viewNoNetworkTitle);
    }
    // Turns the failing numeric id into its full resource name so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
