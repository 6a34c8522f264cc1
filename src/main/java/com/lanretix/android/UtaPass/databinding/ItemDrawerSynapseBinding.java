/*
 * Binds the item_drawer_synapse layout: a LinearLayout, three TextViews and an ImageView found by
 * id, plus the root RelativeLayout exposed as itemDrawerSynapseLayout. inflate builds the tree,
 * optionally attaches it to a parent and passes the root to bind. bind resolves the five children
 * in a fixed order and throws NullPointerException naming the first absent id, so every field of a
 * constructed instance is non-null.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemDrawerSynapseBinding implements ViewBinding {
  /**
   * Same object as itemDrawerSynapseLayout; returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout itemDrawerSynapseAppLayout;

  @NonNull
  public final TextView itemDrawerSynapseAppName;

  @NonNull
  public final TextView itemDrawerSynapseAppNotification;

  @NonNull
  public final TextView itemDrawerSynapseAppUnread;

  @NonNull
  public final ImageView itemDrawerSynapseIcon;

  @NonNull
  public final RelativeLayout itemDrawerSynapseLayout;

  /**
   * Private, so only bind can construct it, after every lookup has succeeded.
   */
  private ItemDrawerSynapseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout itemDrawerSynapseAppLayout, @NonNull TextView itemDrawerSynapseAppName,
      @NonNull TextView itemDrawerSynapseAppNotification,
      @NonNull TextView itemDrawerSynapseAppUnread, @NonNull ImageView itemDrawerSynapseIcon,
      @NonNull RelativeLayout itemDrawerSynapseLayout) {
    this.rootView = rootView;
    this.itemDrawerSynapseAppLayout = itemDrawerSynapseAppLayout;
    this.itemDrawerSynapseAppName = itemDrawerSynapseAppName;
    this.itemDrawerSynapseAppNotification = itemDrawerSynapseAppNotification;
    this.itemDrawerSynapseAppUnread = itemDrawerSynapseAppUnread;
    this.itemDrawerSynapseIcon = itemDrawerSynapseIcon;
    this.itemDrawerSynapseLayout = itemDrawerSynapseLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawerSynapseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawerSynapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false so the returned view is the layout root, which bind needs;
    // attaching happens on the next lines instead.
    View root = inflater.inflate(R.layout.item_drawer_synapse, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawerSynapseBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Lookups go in this order and id is set before each; e.g. if the app layout and app name
      // are found but the notification TextView is not, the break leaves id as
      // R.id.item_drawer_synapse_app_notification.
      id = R.id.item_drawer_synapse_app_layout;
      LinearLayout itemDrawerSynapseAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemDrawerSynapseAppLayout == null) {
        break missingId;
      }

      id = R.id.item_drawer_synapse_app_name;
      TextView itemDrawerSynapseAppName = ViewBindings.findChildViewById(rootView, id);
      if (itemDrawerSynapseAppName == null) {
        break missingId;
      }

      id = R.id.item_drawer_synapse_app_notification;
      TextView itemDrawerSynapseAppNotification = ViewBindings.findChildViewById(rootView, id);
      if (itemDrawerSynapseAppNotification == null) {
        break missingId;
      }

      id = R.id.item_drawer_synapse_app_unread;
      TextView itemDrawerSynapseAppUnread = ViewBindings.findChildViewById(rootView, id);
      if (itemDrawerSynapseAppUnread == null) {
        break missingId;
      }

      id = R.id.item_drawer_synapse_icon;
      // findChildViewById casts to the variable's type, so a view with this id that is not an
      // ImageView throws ClassCastException rather than reaching the break.
      ImageView itemDrawerSynapseIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemDrawerSynapseIcon == null) {
        break missingId;
      }

      // The root itself, not a lookup; rootView must be a RelativeLayout or this cast throws
      // ClassCastException.
      RelativeLayout itemDrawerSynapseLayout = (RelativeLayout) rootView;

      return new ItemDrawerSynapseBinding((RelativeLayout) rootView, itemDrawerSynapseAppLayout,
          itemDrawerSynapseAppName, itemDrawerSynapseAppNotification, itemDrawerSynapseAppUnread,
          itemDrawerSynapseIcon, itemDrawerSynapseLayout);
    }
    // Only reached by a break; the resource name of the first absent id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
