/*
 * Wraps an inflated item_playlist_card view tree, whose root is a LinearLayout, in an object
 * exposing its child views as typed public fields. The inflate overloads build the tree and pass
 * its root to bind. bind looks up six children by id in field order and throws a
 * NullPointerException naming the first one absent. The seventh field, itemPlaylistContentLayout,
 * is the root itself, reached by a cast.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemPlaylistCardBinding implements ViewBinding {
  /**
   * Same object as itemPlaylistContentLayout; both come from the one root passed to bind.
   */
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

  @NonNull
  public final TextView itemPlaylistCardTitle;

  @NonNull
  public final CardView itemPlaylistCardview;

  @NonNull
  public final LinearLayout itemPlaylistContentLayout;

  /**
   * Arguments must arrive in this order, because the ImageView, TextView and LinearLayout
   * parameters each come in pairs and swapped arguments would still compile.
   */
  private ItemPlaylistCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemPlaylistCardImage, @NonNull TextView itemPlaylistCardLikeCount,
      @NonNull ImageView itemPlaylistCardLikeImage,
      @NonNull LinearLayout itemPlaylistCardLikeLayout, @NonNull TextView itemPlaylistCardTitle,
      @NonNull CardView itemPlaylistCardview, @NonNull LinearLayout itemPlaylistContentLayout) {
    this.rootView = rootView;
    this.itemPlaylistCardImage = itemPlaylistCardImage;
    this.itemPlaylistCardLikeCount = itemPlaylistCardLikeCount;
    this.itemPlaylistCardLikeImage = itemPlaylistCardLikeImage;
    this.itemPlaylistCardLikeLayout = itemPlaylistCardLikeLayout;
    this.itemPlaylistCardTitle = itemPlaylistCardTitle;
    this.itemPlaylistCardview = itemPlaylistCardview;
    this.itemPlaylistContentLayout = itemPlaylistContentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaylistCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are ignored until the caller attaches
    // it with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaylistCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params, and attaching waits for the flag below,
    // which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_playlist_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaylistCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break skips the return and reaches the exception with id at the failed lookup. The image
    // is checked first, so a layout missing both the image and the cardview reports
    // item_playlist_card_image.
    missingId: {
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

      id = R.id.item_playlist_card_title;
      TextView itemPlaylistCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPlaylistCardTitle == null) {
        break missingId;
      }

      id = R.id.item_playlist_cardview;
      CardView itemPlaylistCardview = ViewBindings.findChildViewById(rootView, id);
      if (itemPlaylistCardview == null) {
        break missingId;
      }

      // This cast comes after every lookup, so a root that is not a LinearLayout throws
      // ClassCastException only once all six children have been found.
      LinearLayout itemPlaylistContentLayout = (LinearLayout) rootView;

      return new ItemPlaylistCardBinding((LinearLayout) rootView, itemPlaylistCardImage,
          itemPlaylistCardLikeCount, itemPlaylistCardLikeImage, itemPlaylistCardLikeLayout,
          itemPlaylistCardTitle, itemPlaylistCardview, itemPlaylistContentLayout);
    }
    // getResourceName expands the id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
