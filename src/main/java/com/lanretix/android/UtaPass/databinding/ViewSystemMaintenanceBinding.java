/*
 * Binds the system-maintenance layout. inflate builds it from R.layout.view_system_maintenance,
 * and bind finds the content text, content layout, icon and title under the root. The root must be
 * a LinearLayout and fills both rootView and viewSystemMaintenanceLayout, so those fields are one
 * object. bind returns only once all four children are found and throws otherwise, so no public
 * field is ever null.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ViewSystemMaintenanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewSystemMaintenanceContent;

  @NonNull
  public final LinearLayout viewSystemMaintenanceContentLayout;

  @NonNull
  public final ImageView viewSystemMaintenanceIcon;

  /**
   * Not a child: bind assigns the root itself here.
   */
  @NonNull
  public final LinearLayout viewSystemMaintenanceLayout;

  @NonNull
  public final TextView viewSystemMaintenanceTitle;

  private ViewSystemMaintenanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewSystemMaintenanceContent,
      @NonNull LinearLayout viewSystemMaintenanceContentLayout,
      @NonNull ImageView viewSystemMaintenanceIcon,
      @NonNull LinearLayout viewSystemMaintenanceLayout,
      @NonNull TextView viewSystemMaintenanceTitle) {
    this.rootView = rootView;
    this.viewSystemMaintenanceContent = viewSystemMaintenanceContent;
    this.viewSystemMaintenanceContentLayout = viewSystemMaintenanceContentLayout;
    this.viewSystemMaintenanceIcon = viewSystemMaintenanceIcon;
    this.viewSystemMaintenanceLayout = viewSystemMaintenanceLayout;
    this.viewSystemMaintenanceTitle = viewSystemMaintenanceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSystemMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root keeps no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSystemMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes layout params here. Attaching is left to addView, so bind
    // always gets the same root; addView needs a non-null parent.
    View root = inflater.inflate(R.layout.view_system_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSystemMaintenanceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; when one is missing, id holds the missing resource.
    int id;
    // Lookups run content, content layout, icon, title, and a break leaves id at the first missing
    // one. With the icon and title missing, the message names the icon.
    missingId: {
      id = R.id.view_system_maintenance_content;
      TextView viewSystemMaintenanceContent = ViewBindings.findChildViewById(rootView, id);
      if (viewSystemMaintenanceContent == null) {
        break missingId;
      }

      id = R.id.view_system_maintenance_content_layout;
      LinearLayout viewSystemMaintenanceContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewSystemMaintenanceContentLayout == null) {
        break missingId;
      }

      id = R.id.view_system_maintenance_icon;
      ImageView viewSystemMaintenanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewSystemMaintenanceIcon == null) {
        break missingId;
      }

      // Casts the root between lookups. It throws ClassCastException if the root is not a
      // LinearLayout, after three children were already found.
      LinearLayout viewSystemMaintenanceLayout = (LinearLayout) rootView;

      id = R.id.view_system_maintenance_title;
      TextView viewSystemMaintenanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewSystemMaintenanceTitle == null) {
        break missingId;
      }

      return new ViewSystemMaintenanceBinding((LinearLayout) rootView, viewSystemMaintenanceContent,
          viewSystemMaintenanceContentLayout, viewSystemMaintenanceIcon,
          viewSystemMaintenanceLayout, viewSystemMaintenanceTitle);
    }
    // Only reached after a break; the resource name makes the message name the view instead of a
    // raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
