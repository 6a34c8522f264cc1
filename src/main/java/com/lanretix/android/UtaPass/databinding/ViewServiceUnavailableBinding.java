/*
 * Binds the service-unavailable layout to typed fields. inflate builds the view tree from
 * R.layout.view_service_unavailable and hands its root to bind. bind finds each required child by
 * id and passes them all to the private constructor. The root must be a LinearLayout, and it fills
 * both rootView and viewServiceUnavailableLayout, so those two fields hold the same object. bind
 * returns a binding only when every child is found and throws otherwise, so callers never get a
 * partly filled binding.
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

public final class ViewServiceUnavailableBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reached from outside only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button viewServiceUnavailableButton;

  @NonNull
  public final TextView viewServiceUnavailableContent;

  @NonNull
  public final LinearLayout viewServiceUnavailableContentLayout;

  @NonNull
  public final ImageView viewServiceUnavailableIcon;

  /**
   * Same object as rootView: bind fills it from the cast root, not from a child lookup.
   */
  @NonNull
  public final LinearLayout viewServiceUnavailableLayout;

  @NonNull
  public final TextView viewServiceUnavailableTitle;

  private ViewServiceUnavailableBinding(@NonNull LinearLayout rootView,
      @NonNull Button viewServiceUnavailableButton,
      @NonNull TextView viewServiceUnavailableContent,
      @NonNull LinearLayout viewServiceUnavailableContentLayout,
      @NonNull ImageView viewServiceUnavailableIcon,
      @NonNull LinearLayout viewServiceUnavailableLayout,
      @NonNull TextView viewServiceUnavailableTitle) {
    this.rootView = rootView;
    this.viewServiceUnavailableButton = viewServiceUnavailableButton;
    this.viewServiceUnavailableContent = viewServiceUnavailableContent;
    this.viewServiceUnavailableContentLayout = viewServiceUnavailableContentLayout;
    this.viewServiceUnavailableIcon = viewServiceUnavailableIcon;
    this.viewServiceUnavailableLayout = viewServiceUnavailableLayout;
    this.viewServiceUnavailableTitle = viewServiceUnavailableTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and bind
    // always gets the same root. Attaching is done by addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_service_unavailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceUnavailableBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; when one is missing, id holds the missing resource.
    int id;
    // Each failed lookup breaks out to the throw below, with id still holding the resource that
    // was not found. Lookups run button, content, content layout, icon, title, so if both the
    // button and the title are missing, the error names the button.
    missingId: {
      id = R.id.view_service_unavailable_button;
      Button viewServiceUnavailableButton = ViewBindings.findChildViewById(rootView, id);
      if (viewServiceUnavailableButton == null) {
        break missingId;
      }

      id = R.id.view_service_unavailable_content;
      TextView viewServiceUnavailableContent = ViewBindings.findChildViewById(rootView, id);
      if (viewServiceUnavailableContent == null) {
        break missingId;
      }

      id = R.id.view_service_unavailable_content_layout;
      LinearLayout viewServiceUnavailableContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewServiceUnavailableContentLayout == null) {
        break missingId;
      }

      id = R.id.view_service_unavailable_icon;
      ImageView viewServiceUnavailableIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewServiceUnavailableIcon == null) {
        break missingId;
      }

      // Not a lookup: the root itself is the layout. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout viewServiceUnavailableLayout = (LinearLayout) rootView;

      id = R.id.view_service_unavailable_title;
      TextView viewServiceUnavailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewServiceUnavailableTitle == null) {
        break missingId;
      }

      return new ViewServiceUnavailableBinding((LinearLayout) rootView, viewServiceUnavailableButton,
          viewServiceUnavailableContent, viewServiceUnavailableContentLayout,
          viewServiceUnavailableIcon, viewServiceUnavailableLayout, viewServiceUnavailableTitle);
    }
    // Turns the int id into its resource name, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
