/*
 * Binds the add-music section row layout to typed view fields. inflate creates the view tree from
 * R.layout.item_add_music_section and passes it to bind, which looks up each required child by ID
 * and then builds the object through the private constructor. Callers may either inflate a fresh
 * tree or bind one they already hold; both paths end in bind, so the same checks apply to each.
 * The root RelativeLayout is stored twice, as the value getRoot returns and as
 * itemAddMusicSectionLayout, so both names refer to one object.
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

public final class ItemAddMusicSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemAddMusicSectionIcon;

  @NonNull
  public final LinearLayout itemAddMusicSectionIconLayout;

  @NonNull
  public final RelativeLayout itemAddMusicSectionLayout;

  @NonNull
  public final TextView itemAddMusicSectionSeeAll;

  @NonNull
  public final TextView itemAddMusicSectionSubtitle;

  @NonNull
  public final TextView itemAddMusicSectionTitle;

  /**
   * Private, so bind is the only way to create an instance, and each field is set once here and
   * never reassigned.
   */
  private ItemAddMusicSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemAddMusicSectionIcon,
      @NonNull LinearLayout itemAddMusicSectionIconLayout,
      @NonNull RelativeLayout itemAddMusicSectionLayout,
      @NonNull TextView itemAddMusicSectionSeeAll,
      @NonNull TextView itemAddMusicSectionSubtitle,
      @NonNull TextView itemAddMusicSectionTitle) {
    this.rootView = rootView;
    this.itemAddMusicSectionIcon = itemAddMusicSectionIcon;
    this.itemAddMusicSectionIconLayout = itemAddMusicSectionIconLayout;
    this.itemAddMusicSectionLayout = itemAddMusicSectionLayout;
    this.itemAddMusicSectionSeeAll = itemAddMusicSectionSeeAll;
    this.itemAddMusicSectionSubtitle = itemAddMusicSectionSubtitle;
    this.itemAddMusicSectionTitle = itemAddMusicSectionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddMusicSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater with attachToRoot false, so it only supplies layout
   * params; attaching happens through addView instead. When attachToParent is true, parent must be
   * non-null for that call.
   */
  @NonNull
  public static ItemAddMusicSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_music_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddMusicSectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    // Lookups run in field order and stop at the first miss: if both the see-all and title views
    // were absent, the exception would name only the see-all ID.
    missingId: {
      id = R.id.item_add_music_section_icon;
      ImageView itemAddMusicSectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemAddMusicSectionIcon == null) {
        break missingId;
      }

      id = R.id.item_add_music_section_icon_layout;
      LinearLayout itemAddMusicSectionIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemAddMusicSectionIconLayout == null) {
        break missingId;
      }

      // The root itself fills this field, so it gets no lookup and no null check; a root that is
      // not a RelativeLayout throws ClassCastException here instead of the NullPointerException
      // below.
      RelativeLayout itemAddMusicSectionLayout = (RelativeLayout) rootView;

      id = R.id.item_add_music_section_see_all;
      TextView itemAddMusicSectionSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (itemAddMusicSectionSeeAll == null) {
        break missingId;
      }

      id = R.id.item_add_music_section_subtitle;
      TextView itemAddMusicSectionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemAddMusicSectionSubtitle == null) {
        break missingId;
      }

      id = R.id.item_add_music_section_title;
      TextView itemAddMusicSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemAddMusicSectionTitle == null) {
        break missingId;
      }

      return new ItemAddMusicSectionBinding((RelativeLayout) rootView, itemAddMusicSectionIcon,
          itemAddMusicSectionIconLayout, itemAddMusicSectionLayout, itemAddMusicSectionSeeAll,
          itemAddMusicSectionSubtitle, itemAddMusicSectionTitle);
    }
    // Runs only after a break, while id still holds the absent view's ID; getResourceName turns
    // that int into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
