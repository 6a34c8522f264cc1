/*
 * Binds the recently-played info card layout to eleven typed fields: a card view, several image
 * layers, a blur container, a logo and two text views. inflate builds the tree from
 * R.layout.item_recently_play_info_card and hands it to bind. bind resolves ten of the fields by
 * id lookup under the root and throws on the first one missing. The eleventh field,
 * itemRecentlyPlayInfoLayout, is the root itself, so it and getRoot refer to the same
 * ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemRecentlyPlayInfoCardBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view given to bind, so callers attaching the card to a
   * container use this reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView coverCardView;

  @NonNull
  public final ImageView coverImageView;

  /**
   * Found by id like the image views. findChildViewById's generic result is cast at assignment, so
   * a view of another type carrying this id fails with ClassCastException rather than returning
   * null.
   */
  @NonNull
  public final RelativeLayout coverImageViewWithBlur;

  @NonNull
  public final ImageView itemPlaylistCardBackground;

  @NonNull
  public final ImageView itemPlaylistCardImage;

  @NonNull
  public final ImageView itemPlaylistCardMask;

  @NonNull
  public final ImageView itemPlaylistCardMaskTwo;

  @NonNull
  public final ImageView itemPlaylistLogo;

  /**
   * Not looked up: bind assigns the root cast to ConstraintLayout, so this is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout itemRecentlyPlayInfoLayout;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so the only way to get an instance is through bind. bind has confirmed all ten
   * looked-up views exist before this runs, which is why the fields can be marked NonNull.
   */
  private ItemRecentlyPlayInfoCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView coverCardView, @NonNull ImageView coverImageView,
      @NonNull RelativeLayout coverImageViewWithBlur,
      @NonNull ImageView itemPlaylistCardBackground, @NonNull ImageView itemPlaylistCardImage,
      @NonNull ImageView itemPlaylistCardMask, @NonNull ImageView itemPlaylistCardMaskTwo,
      @NonNull ImageView itemPlaylistLogo,
      @NonNull ConstraintLayout itemRecentlyPlayInfoLayout, @NonNull TextView subTitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.coverCardView = coverCardView;
    this.coverImageView = coverImageView;
    this.coverImageViewWithBlur = coverImageViewWithBlur;
    this.itemPlaylistCardBackground = itemPlaylistCardBackground;
    this.itemPlaylistCardImage = itemPlaylistCardImage;
    this.itemPlaylistCardMask = itemPlaylistCardMask;
    this.itemPlaylistCardMaskTwo = itemPlaylistCardMaskTwo;
    this.itemPlaylistLogo = itemPlaylistLogo;
    this.itemRecentlyPlayInfoLayout = itemRecentlyPlayInfoLayout;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentlyPlayInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentlyPlayInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the card's own root and
    // layout params match parent. When attachToParent is true, the card is added afterwards by
    // addView.
    View root = inflater.inflate(R.layout.item_recently_play_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentlyPlayInfoCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup that returns null breaks out of this block, skipping the constructor call and
    // reaching the throw with id set to the id that failed.
    missingId: {
      // Lookups stop at the first absence. If coverImageView and titleText were both missing, the
      // error names coverImageView only, because it is searched for earlier.
      id = R.id.coverCardView;
      CardView coverCardView = ViewBindings.findChildViewById(rootView, id);
      if (coverCardView == null) {
        break missingId;
      }

      id = R.id.coverImageView;
      ImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.coverImageViewWithBlur;
      RelativeLayout coverImageViewWithBlur = ViewBindings.findChildViewById(rootView, id);
      if (coverImageViewWithBlur == null) {
        break missingId;
      }

      id = R.id.item_playlist_card_background;
      ImageView itemPlaylistCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemPlaylistCardBackground == null) {
        break missingId;
      }

      id = R.id.item_playlist_card_image;
      ImageView itemPlaylistCardImage = ViewBindings.findChildViewById(rootView, id);
      if (itemPlaylistCardImage == null) {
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

      id = R.id.item_playlist_logo;
      ImageView itemPlaylistLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemPlaylistLogo == null) {
        break missingId;
      }

      // No lookup is done for this field. A root that is not a ConstraintLayout throws
      // ClassCastException here, before subTitleText is searched for.
      ConstraintLayout itemRecentlyPlayInfoLayout = (ConstraintLayout) rootView;

      id = R.id.subTitleText;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as itemRecentlyPlayInfoLayout, so both fields
      // point to one view.
      return new ItemRecentlyPlayInfoCardBinding((ConstraintLayout) rootView, coverCardView,
          coverImageView, coverImageViewWithBlur, itemPlaylistCardBackground, itemPlaylistCardImage,
          itemPlaylistCardMask, itemPlaylistCardMaskTwo, itemPlaylistLogo,
          itemRecentlyPlayInfoLayout, subTitleText, titleText);
    }
    // getResourceName gives the full name of the id that failed, which is appended to the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
