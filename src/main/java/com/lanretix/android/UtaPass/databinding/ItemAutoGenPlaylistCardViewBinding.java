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

public final class ItemAutoGenPlaylistCardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object getRoot returns; bind assigns it by casting the root.
   */
  @NonNull
  public final LinearLayout itemAutoGenPlaylistContentLayout;

  @NonNull
  public final ImageView itemPlaylistCardImage;

  @NonNull
  public final TextView itemPlaylistCardLikeCount;

  @NonNull
  public final ImageView itemPlaylistCardLikeImage;

  @NonNull
  public final LinearLayout itemPlaylistCardLikeLayout;

  @NonNull
  public final TextView itemPlaylistCardSubtitle;

  @NonNull
  public final TextView itemPlaylistCardTitle;

  @NonNull
  public final ImageView rankingImage;

  @NonNull
  public final RelativeLayout rankingLayout;

  @NonNull
  public final ImageView rankingOthersImage;

  @NonNull
  public final TextView rankingText;

  /**
   * Eleven views plus the root are passed in. The argument order in bind must match this parameter
   * order, because many neighbouring parameters share a type, so a swap would still compile.
   */
  private ItemAutoGenPlaylistCardViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemAutoGenPlaylistContentLayout,
      @NonNull ImageView itemPlaylistCardImage, @NonNull TextView itemPlaylistCardLikeCount,
      @NonNull ImageView itemPlaylistCardLikeImage,
      @NonNull LinearLayout itemPlaylistCardLikeLayout,
      @NonNull TextView itemPlaylistCardSubtitle, @NonNull TextView itemPlaylistCardTitle,
      @NonNull ImageView rankingImage, @NonNull RelativeLayout rankingLayout,
      @NonNull ImageView rankingOthersImage, @NonNull TextView rankingText) {
    this.rootView = rootView;
    this.itemAutoGenPlaylistContentLayout = itemAutoGenPlaylistContentLayout;
    this.itemPlaylistCardImage = itemPlaylistCardImage;
    this.itemPlaylistCardLikeCount = itemPlaylistCardLikeCount;
    this.itemPlaylistCardLikeImage = itemPlaylistCardLikeImage;
    this.itemPlaylistCardLikeLayout = itemPlaylistCardLikeLayout;
    this.itemPlaylistCardSubtitle = itemPlaylistCardSubtitle;
    this.itemPlaylistCardTitle = itemPlaylistCardTitle;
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
  public static ItemAutoGenPlaylistCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoGenPlaylistCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching; addView runs only for a true
    // attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_auto_gen_playlist_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoGenPlaylistCardViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      // This cast comes first, so a wrong root type throws ClassCastException before any child is
      // checked; it needs no null check because it is the argument itself.
      LinearLayout itemAutoGenPlaylistContentLayout = (LinearLayout) rootView;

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

      // The like layout is checked after the like count and image, so when the whole like group is
      // absent the error names the like count, not its container.
      id = R.id.item_playlist_card_like_layout;
      LinearLayout itemPlaylistCardLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemPlaylistCardLikeLayout == null) {
        break missingId;
      }

      id = R.id.item_playlist_card_subtitle;
      TextView itemPlaylistCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPlaylistCardSubtitle == null) {
        break missingId;
      }

      id = R.id.item_playlist_card_title;
      TextView itemPlaylistCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPlaylistCardTitle == null) {
        break missingId;
      }

      // The four ranking lookups follow; if none of them exists, for example, the message names
      // the ranking_image ID, the first of the four.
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

      // Reached only after all ten lookups succeed; itemAutoGenPlaylistContentLayout and the first
      // argument are the same root object.
      return new ItemAutoGenPlaylistCardViewBinding((LinearLayout) rootView,
          itemAutoGenPlaylistContentLayout, itemPlaylistCardImage, itemPlaylistCardLikeCount,
          itemPlaylistCardLikeImage, itemPlaylistCardLikeLayout, itemPlaylistCardSubtitle,
          itemPlaylistCardTitle, rankingImage, rankingLayout, rankingOthersImage, rankingText);
    }
    // id still holds the ID that failed, so getResourceName reports it as a package:type/entry
    // name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
