/*
 * Wraps the views of the item_live_playlist_card layout so callers get typed references instead of
 * repeated id lookups. Either inflate overload builds the view tree from the layout and hands its
 * root to bind. bind resolves six child views by id, treats the root itself as the content layout,
 * and returns a binding holding all of them. bind can also be called alone on a tree inflated
 * elsewhere. A missing child or a root that is not a RelativeLayout makes bind throw, so every
 * field of a returned binding refers to a found view.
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

public final class ItemLivePlaylistCardBinding implements ViewBinding {
  /**
   * Same object as itemLivePlaylistContentLayout, because bind passes the root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemLivePlaylistCardImage;

  @NonNull
  public final TextView itemLivePlaylistCardLikeCount;

  @NonNull
  public final ImageView itemLivePlaylistCardLikeImage;

  @NonNull
  public final LinearLayout itemLivePlaylistCardLikeLayout;

  @NonNull
  public final PlaylistPlayButton itemLivePlaylistCardPlay;

  @NonNull
  public final TextView itemLivePlaylistCardTitle;

  @NonNull
  public final RelativeLayout itemLivePlaylistContentLayout;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, and the final fields are
   * set once here.
   */
  private ItemLivePlaylistCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemLivePlaylistCardImage, @NonNull TextView itemLivePlaylistCardLikeCount,
      @NonNull ImageView itemLivePlaylistCardLikeImage,
      @NonNull LinearLayout itemLivePlaylistCardLikeLayout,
      @NonNull PlaylistPlayButton itemLivePlaylistCardPlay,
      @NonNull TextView itemLivePlaylistCardTitle,
      @NonNull RelativeLayout itemLivePlaylistContentLayout) {
    this.rootView = rootView;
    this.itemLivePlaylistCardImage = itemLivePlaylistCardImage;
    this.itemLivePlaylistCardLikeCount = itemLivePlaylistCardLikeCount;
    this.itemLivePlaylistCardLikeImage = itemLivePlaylistCardLikeImage;
    this.itemLivePlaylistCardLikeLayout = itemLivePlaylistCardLikeLayout;
    this.itemLivePlaylistCardPlay = itemLivePlaylistCardPlay;
    this.itemLivePlaylistCardTitle = itemLivePlaylistCardTitle;
    this.itemLivePlaylistContentLayout = itemLivePlaylistContentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLivePlaylistCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivePlaylistCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the root's layout parameters be resolved against it. Attaching is
    // always left false here and done by the addView below only when asked, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_live_playlist_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivePlaylistCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // The labeled block exits early on the first null lookup. Its last statement returns, so
    // reaching the code after the block always means a view was missing.
    missingId: {
      id = R.id.item_live_playlist_card_image;
      ImageView itemLivePlaylistCardImage = ViewBindings.findChildViewById(rootView, id);
      if (itemLivePlaylistCardImage == null) {
        break missingId;
      }

      id = R.id.item_live_playlist_card_like_count;
      TextView itemLivePlaylistCardLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (itemLivePlaylistCardLikeCount == null) {
        break missingId;
      }

      id = R.id.item_live_playlist_card_like_image;
      ImageView itemLivePlaylistCardLikeImage = ViewBindings.findChildViewById(rootView, id);
      if (itemLivePlaylistCardLikeImage == null) {
        break missingId;
      }

      id = R.id.item_live_playlist_card_like_layout;
      LinearLayout itemLivePlaylistCardLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLivePlaylistCardLikeLayout == null) {
        break missingId;
      }

      id = R.id.item_live_playlist_card_play;
      PlaylistPlayButton itemLivePlaylistCardPlay = ViewBindings.findChildViewById(rootView, id);
      if (itemLivePlaylistCardPlay == null) {
        break missingId;
      }

      id = R.id.item_live_playlist_card_title;
      TextView itemLivePlaylistCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemLivePlaylistCardTitle == null) {
        break missingId;
      }

      // The content layout is the root itself, not a child, so it needs no lookup and cannot be
      // missing. The cast throws ClassCastException if the layout's root is another type.
      RelativeLayout itemLivePlaylistContentLayout = (RelativeLayout) rootView;

      return new ItemLivePlaylistCardBinding((RelativeLayout) rootView, itemLivePlaylistCardImage,
          itemLivePlaylistCardLikeCount, itemLivePlaylistCardLikeImage,
          itemLivePlaylistCardLikeLayout, itemLivePlaylistCardPlay, itemLivePlaylistCardTitle,
          itemLivePlaylistContentLayout);
    }
    // id still holds the last value assigned before the break. For example, if the image and like
    // count are found but the like image is not, id is item_live_playlist_card_like_image, and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
