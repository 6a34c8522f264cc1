/*
 * Binds the daily mix item layout: a card holding four cover images in a cover container, a
 * PlaylistPlayButton and a title, all under a root RelativeLayout. inflate builds the tree from
 * R.layout.item_dailymix and hands it to bind. bind resolves the seven children by id in
 * declaration order and stores them in final fields. Any absent child stops the binding with an
 * exception naming that id. itemDailymixRootLayout is not looked up; it is the root view cast.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.playingindicator.PlaylistPlayButton;

/**
 * The constructor is private and is called only from bind, so every instance has all nine public
 * fields non-null.
 */
public final class ItemDailymixBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by id like the covers, so the card must carry item_dailymix_cardview somewhere under
   * the root.
   */
  @NonNull
  public final CardView itemDailymixCardview;

  @NonNull
  public final ImageView itemDailymixCover1;

  @NonNull
  public final ImageView itemDailymixCover2;

  @NonNull
  public final ImageView itemDailymixCover3;

  @NonNull
  public final ImageView itemDailymixCover4;

  @NonNull
  public final RelativeLayout itemDailymixCoverLayout;

  /**
   * A custom view type. The generic lookup returns whatever view has this id, so a child of
   * another class fails with ClassCastException on assignment rather than returning null.
   */
  @NonNull
  public final PlaylistPlayButton itemDailymixPlay;

  /**
   * Same object as getRoot(): bind stores the root view cast to RelativeLayout here.
   */
  @NonNull
  public final RelativeLayout itemDailymixRootLayout;

  @NonNull
  public final TextView itemDailymixTitle;

  private ItemDailymixBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView itemDailymixCardview, @NonNull ImageView itemDailymixCover1,
      @NonNull ImageView itemDailymixCover2, @NonNull ImageView itemDailymixCover3,
      @NonNull ImageView itemDailymixCover4, @NonNull RelativeLayout itemDailymixCoverLayout,
      @NonNull PlaylistPlayButton itemDailymixPlay,
      @NonNull RelativeLayout itemDailymixRootLayout, @NonNull TextView itemDailymixTitle) {
    this.rootView = rootView;
    this.itemDailymixCardview = itemDailymixCardview;
    this.itemDailymixCover1 = itemDailymixCover1;
    this.itemDailymixCover2 = itemDailymixCover2;
    this.itemDailymixCover3 = itemDailymixCover3;
    this.itemDailymixCover4 = itemDailymixCover4;
    this.itemDailymixCoverLayout = itemDailymixCoverLayout;
    this.itemDailymixPlay = itemDailymixPlay;
    this.itemDailymixRootLayout = itemDailymixRootLayout;
    this.itemDailymixTitle = itemDailymixTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailymixBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to add getRoot() to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailymixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches. The parent, when given, only shapes layout
    // params, and the attaching happens by hand below.
    View root = inflater.inflate(R.layout.item_dailymix, parent, false);
    // Requires a non-null parent when true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailymixBinding bind(@NonNull View rootView) {
    // Leaves the missingId block with the id of the first required child that is absent.
    int id;
    // Lookups run in declaration order and the first null breaks out with id still set. Example:
    // with cover_3 and cover_4 both absent, the error names item_dailymix_cover_3 and cover_4 is
    // never looked up.
    missingId: {
      id = R.id.item_dailymix_cardview;
      CardView itemDailymixCardview = ViewBindings.findChildViewById(rootView, id);
      if (itemDailymixCardview == null) {
        break missingId;
      }

      id = R.id.item_dailymix_cover_1;
      ImageView itemDailymixCover1 = ViewBindings.findChildViewById(rootView, id);
      if (itemDailymixCover1 == null) {
        break missingId;
      }

      id = R.id.item_dailymix_cover_2;
      ImageView itemDailymixCover2 = ViewBindings.findChildViewById(rootView, id);
      if (itemDailymixCover2 == null) {
        break missingId;
      }

      id = R.id.item_dailymix_cover_3;
      ImageView itemDailymixCover3 = ViewBindings.findChildViewById(rootView, id);
      if (itemDailymixCover3 == null) {
        break missingId;
      }

      id = R.id.item_dailymix_cover_4;
      ImageView itemDailymixCover4 = ViewBindings.findChildViewById(rootView, id);
      if (itemDailymixCover4 == null) {
        break missingId;
      }

      id = R.id.item_dailymix_cover_layout;
      RelativeLayout itemDailymixCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemDailymixCoverLayout == null) {
        break missingId;
      }

      id = R.id.item_dailymix_play;
      PlaylistPlayButton itemDailymixPlay = ViewBindings.findChildViewById(rootView, id);
      if (itemDailymixPlay == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout; this is reached only after
      // the play button was found.
      RelativeLayout itemDailymixRootLayout = (RelativeLayout) rootView;

      id = R.id.item_dailymix_title;
      TextView itemDailymixTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDailymixTitle == null) {
        break missingId;
      }

      // rootView is passed twice, as the binding root and as itemDailymixRootLayout, so both refer
      // to one view.
      return new ItemDailymixBinding((RelativeLayout) rootView, itemDailymixCardview,
          itemDailymixCover1, itemDailymixCover2, itemDailymixCover3, itemDailymixCover4,
          itemDailymixCoverLayout, itemDailymixPlay, itemDailymixRootLayout, itemDailymixTitle);
    }
    // Runs only after a break; the resource name of the absent id becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
