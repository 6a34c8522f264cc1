/*
 * Binds the view_no_read_permission layout to typed fields for a button, a title, content text and
 * an icon. The root is a LinearLayout that also serves as the layout field. The inflate overloads
 * inflate the layout and call bind, which finds the four children by id in a fixed order. The
 * first child that is absent aborts binding with an exception naming its resource.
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

public final class ViewNoReadPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button viewNoReadPermissionButton;

  @NonNull
  public final TextView viewNoReadPermissionContent;

  @NonNull
  public final ImageView viewNoReadPermissionIcon;

  /**
   * This refers to the root LinearLayout itself, the same instance getRoot returns.
   */
  @NonNull
  public final LinearLayout viewNoReadPermissionLayout;

  @NonNull
  public final TextView viewNoReadPermissionTitle;

  private ViewNoReadPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull Button viewNoReadPermissionButton, @NonNull TextView viewNoReadPermissionContent,
      @NonNull ImageView viewNoReadPermissionIcon,
      @NonNull LinearLayout viewNoReadPermissionLayout,
      @NonNull TextView viewNoReadPermissionTitle) {
    this.rootView = rootView;
    this.viewNoReadPermissionButton = viewNoReadPermissionButton;
    this.viewNoReadPermissionContent = viewNoReadPermissionContent;
    this.viewNoReadPermissionIcon = viewNoReadPermissionIcon;
    this.viewNoReadPermissionLayout = viewNoReadPermissionLayout;
    this.viewNoReadPermissionTitle = viewNoReadPermissionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoReadPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoReadPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the root get the parent's layout params, while attachToParent false
    // keeps the return value as the layout root.
    View root = inflater.inflate(R.layout.view_no_read_permission, parent, false);
    // Only valid with a non-null parent, because addView is called on it unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoReadPermissionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before each lookup, so a break leaves the id of the missing child for the error
    // below. Success returns inside the block. For example, if only the icon is missing, id ends
    // as view_no_read_permission_icon.
    missingId: {
      id = R.id.view_no_read_permission_button;
      Button viewNoReadPermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (viewNoReadPermissionButton == null) {
        break missingId;
      }

      id = R.id.view_no_read_permission_content;
      TextView viewNoReadPermissionContent = ViewBindings.findChildViewById(rootView, id);
      if (viewNoReadPermissionContent == null) {
        break missingId;
      }

      id = R.id.view_no_read_permission_icon;
      ImageView viewNoReadPermissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewNoReadPermissionIcon == null) {
        break missingId;
      }

      // This cast comes before the title lookup, so a root that is not a LinearLayout raises
      // ClassCastException even when the title is also missing.
      LinearLayout viewNoReadPermissionLayout = (LinearLayout) rootView;

      id = R.id.view_no_read_permission_title;
      TextView viewNoReadPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewNoReadPermissionTitle == null) {
        break missingId;
      }

      return new ViewNoReadPermissionBinding((LinearLayout) rootView, viewNoReadPermissionButton,
          viewNoReadPermissionContent, viewNoReadPermissionIcon, viewNoReadPermissionLayout,
          viewNoReadPermissionTitle);
    }
    // Converts the numeric id to its resource name so the thrown message identifies which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
