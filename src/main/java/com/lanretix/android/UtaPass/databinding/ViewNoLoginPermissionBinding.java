/*
 * Binds the no-login-permission layout, turning a button, two text views, an icon and the root
 * LinearLayout into final public fields. inflate loads the layout, optionally attaches it, and
 * defers to bind. bind looks each child up by id in a fixed order and stops at the first absent
 * one. A successful bind yields a binding whose references never change; a failed one throws
 * before any binding exists.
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

public final class ViewNoLoginPermissionBinding implements ViewBinding {
  /**
   * Handed out by getRoot and also held as viewNoLoginPermissionLayout, so both refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button viewNoLoginPermissionButton;

  @NonNull
  public final TextView viewNoLoginPermissionContent;

  @NonNull
  public final ImageView viewNoLoginPermissionIcon;

  /**
   * Filled from the root view itself, not from an id lookup.
   */
  @NonNull
  public final LinearLayout viewNoLoginPermissionLayout;

  @NonNull
  public final TextView viewNoLoginPermissionTitle;

  private ViewNoLoginPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull Button viewNoLoginPermissionButton, @NonNull TextView viewNoLoginPermissionContent,
      @NonNull ImageView viewNoLoginPermissionIcon, @NonNull LinearLayout viewNoLoginPermissionLayout,
      @NonNull TextView viewNoLoginPermissionTitle) {
    this.rootView = rootView;
    this.viewNoLoginPermissionButton = viewNoLoginPermissionButton;
    this.viewNoLoginPermissionContent = viewNoLoginPermissionContent;
    this.viewNoLoginPermissionIcon = viewNoLoginPermissionIcon;
    this.viewNoLoginPermissionLayout = viewNoLoginPermissionLayout;
    this.viewNoLoginPermissionTitle = viewNoLoginPermissionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoLoginPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoLoginPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind always receives the inflated layout's own
    // root, whatever the caller asked for; the manual addView then does the attaching.
    View root = inflater.inflate(R.layout.view_no_login_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoLoginPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The button is checked first, so when several children are missing its id is the one
      // reported.
      id = R.id.view_no_login_permission_button;
      Button viewNoLoginPermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (viewNoLoginPermissionButton == null) {
        break missingId;
      }

      id = R.id.view_no_login_permission_content;
      TextView viewNoLoginPermissionContent = ViewBindings.findChildViewById(rootView, id);
      if (viewNoLoginPermissionContent == null) {
        break missingId;
      }

      id = R.id.view_no_login_permission_icon;
      ImageView viewNoLoginPermissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewNoLoginPermissionIcon == null) {
        break missingId;
      }

      // Needs no null check, but throws ClassCastException if the layout's root is not a
      // LinearLayout.
      LinearLayout viewNoLoginPermissionLayout = (LinearLayout) rootView;

      id = R.id.view_no_login_permission_title;
      TextView viewNoLoginPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewNoLoginPermissionTitle == null) {
        break missingId;
      }

      // rootView goes in twice, once as the private root and once as the public layout field.
      return new ViewNoLoginPermissionBinding((LinearLayout) rootView, viewNoLoginPermissionButton,
          viewNoLoginPermissionContent, viewNoLoginPermissionIcon, viewNoLoginPermissionLayout,
          viewNoLoginPermissionTitle);
    }
    // This produces e.g. "com.lanretix.android.UtaPass:id/view_no_login_permission_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
