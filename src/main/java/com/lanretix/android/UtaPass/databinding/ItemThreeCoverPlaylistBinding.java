/*
 * Binds the item_three_cover_playlist layout to typed view references, so callers reach its
 * covers, like row, play button, title and ranking views without their own findViewById calls.
 * Either inflate overload builds the view tree and hands it to bind. bind resolves each child by
 * ID and returns one holder whose fields never change. bind can also be called directly on a tree
 * inflated elsewhere, and each holder stays tied to the one tree it was built from.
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
import com.lanretix.android.UtaPass.view.playingindicator.PlaylistPlayButton;

public final class ItemThreeCoverPlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemThreeCoverPlaylistCover1;

  @NonNull
  public final ImageView itemThreeCoverPlaylistCover2;

  @NonNull
  public final ImageView itemThreeCoverPlaylistCover3;

  @NonNull
  public final TextView itemThreeCoverPlaylistLikeCount;

  @NonNull
  public final ImageView itemThreeCoverPlaylistLikeImage;

  @NonNull
  public final LinearLayout itemThreeCoverPlaylistLikeLayout;

  @NonNull
  public final PlaylistPlayButton itemThreeCoverPlaylistPlay;

  /**
   * Not found by ID: bind fills it with the root view cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout itemThreeCoverPlaylistRootLayout;

  @NonNull
  public final TextView itemThreeCoverPlaylistTitle;

  @NonNull
  public final ImageView rankingImage;

  @NonNull
  public final RelativeLayout rankingLayout;

  @NonNull
  public final ImageView rankingOthersImage;

  @NonNull
  public final TextView rankingText;

  /**
   * Private, so instances come only from bind, after it has checked every argument for null.
   */
  private ItemThreeCoverPlaylistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemThreeCoverPlaylistCover1,
      @NonNull ImageView itemThreeCoverPlaylistCover2,
      @NonNull ImageView itemThreeCoverPlaylistCover3,
      @NonNull TextView itemThreeCoverPlaylistLikeCount,
      @NonNull ImageView itemThreeCoverPlaylistLikeImage,
      @NonNull LinearLayout itemThreeCoverPlaylistLikeLayout,
      @NonNull PlaylistPlayButton itemThreeCoverPlaylistPlay,
      @NonNull LinearLayout itemThreeCoverPlaylistRootLayout,
      @NonNull TextView itemThreeCoverPlaylistTitle, @NonNull ImageView rankingImage,
      @NonNull RelativeLayout rankingLayout, @NonNull ImageView rankingOthersImage,
      @NonNull TextView rankingText) {
    this.rootView = rootView;
    this.itemThreeCoverPlaylistCover1 = itemThreeCoverPlaylistCover1;
    this.itemThreeCoverPlaylistCover2 = itemThreeCoverPlaylistCover2;
    this.itemThreeCoverPlaylistCover3 = itemThreeCoverPlaylistCover3;
    this.itemThreeCoverPlaylistLikeCount = itemThreeCoverPlaylistLikeCount;
    this.itemThreeCoverPlaylistLikeImage = itemThreeCoverPlaylistLikeImage;
    this.itemThreeCoverPlaylistLikeLayout = itemThreeCoverPlaylistLikeLayout;
    this.itemThreeCoverPlaylistPlay = itemThreeCoverPlaylistPlay;
    this.itemThreeCoverPlaylistRootLayout = itemThreeCoverPlaylistRootLayout;
    this.itemThreeCoverPlaylistTitle = itemThreeCoverPlaylistTitle;
    this.rankingImage = rankingImage;
    this.rankingLayout = rankingLayout;
    this.rankingOthersImage = rankingOthersImage;
    this.rankingText = rankingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThreeCoverPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not taken from a container and the view stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThreeCoverPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself, while parent still supplies
    // layout params; attaching by hand next keeps bind's argument the item root in both cases.
    View root = inflater.inflate(R.layout.item_three_cover_playlist, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThreeCoverPlaylistBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; a failed lookup breaks out with `id` still on that
    // ID, which the error after the block reports.
    int id;
    // Any null lookup breaks out of this block, skipping the constructor and falling through to
    // the throw, so only a complete set of views reaches the return.
    missingId: {
      id = R.id.item_three_cover_playlist_cover_1;
      ImageView itemThreeCoverPlaylistCover1 = ViewBindings.findChildViewById(rootView, id);
      if (itemThreeCoverPlaylistCover1 == null) {
        break missingId;
      }

      id = R.id.item_three_cover_playlist_cover_2;
      ImageView itemThreeCoverPlaylistCover2 = ViewBindings.findChildViewById(rootView, id);
      if (itemThreeCoverPlaylistCover2 == null) {
        break missingId;
      }

      id = R.id.item_three_cover_playlist_cover_3;
      ImageView itemThreeCoverPlaylistCover3 = ViewBindings.findChildViewById(rootView, id);
      if (itemThreeCoverPlaylistCover3 == null) {
        break missingId;
      }

      id = R.id.item_three_cover_playlist_like_count;
      TextView itemThreeCoverPlaylistLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (itemThreeCoverPlaylistLikeCount == null) {
        break missingId;
      }

      id = R.id.item_three_cover_playlist_like_image;
      ImageView itemThreeCoverPlaylistLikeImage = ViewBindings.findChildViewById(rootView, id);
      if (itemThreeCoverPlaylistLikeImage == null) {
        break missingId;
      }

      id = R.id.item_three_cover_playlist_like_layout;
      LinearLayout itemThreeCoverPlaylistLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemThreeCoverPlaylistLikeLayout == null) {
        break missingId;
      }

      id = R.id.item_three_cover_playlist_play;
      PlaylistPlayButton itemThreeCoverPlaylistPlay = ViewBindings.findChildViewById(rootView, id);
      if (itemThreeCoverPlaylistPlay == null) {
        break missingId;
      }

      // A cast, not a lookup, and `id` is not changed, so a failed title lookup below still
      // reports the title's ID; a root that is not a LinearLayout throws ClassCastException here,
      // before the remaining views are checked.
      LinearLayout itemThreeCoverPlaylistRootLayout = (LinearLayout) rootView;

      id = R.id.item_three_cover_playlist_title;
      TextView itemThreeCoverPlaylistTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemThreeCoverPlaylistTitle == null) {
        break missingId;
      }

      id = R.id.ranking_image;
      ImageView rankingImage = ViewBindings.findChildViewById(rootView, id);
      if (rankingImage == null) {
        break missingId;
      }

      id = R.id.ranking_layout;
      RelativeLayout rankingLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankingLayout == null) {
        break missingId;
      }

      id = R.id.ranking_others_image;
      ImageView rankingOthersImage = ViewBindings.findChildViewById(rootView, id);
      if (rankingOthersImage == null) {
        break missingId;
      }

      id = R.id.ranking_text;
      TextView rankingText = ViewBindings.findChildViewById(rootView, id);
      if (rankingText == null) {
        break missingId;
      }

      return new ItemThreeCoverPlaylistBinding((LinearLayout) rootView, itemThreeCoverPlaylistCover1,
          itemThreeCoverPlaylistCover2, itemThreeCoverPlaylistCover3,
          itemThreeCoverPlaylistLikeCount, itemThreeCoverPlaylistLikeImage,
          itemThreeCoverPlaylistLikeLayout, itemThreeCoverPlaylistPlay,
          itemThreeCoverPlaylistRootLayout, itemThreeCoverPlaylistTitle, rankingImage,
          rankingLayout, rankingOthersImage, rankingText);
    }
    // Example: if cover_1 resolves but cover_2 does not, `id` still holds the cover_2 ID, and
    // getResourceName turns it into the full name of item_three_cover_playlist_cover_2 for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
