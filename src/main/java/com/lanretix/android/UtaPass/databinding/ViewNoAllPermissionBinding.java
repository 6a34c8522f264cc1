/*
 * Binds the view_no_all_permission layout: a LinearLayout root holding a Button, a content
 * TextView, an ImageView icon and a title TextView. inflate creates the view tree, and bind
 * resolves the four children in field order, casting the root between the icon and title lookups.
 * Any child not found aborts with a NullPointerException carrying that ID's resource name, and
 * later children go unchecked.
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

public final class ViewNoAllPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button viewNoAllPermissionButton;

  @NonNull
  public final TextView viewNoAllPermissionContent;

  @NonNull
  public final ImageView viewNoAllPermissionIcon;

  /**
   * The root, so it is the same object as rootView rather than a separate child.
   */
  @NonNull
  public final LinearLayout viewNoAllPermissionLayout;

  @NonNull
  public final TextView viewNoAllPermissionTitle;

  private ViewNoAllPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull Button viewNoAllPermissionButton, @NonNull TextView viewNoAllPermissionContent,
      @NonNull ImageView viewNoAllPermissionIcon, @NonNull LinearLayout viewNoAllPermissionLayout,
      @NonNull TextView viewNoAllPermissionTitle) {
    this.rootView = rootView;
    this.viewNoAllPermissionButton = viewNoAllPermissionButton;
    this.viewNoAllPermissionContent = viewNoAllPermissionContent;
    this.viewNoAllPermissionIcon = viewNoAllPermissionIcon;
    this.viewNoAllPermissionLayout = viewNoAllPermissionLayout;
    this.viewNoAllPermissionTitle = viewNoAllPermissionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoAllPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoAllPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent, when given, only shapes the layout params,
    // and attaching happens next.
    View root = inflater.inflate(R.layout.view_no_all_permission, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoAllPermissionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // Example: with the button present but content missing, id ends as
      // R.id.view_no_all_permission_content, and icon and title are skipped.
      id = R.id.view_no_all_permission_button;
      Button viewNoAllPermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (viewNoAllPermissionButton == null) {
        break missingId;
      }

      id = R.id.view_no_all_permission_content;
      TextView viewNoAllPermissionContent = ViewBindings.findChildViewById(rootView, id);
      if (viewNoAllPermissionContent == null) {
        break missingId;
      }

      id = R.id.view_no_all_permission_icon;
      ImageView viewNoAllPermissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewNoAllPermissionIcon == null) {
        break missingId;
      }

      // A cast of the root, not a lookup; it leaves id unchanged and fails with
      // ClassCastException, not with the missing-ID message.
      LinearLayout viewNoAllPermissionLayout = (LinearLayout) rootView;

      id = R.id.view_no_all_permission_title;
      TextView viewNoAllPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewNoAllPermissionTitle == null) {
        break missingId;
      }

      return new ViewNoAllPermissionBinding((LinearLayout) rootView, viewNoAllPermissionButton,
          viewNoAllPermissionContent, viewNoAllPermissionIcon, viewNoAllPermissionLayout,
          viewNoAllPermissionTitle);
    }
    // Reached only through a break; the message ends with the resource name of the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
