/*
 * Binds the toolbar notification layout: an icon view, a text view for new notifications, and the
 * root layout, which is exposed again as layoutNotification. inflate builds the layout and hands
 * it to bind. bind casts the root and then finds the two children by id, throwing a
 * NullPointerException that names the first one missing.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class LayoutToolbarNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutNotification;

  @NonNull
  public final TextView viewNewNotification;

  @NonNull
  public final ImageView viewNotification;

  private LayoutToolbarNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutNotification, @NonNull TextView viewNewNotification,
      @NonNull ImageView viewNotification) {
    this.rootView = rootView;
    this.layoutNotification = layoutNotification;
    this.viewNewNotification = viewNewNotification;
    this.viewNotification = viewNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root is returned; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_toolbar_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarNotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Taken by cast before any lookup, so id is still unassigned here. Java requires id to be
      // definitely assigned at each break, and every break follows an assignment.
      ConstraintLayout layoutNotification = (ConstraintLayout) rootView;

      // Checked before view_notification, so if both are absent the message names
      // view_new_notification.
      id = R.id.view_new_notification;
      TextView viewNewNotification = ViewBindings.findChildViewById(rootView, id);
      if (viewNewNotification == null) {
        break missingId;
      }

      id = R.id.view_notification;
      ImageView viewNotification = ViewBindings.findChildViewById(rootView, id);
      if (viewNotification == null) {
        break missingId;
      }

      return new LayoutToolbarNotificationBinding((ConstraintLayout) rootView, layoutNotification,
          viewNewNotification, viewNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
