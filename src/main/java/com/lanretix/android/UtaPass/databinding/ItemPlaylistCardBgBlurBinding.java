/*
 * Wraps an inflated item_playlist_card_bg_blur view tree in an object holding seventeen child
 * views, plus the root, as typed public fields. The inflate overloads build the tree and pass its
 * root to bind. bind looks up sixteen children by id in field order and stops at the first one
 * absent with a NullPointerException naming its id. The remaining field,
 * itemPlaylistContentLayout, is the root itself, so the root must be a ConstraintLayout. Only bind
 * calls the private constructor, so every instance holds non-null views.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemPlaylistCardBgBlurBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView itemPlaylistCardBackground;

  @NonNull
  public final LinearLayout itemPlaylistCardDesc;

  @NonNull
  public final ImageView itemPlaylistCardImage;

  @NonNull
  public final TextView itemPlaylistCardLikeCount;

  @NonNull
  public final ImageView itemPlaylistCardLikeImage;

  @NonNull
  public final LinearLayout itemPlaylistCardLikeLayout;

  @NonNull
  public final ImageView itemPlaylistCardMask;

  @NonNull
  public final ImageView itemPlaylistCardMaskTwo;

  @NonNull
  public final TextView itemPlaylistCardSubtitle;

  @NonNull
  public final TextView itemPlaylistCardTitle;

  /**
   * Same object as the private rootView, so changes made through this field also apply to what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemPlaylistContentLayout;

  @NonNull
  public final ImageView itemPlaylistLogo;

  @NonNull
  public final ImageView rankingImage;

  @NonNull
  public final RelativeLayout rankingLayout;

  @NonNull
  public final ImageView rankingOthersImage;

  @NonNull
  public final TextView rankingText;

  /**
   * Many parameters share a type, so the compiler cannot catch two ImageView or TextView arguments
   * given in swapped order; the call in bind must list them exactly as declared here.
   */
  private ItemPlaylistCardBgBlurBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView itemPlaylistCardBackground,
      @NonNull LinearLayout itemPlaylistCardDesc, @NonNull ImageView itemPlaylistCardImage,
      @NonNull TextView itemPlaylistCardLikeCount, @NonNull ImageView itemPlaylistCardLikeImage,
      @NonNull LinearLayout itemPlaylistCardLikeLayout, @NonNull ImageView itemPlaylistCardMask,
      @NonNull ImageView itemPlaylistCardMaskTwo, @NonNull TextView itemPlaylistCardSubtitle,
      @NonNull TextView itemPlaylistCardTitle,
      @NonNull ConstraintLayout itemPlaylistContentLayout, @NonNull ImageView itemPlaylistLogo,
      @NonNull ImageView rankingImage, @NonNull RelativeLayout rankingLayout,
      @NonNull ImageView rankingOthersImage, @NonNull TextView rankingText) {
    // The fields are final and assigned once here, so a binding keeps pointing at the views it was
    // built with; a different root needs a new call to bind.
    this.rootView = rootView;
    this.cardView = cardView;
    this.itemPlaylistCardBackground = itemPlaylistCardBackground;
    this.itemPlaylistCardDesc = itemPlaylistCardDesc;
    this.itemPlaylistCardImage = itemPlaylistCardImage;
    this.itemPlaylistCardLikeCount = itemPlaylistCardLikeCount;
    this.itemPlaylistCardLikeImage = itemPlaylistCardLikeImage;
    this.itemPlaylistCardLikeLayout = itemPlaylistCardLikeLayout;
    this.itemPlaylistCardMask = itemPlaylistCardMask;
    this.itemPlaylistCardMaskTwo = itemPlaylistCardMaskTwo;
    this.itemPlaylistCardSubtitle = itemPlaylistCardSubtitle;
    this.itemPlaylistCardTitle = itemPlaylistCardTitle;
    this.itemPlaylistContentLayout = itemPlaylistContentLayout;
    this.itemPlaylistLogo = itemPlaylistLogo;
    this.rankingImage = rankingImage;
    this.rankingLayout = rankingLayout;
    this.rankingOthersImage = rankingOthersImage;
    this.rankingText = rankingText;
  }

  /**
   * Returns the ConstraintLayout type rather than plain View, so callers need no cast to use
   * layout methods on the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are ignored until the caller adds it
   * with its own layout params.
   */
  @NonNull
  public static ItemPlaylistCardBgBlurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaylistCardBgBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params, and false leaves the view unattached so
    // that attaching stays under the flag below.
    View root = inflater.inflate(R.layout.item_playlist_card_bg_blur, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaylistCardBgBlurBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break anywhere below jumps past the return to the exception, with id set to the lookup
    // that failed. Lookups run in field order, so when several views are absent the earliest is
    // named, such as cardView before rankingText.
    missingId: {
      id = R.id.cardView;
      // findChildViewById searches the views below rootView, not rootView itself, which is why the
      // root-level content layout is taken by cast rather than by lookup.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.item_playlist_card_background;
      ImageView itemPlaylistCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemPlaylistCardBackground == null) {
        break missingId;
      }

      id = R.id.item_playlist_card_desc;
      LinearLayout itemPlaylistCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemPlaylistCardDesc == null) {
        break missingId;
      }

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

      id = R.id.item_playlist_card_mask;
      ImageView itemPlaylistCardMask = ViewBindings.findChildViewById(rootView, id);
      if (itemPlaylistCardMask == null) {
        break missingId;
      }

      id = R.id.item_playlist_card_mask_two;
      ImageView itemPlaylistCardMaskTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemPlaylistCardMaskTwo == null) {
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

      // This cast sits between lookups and leaves id at item_playlist_card_title, which already
      // succeeded, so it cannot affect the message. A root that is not a ConstraintLayout throws
      // ClassCastException here instead.
      ConstraintLayout itemPlaylistContentLayout = (ConstraintLayout) rootView;

      id = R.id.item_playlist_logo;
      ImageView itemPlaylistLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemPlaylistLogo == null) {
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

      // The root is cast again for the rootView argument, so rootView and
      // itemPlaylistContentLayout end up as the same object.
      return new ItemPlaylistCardBgBlurBinding((ConstraintLayout) rootView, cardView,
          itemPlaylistCardBackground, itemPlaylistCardDesc, itemPlaylistCardImage,
          itemPlaylistCardLikeCount, itemPlaylistCardLikeImage, itemPlaylistCardLikeLayout,
          itemPlaylistCardMask, itemPlaylistCardMaskTwo, itemPlaylistCardSubtitle,
          itemPlaylistCardTitle, itemPlaylistContentLayout, itemPlaylistLogo, rankingImage,
          rankingLayout, rankingOthersImage, rankingText);
    }
    // getResourceName expands the failing id into its package:type/name form, so a missing ranking
    // text reports an id ending in id/ranking_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
