/*
 * Binds the item_detail_playlist_card_bg_blur layout to typed fields, so callers reach its card,
 * images, texts, like counter and ranking views without their own id lookups. Both inflate
 * overloads inflate the layout and pass the new root to bind. bind looks up each required child in
 * a fixed order and throws on the first one absent, so only a complete lookup reaches the private
 * constructor. The root also serves as itemPlaylistContentLayout, so getRoot and that field return
 * the same ConstraintLayout.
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

public final class ItemDetailPlaylistCardBgBlurBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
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
   * Not looked up by id: bind fills it by casting the root itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout itemPlaylistContentLayout;

  @NonNull
  public final ImageView itemPlaylistLogo;

  /**
   * Required like every other public field: bind throws if ranking_image is absent, so a layout
   * without the ranking views cannot be bound.
   */
  @NonNull
  public final ImageView rankingImage;

  @NonNull
  public final RelativeLayout rankingLayout;

  @NonNull
  public final ImageView rankingOthersImage;

  @NonNull
  public final TextView rankingText;

  /**
   * Private, so instances come only from bind after every child was found; it stores the
   * references and makes no checks of its own.
   */
  private ItemDetailPlaylistCardBgBlurBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView itemPlaylistCardBackground,
      @NonNull LinearLayout itemPlaylistCardDesc, @NonNull ImageView itemPlaylistCardImage,
      @NonNull TextView itemPlaylistCardLikeCount, @NonNull ImageView itemPlaylistCardLikeImage,
      @NonNull LinearLayout itemPlaylistCardLikeLayout, @NonNull ImageView itemPlaylistCardMask,
      @NonNull ImageView itemPlaylistCardMaskTwo, @NonNull TextView itemPlaylistCardSubtitle,
      @NonNull TextView itemPlaylistCardTitle, @NonNull ConstraintLayout itemPlaylistContentLayout,
      @NonNull ImageView itemPlaylistLogo, @NonNull ImageView rankingImage,
      @NonNull RelativeLayout rankingLayout, @NonNull ImageView rankingOthersImage,
      @NonNull TextView rankingText) {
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, even when inflate also attached it to a parent.
    return rootView;
  }

  @NonNull
  public static ItemDetailPlaylistCardBgBlurBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailPlaylistCardBgBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the inflated view rather than
    // the parent, which bind needs; a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_detail_playlist_card_bg_blur, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailPlaylistCardBgBlurBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup sets id before searching, so when a check breaks out, id names the view that
    // failed; with both ranking_image and ranking_text absent, for example, the message names
    // ranking_image because it is checked first.
    missingId: {
      id = R.id.cardView;
      // findChildViewById searches only the descendants of rootView and never matches the root
      // itself, which is why the content layout below is taken by a cast instead.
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

      // No lookup or null check here: the root is this view, and the cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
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

      // Reached only when all sixteen lookups succeeded; rootView is cast again for the private
      // root field, giving the same object as itemPlaylistContentLayout.
      return new ItemDetailPlaylistCardBgBlurBinding((ConstraintLayout) rootView, cardView,
          itemPlaylistCardBackground, itemPlaylistCardDesc, itemPlaylistCardImage,
          itemPlaylistCardLikeCount, itemPlaylistCardLikeImage, itemPlaylistCardLikeLayout,
          itemPlaylistCardMask, itemPlaylistCardMaskTwo, itemPlaylistCardSubtitle,
          itemPlaylistCardTitle, itemPlaylistContentLayout, itemPlaylistLogo, rankingImage,
          rankingLayout, rankingOthersImage, rankingText);
    }
    // Turns the recorded id into its resource name so the exception states which view the inflated
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so the non-null result promised by the annotation holds
    // for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
