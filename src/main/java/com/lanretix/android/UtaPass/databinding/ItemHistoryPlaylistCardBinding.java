/*
 * Binds the item_history_playlist_card layout to typed fields. inflate creates the view tree and
 * passes its root to bind, which fetches ten required views by id in a fixed order. An instance is
 * built only when all ten are found. itemPlaylistContentLayout is the root LinearLayout itself, so
 * it and getRoot() return one object. In bind, id always names the lookup in progress, so the
 * first missing view ends the search and is the one reported in a NullPointerException.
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

public final class ItemHistoryPlaylistCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemPlaylistCardImage;

  @NonNull
  public final TextView itemPlaylistCardLikeCount;

  @NonNull
  public final ImageView itemPlaylistCardLikeImage;

  @NonNull
  public final LinearLayout itemPlaylistCardLikeLayout;

  /**
   * App-defined view type. The lookup result is cast to it on assignment in bind, so a view of
   * another type under that id throws ClassCastException.
   */
  @NonNull
  public final PlaylistPlayButton itemPlaylistCardPlay;

  @NonNull
  public final TextView itemPlaylistCardTitle;

  @NonNull
  public final LinearLayout itemPlaylistContentLayout;

  @NonNull
  public final ImageView rankingImage;

  @NonNull
  public final RelativeLayout rankingLayout;

  @NonNull
  public final ImageView rankingOthersImage;

  @NonNull
  public final TextView rankingText;

  private ItemHistoryPlaylistCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemPlaylistCardImage, @NonNull TextView itemPlaylistCardLikeCount,
      @NonNull ImageView itemPlaylistCardLikeImage,
      @NonNull LinearLayout itemPlaylistCardLikeLayout,
      @NonNull PlaylistPlayButton itemPlaylistCardPlay, @NonNull TextView itemPlaylistCardTitle,
      @NonNull LinearLayout itemPlaylistContentLayout, @NonNull ImageView rankingImage,
      @NonNull RelativeLayout rankingLayout, @NonNull ImageView rankingOthersImage,
      @NonNull TextView rankingText) {
    this.rootView = rootView;
    this.itemPlaylistCardImage = itemPlaylistCardImage;
    this.itemPlaylistCardLikeCount = itemPlaylistCardLikeCount;
    this.itemPlaylistCardLikeImage = itemPlaylistCardLikeImage;
    this.itemPlaylistCardLikeLayout = itemPlaylistCardLikeLayout;
    this.itemPlaylistCardPlay = itemPlaylistCardPlay;
    this.itemPlaylistCardTitle = itemPlaylistCardTitle;
    this.itemPlaylistContentLayout = itemPlaylistContentLayout;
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
  public static ItemHistoryPlaylistCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryPlaylistCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching is done by addView below. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_history_playlist_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryPlaylistCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Example: if this image is found but item_playlist_card_like_count is not, id is reassigned
      // before that lookup and the break leaves the block. The message then ends with
      // item_playlist_card_like_count, and views checked later are never searched.
      id = R.id.item_playlist_card_image;
      ImageView itemPlaylistCardImage = ViewBindings.findChildViewById(rootView, id);
      if (itemPlaylistCardImage == null) {
        break missingId;
      }

      id = R.id.item_playlist_card_like_count;
      TextView itemPlaylistCardLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (itemPlaylistCardLikeCount == null) {
        break missingId;
      }

      id = R.id.item_playlist_card_like_image;
      ImageView itemPlaylistCardLikeImage = ViewBindings.findChildViewById(rootView, id);
      if (itemPlaylistCardLikeImage == null) {
        break missingId;
      }

      id = R.id.item_playlist_card_like_layout;
      LinearLayout itemPlaylistCardLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemPlaylistCardLikeLayout == null) {
        break missingId;
      }

      id = R.id.item_playlist_card_play;
      PlaylistPlayButton itemPlaylistCardPlay = ViewBindings.findChildViewById(rootView, id);
      if (itemPlaylistCardPlay == null) {
        break missingId;
      }

      id = R.id.item_playlist_card_title;
      TextView itemPlaylistCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPlaylistCardTitle == null) {
        break missingId;
      }

      // The root itself, taken by cast rather than lookup. This cast runs before the ranking
      // lookups, so a root that is not a LinearLayout throws ClassCastException even when a
      // ranking view is also absent.
      LinearLayout itemPlaylistContentLayout = (LinearLayout) rootView;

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

      // Reached only when all ten lookups succeed; the root is cast again for the rootView field.
      return new ItemHistoryPlaylistCardBinding((LinearLayout) rootView, itemPlaylistCardImage,
          itemPlaylistCardLikeCount, itemPlaylistCardLikeImage, itemPlaylistCardLikeLayout,
          itemPlaylistCardPlay, itemPlaylistCardTitle, itemPlaylistContentLayout, rankingImage,
          rankingLayout, rankingOthersImage, rankingText);
    }
    // Only ids from R reach here, and they resolve to names such as
    // "com.lanretix.android.UtaPass:id/ranking_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
