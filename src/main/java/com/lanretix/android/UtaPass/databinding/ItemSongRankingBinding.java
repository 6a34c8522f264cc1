/*
 * Binds the item_song_ranking layout, a RelativeLayout root whose typed fields cover the title,
 * artist, order number, icon, image, a more button and several wrapping layouts. Callers inflate
 * through either inflate method or pass an existing root to bind. bind looks up nine children by
 * ID in a fixed order, with the root cast partway through, and either builds the binding or throws
 * naming the first missing view. songRankingRootLayout and the private root field refer to the
 * same view.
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

public final class ItemSongRankingBinding implements ViewBinding {
  /**
   * Same object as songRankingRootLayout; exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView songRankingArtist;

  @NonNull
  public final ImageView songRankingIcon;

  @NonNull
  public final ImageView songRankingImage;

  @NonNull
  public final LinearLayout songRankingLayout;

  @NonNull
  public final ImageView songRankingMoreButton;

  @NonNull
  public final LinearLayout songRankingMoreLayout;

  @NonNull
  public final TextView songRankingOrder;

  @NonNull
  public final RelativeLayout songRankingRootLayout;

  @NonNull
  public final LinearLayout songRankingTextWrapper;

  @NonNull
  public final TextView songRankingTitle;

  /**
   * Private so that every instance comes from bind, which has checked that all nine children
   * exist.
   */
  private ItemSongRankingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView songRankingArtist, @NonNull ImageView songRankingIcon,
      @NonNull ImageView songRankingImage, @NonNull LinearLayout songRankingLayout,
      @NonNull ImageView songRankingMoreButton, @NonNull LinearLayout songRankingMoreLayout,
      @NonNull TextView songRankingOrder, @NonNull RelativeLayout songRankingRootLayout,
      @NonNull LinearLayout songRankingTextWrapper, @NonNull TextView songRankingTitle) {
    this.rootView = rootView;
    this.songRankingArtist = songRankingArtist;
    this.songRankingIcon = songRankingIcon;
    this.songRankingImage = songRankingImage;
    this.songRankingLayout = songRankingLayout;
    this.songRankingMoreButton = songRankingMoreButton;
    this.songRankingMoreLayout = songRankingMoreLayout;
    this.songRankingOrder = songRankingOrder;
    this.songRankingRootLayout = songRankingRootLayout;
    this.songRankingTextWrapper = songRankingTextWrapper;
    this.songRankingTitle = songRankingTitle;
  }

  /**
   * Narrows the return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSongRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSongRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops LayoutInflater from attaching the view and makes it return the root, not the
    // parent. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_song_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSongRankingBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each lookup sets id first, so a break leaves id naming the view that was not
    // found. Lookups run in this order, so when several views are missing only the first is
    // reported.
    missingId: {
      id = R.id.song_ranking_artist;
      TextView songRankingArtist = ViewBindings.findChildViewById(rootView, id);
      if (songRankingArtist == null) {
        break missingId;
      }

      id = R.id.song_ranking_icon;
      ImageView songRankingIcon = ViewBindings.findChildViewById(rootView, id);
      if (songRankingIcon == null) {
        break missingId;
      }

      id = R.id.song_ranking_image;
      ImageView songRankingImage = ViewBindings.findChildViewById(rootView, id);
      if (songRankingImage == null) {
        break missingId;
      }

      id = R.id.song_ranking_layout;
      LinearLayout songRankingLayout = ViewBindings.findChildViewById(rootView, id);
      if (songRankingLayout == null) {
        break missingId;
      }

      id = R.id.song_ranking_more_button;
      ImageView songRankingMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (songRankingMoreButton == null) {
        break missingId;
      }

      id = R.id.song_ranking_more_layout;
      LinearLayout songRankingMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (songRankingMoreLayout == null) {
        break missingId;
      }

      id = R.id.song_ranking_order;
      TextView songRankingOrder = ViewBindings.findChildViewById(rootView, id);
      if (songRankingOrder == null) {
        break missingId;
      }

      // The cast sits between lookups, so it runs only after the first seven have succeeded. If
      // song_ranking_icon is missing, for example, the block exits first and the missing-view
      // error is thrown even when the root is also not a RelativeLayout.
      RelativeLayout songRankingRootLayout = (RelativeLayout) rootView;

      id = R.id.song_ranking_text_wrapper;
      LinearLayout songRankingTextWrapper = ViewBindings.findChildViewById(rootView, id);
      if (songRankingTextWrapper == null) {
        break missingId;
      }

      id = R.id.song_ranking_title;
      TextView songRankingTitle = ViewBindings.findChildViewById(rootView, id);
      if (songRankingTitle == null) {
        break missingId;
      }

      // Every local here is non-null, because each null lookup has already left the block.
      return new ItemSongRankingBinding((RelativeLayout) rootView, songRankingArtist,
          songRankingIcon, songRankingImage, songRankingLayout, songRankingMoreButton,
          songRankingMoreLayout, songRankingOrder, songRankingRootLayout, songRankingTextWrapper,
          songRankingTitle);
    }
    // Example: if only song_ranking_text_wrapper is absent, the first seven lookups and the cast
    // pass, id becomes R.id.song_ranking_text_wrapper, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
