/*
 * Binds the list-title layout: title, subtitle, badge, a more label and a section layout, all
 * under a RelativeLayout root. inflate builds the tree and bind resolves each child by id, so
 * every field a caller gets is non-null. ItemListInfoBinding.bind also calls bind here to fill its
 * nested title field, so a missing id in this layout can surface from there too.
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

public final class ItemListTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemListSubtitle;

  @NonNull
  public final TextView itemListTitle;

  @NonNull
  public final ImageView itemListTitleBadge;

  @NonNull
  public final TextView itemListTitleMore;

  @NonNull
  public final LinearLayout itemListTitleSectionLayout;

  private ItemListTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemListSubtitle, @NonNull TextView itemListTitle,
      @NonNull ImageView itemListTitleBadge, @NonNull TextView itemListTitleMore,
      @NonNull LinearLayout itemListTitleSectionLayout) {
    this.rootView = rootView;
    this.itemListSubtitle = itemListSubtitle;
    this.itemListTitle = itemListTitle;
    this.itemListTitleBadge = itemListTitleBadge;
    this.itemListTitleMore = itemListTitleMore;
    this.itemListTitleSectionLayout = itemListTitleSectionLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_title, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks five ids in this order: subtitle, title, badge, more label, section layout. Only the
   * first missing one is reported. Unlike the other bindings here, the root has no field of its
   * own besides rootView; it is only cast to RelativeLayout when the binding is built.
   */
  @NonNull
  public static ItemListTitleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.item_list_subtitle;
      TextView itemListSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemListSubtitle == null) {
        break missingId;
      }

      id = R.id.item_list_title;
      TextView itemListTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemListTitle == null) {
        break missingId;
      }

      id = R.id.item_list_title_badge;
      ImageView itemListTitleBadge = ViewBindings.findChildViewById(rootView, id);
      if (itemListTitleBadge == null) {
        break missingId;
      }

      id = R.id.item_list_title_more;
      TextView itemListTitleMore = ViewBindings.findChildViewById(rootView, id);
      if (itemListTitleMore == null) {
        break missingId;
      }

      id = R.id.item_list_title_section_layout;
      LinearLayout itemListTitleSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemListTitleSectionLayout == null) {
        break missingId;
      }

      return new ItemListTitleBinding((RelativeLayout) rootView, itemListSubtitle, itemListTitle,
          itemListTitleBadge, itemListTitleMore, itemListTitleSectionLayout);
    }
    // For example, if the badge and the more label are both absent, the break comes at the badge
    // check, so the message names item_list_title_badge only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
