/*
 * Holds typed references to twelve child views of the item_favorite_mix layout, whose root is a
 * ConstraintLayout. The inflate overloads create the layout and pass its root to bind. bind looks
 * up each child by id in field order, then casts the root and calls the private constructor. The
 * first child not found ends bind with a NullPointerException that names its id, so a returned
 * binding never holds a null field.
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

/**
 * Immutable holder: the views are fixed at construction, and the class has no setters or other
 * state.
 */
public final class ItemFavoriteMixBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFavoriteMixBanner;

  @NonNull
  public final ImageView imgFavoriteMixPlaylist;

  /**
   * The four shortcut covers are separate fields numbered 1 to 4, each bound from its own id
   * rather than from a list.
   */
  @NonNull
  public final ImageView imgFavoriteMixShortcutCover1;

  @NonNull
  public final ImageView imgFavoriteMixShortcutCover2;

  @NonNull
  public final ImageView imgFavoriteMixShortcutCover3;

  @NonNull
  public final ImageView imgFavoriteMixShortcutCover4;

  @NonNull
  public final TextView txtFavoriteMixBannerSubtitle;

  @NonNull
  public final TextView txtFavoriteMixBannerTitle;

  @NonNull
  public final TextView txtFavoriteMixPlaylistTitle;

  /**
   * These three containers are children found by id, like the image and text views; none of them
   * is the root.
   */
  @NonNull
  public final ConstraintLayout viewFavoriteMixBanner;

  @NonNull
  public final ConstraintLayout viewFavoriteMixShortcut;

  @NonNull
  public final ConstraintLayout viewFavoriteMixShortcutCover;

  /**
   * Called only from bind once all twelve views are found, so each argument is non-null.
   */
  private ItemFavoriteMixBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgFavoriteMixBanner, @NonNull ImageView imgFavoriteMixPlaylist,
      @NonNull ImageView imgFavoriteMixShortcutCover1,
      @NonNull ImageView imgFavoriteMixShortcutCover2,
      @NonNull ImageView imgFavoriteMixShortcutCover3,
      @NonNull ImageView imgFavoriteMixShortcutCover4,
      @NonNull TextView txtFavoriteMixBannerSubtitle, @NonNull TextView txtFavoriteMixBannerTitle,
      @NonNull TextView txtFavoriteMixPlaylistTitle,
      @NonNull ConstraintLayout viewFavoriteMixBanner,
      @NonNull ConstraintLayout viewFavoriteMixShortcut,
      @NonNull ConstraintLayout viewFavoriteMixShortcutCover) {
    this.rootView = rootView;
    this.imgFavoriteMixBanner = imgFavoriteMixBanner;
    this.imgFavoriteMixPlaylist = imgFavoriteMixPlaylist;
    this.imgFavoriteMixShortcutCover1 = imgFavoriteMixShortcutCover1;
    this.imgFavoriteMixShortcutCover2 = imgFavoriteMixShortcutCover2;
    this.imgFavoriteMixShortcutCover3 = imgFavoriteMixShortcutCover3;
    this.imgFavoriteMixShortcutCover4 = imgFavoriteMixShortcutCover4;
    this.txtFavoriteMixBannerSubtitle = txtFavoriteMixBannerSubtitle;
    this.txtFavoriteMixBannerTitle = txtFavoriteMixBannerTitle;
    this.txtFavoriteMixPlaylistTitle = txtFavoriteMixPlaylistTitle;
    this.viewFavoriteMixBanner = viewFavoriteMixBanner;
    this.viewFavoriteMixShortcut = viewFavoriteMixShortcut;
    this.viewFavoriteMixShortcutCover = viewFavoriteMixShortcutCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater creates no layout params for the root, and the view is not
   * attached.
   */
  @NonNull
  public static ItemFavoriteMixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView, so callers that attach must pass
   * the container.
   */
  @NonNull
  public static ItemFavoriteMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the item view itself instead of
    // parent; parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_favorite_mix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteMixBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent only the earliest is
      // reported. For example, if both the banner title and the shortcut container are missing,
      // the message names txt_favorite_mix_banner_title.
      id = R.id.img_favorite_mix_banner;
      ImageView imgFavoriteMixBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgFavoriteMixBanner == null) {
        break missingId;
      }

      id = R.id.img_favorite_mix_playlist;
      ImageView imgFavoriteMixPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (imgFavoriteMixPlaylist == null) {
        break missingId;
      }

      id = R.id.img_favorite_mix_shortcut_cover_1;
      ImageView imgFavoriteMixShortcutCover1 = ViewBindings.findChildViewById(rootView, id);
      if (imgFavoriteMixShortcutCover1 == null) {
        break missingId;
      }

      id = R.id.img_favorite_mix_shortcut_cover_2;
      ImageView imgFavoriteMixShortcutCover2 = ViewBindings.findChildViewById(rootView, id);
      if (imgFavoriteMixShortcutCover2 == null) {
        break missingId;
      }

      id = R.id.img_favorite_mix_shortcut_cover_3;
      ImageView imgFavoriteMixShortcutCover3 = ViewBindings.findChildViewById(rootView, id);
      if (imgFavoriteMixShortcutCover3 == null) {
        break missingId;
      }

      // Each cover is checked on its own, so a layout that declares only three covers fails here
      // at img_favorite_mix_shortcut_cover_4.
      id = R.id.img_favorite_mix_shortcut_cover_4;
      ImageView imgFavoriteMixShortcutCover4 = ViewBindings.findChildViewById(rootView, id);
      if (imgFavoriteMixShortcutCover4 == null) {
        break missingId;
      }

      id = R.id.txt_favorite_mix_banner_subtitle;
      TextView txtFavoriteMixBannerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFavoriteMixBannerSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_favorite_mix_banner_title;
      TextView txtFavoriteMixBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFavoriteMixBannerTitle == null) {
        break missingId;
      }

      id = R.id.txt_favorite_mix_playlist_title;
      TextView txtFavoriteMixPlaylistTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFavoriteMixPlaylistTitle == null) {
        break missingId;
      }

      // Containers are looked up last; the root is not among them and is only cast at the return
      // below.
      id = R.id.view_favorite_mix_banner;
      ConstraintLayout viewFavoriteMixBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewFavoriteMixBanner == null) {
        break missingId;
      }

      id = R.id.view_favorite_mix_shortcut;
      ConstraintLayout viewFavoriteMixShortcut = ViewBindings.findChildViewById(rootView, id);
      if (viewFavoriteMixShortcut == null) {
        break missingId;
      }

      id = R.id.view_favorite_mix_shortcut_cover;
      ConstraintLayout viewFavoriteMixShortcutCover = ViewBindings.findChildViewById(rootView, id);
      if (viewFavoriteMixShortcutCover == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException, after every lookup has passed.
      return new ItemFavoriteMixBinding((ConstraintLayout) rootView, imgFavoriteMixBanner,
          imgFavoriteMixPlaylist, imgFavoriteMixShortcutCover1, imgFavoriteMixShortcutCover2,
          imgFavoriteMixShortcutCover3, imgFavoriteMixShortcutCover4, txtFavoriteMixBannerSubtitle,
          txtFavoriteMixBannerTitle, txtFavoriteMixPlaylistTitle, viewFavoriteMixBanner,
          viewFavoriteMixShortcut, viewFavoriteMixShortcutCover);
    }
    // id still holds the value set just before the failed break, for example
    // R.id.view_favorite_mix_shortcut when that container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result and never yields a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
