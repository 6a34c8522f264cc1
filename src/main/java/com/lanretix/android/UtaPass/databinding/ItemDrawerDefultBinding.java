/*
 * Binds the item_drawer_defult layout, a RelativeLayout root with one ImageView and two TextViews.
 * inflate builds the root and hands it to bind, the only caller of the private constructor. bind
 * requires all three children by id and stops at the first one missing with a NullPointerException
 * that names it. It stores the root both as rootView and as itemDrawerDefaultLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemDrawerDefultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemDrawerDefaultIcon;

  /**
   * Same object as rootView, taken from the root by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout itemDrawerDefaultLayout;

  @NonNull
  public final TextView itemDrawerDefaultSectionSubtitle;

  @NonNull
  public final TextView itemDrawerDefaultSectionTitle;

  private ItemDrawerDefultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemDrawerDefaultIcon, @NonNull RelativeLayout itemDrawerDefaultLayout,
      @NonNull TextView itemDrawerDefaultSectionSubtitle,
      @NonNull TextView itemDrawerDefaultSectionTitle) {
    this.rootView = rootView;
    this.itemDrawerDefaultIcon = itemDrawerDefaultIcon;
    this.itemDrawerDefaultLayout = itemDrawerDefaultLayout;
    this.itemDrawerDefaultSectionSubtitle = itemDrawerDefaultSectionSubtitle;
    this.itemDrawerDefaultSectionTitle = itemDrawerDefaultSectionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawerDefultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawerDefultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_drawer_defult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawerDefultBinding bind(@NonNull View rootView) {
    // id holds the last looked-up required view so a missing one can be reported by name.
    int id;
    // Lookups run icon, then subtitle, then title, and a null result breaks here to the throw. So
    // with the icon and title both absent, only item_drawer_default_icon is reported.
    missingId: {
      id = R.id.item_drawer_default_icon;
      ImageView itemDrawerDefaultIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemDrawerDefaultIcon == null) {
        break missingId;
      }

      // Cast rather than looked up, because the child search does not match the root. A root of
      // another type throws ClassCastException before the remaining checks run.
      RelativeLayout itemDrawerDefaultLayout = (RelativeLayout) rootView;

      id = R.id.item_drawer_default_section_subtitle;
      TextView itemDrawerDefaultSectionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDrawerDefaultSectionSubtitle == null) {
        break missingId;
      }

      id = R.id.item_drawer_default_section_title;
      TextView itemDrawerDefaultSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDrawerDefaultSectionTitle == null) {
        break missingId;
      }

      return new ItemDrawerDefultBinding((RelativeLayout) rootView, itemDrawerDefaultIcon,
          itemDrawerDefaultLayout, itemDrawerDefaultSectionSubtitle, itemDrawerDefaultSectionTitle);
    }
    // Turns the numeric id into its resource name for the exception message, such as the app
    // package followed by ":id/item_drawer_default_section_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
