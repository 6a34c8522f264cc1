/*
 * Binds the item_linear_playlist layout, which has a RelativeLayout root. inflate builds the tree,
 * and bind finds twelve required views under the root by id, in a fixed order, before the private
 * constructor stores them in final fields. Every field except rootView comes from an id lookup;
 * none is the root itself. A missing id stops the walk at once and raises a NullPointerException
 * carrying its resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.playingindicator.PlaylistPlayButton;

public final class ItemLinearPlaylistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout linearPlaylistHeaderLayout;

  @NonNull
  public final ImageView linearPlaylistImage;

  @NonNull
  public final CardView linearPlaylistImageLayout;

  @NonNull
  public final RelativeLayout linearPlaylistLayout;

  @NonNull
  public final TextView linearPlaylistLikeCount;

  @NonNull
  public final ImageView linearPlaylistLikeImage;

  /**
   * App-defined view type. The lookup result is cast to it on assignment in bind, so another view
   * type under linear_playlist_play throws ClassCastException.
   */
  @NonNull
  public final PlaylistPlayButton linearPlaylistPlay;

  @NonNull
  public final TextView linearPlaylistTitle;

  @NonNull
  public final ImageView rankingImage;

  @NonNull
  public final RelativeLayout rankingLayout;

  @NonNull
  public final ImageView rankingOthersImage;

  @NonNull
  public final TextView rankingText;

  private ItemLinearPlaylistBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout linearPlaylistHeaderLayout, @NonNull ImageView linearPlaylistImage,
      @NonNull CardView linearPlaylistImageLayout, @NonNull RelativeLayout linearPlaylistLayout,
      @NonNull TextView linearPlaylistLikeCount, @NonNull ImageView linearPlaylistLikeImage,
      @NonNull PlaylistPlayButton linearPlaylistPlay, @NonNull TextView linearPlaylistTitle,
      @NonNull ImageView rankingImage, @NonNull RelativeLayout rankingLayout,
      @NonNull ImageView rankingOthersImage, @NonNull TextView rankingText) {
    this.rootView = rootView;
    this.linearPlaylistHeaderLayout = linearPlaylistHeaderLayout;
    this.linearPlaylistImage = linearPlaylistImage;
    this.linearPlaylistImageLayout = linearPlaylistImageLayout;
    this.linearPlaylistLayout = linearPlaylistLayout;
    this.linearPlaylistLikeCount = linearPlaylistLikeCount;
    this.linearPlaylistLikeImage = linearPlaylistLikeImage;
    this.linearPlaylistPlay = linearPlaylistPlay;
    this.linearPlaylistTitle = linearPlaylistTitle;
    this.rankingImage = rankingImage;
    this.rankingLayout = rankingLayout;
    this.rankingOthersImage = rankingOthersImage;
    this.rankingText = rankingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinearPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from one and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinearPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and addView below does the attaching. With
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_linear_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinearPlaylistBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // id always names the lookup in progress. If this header is present but
      // linear_playlist_image is absent, the break leaves id at that image's id and no later view
      // is searched. A root that is not a ViewGroup fails right here, on the first id.
      id = R.id.linear_playlist_header_layout;
      RelativeLayout linearPlaylistHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearPlaylistHeaderLayout == null) {
        break missingId;
      }

      id = R.id.linear_playlist_image;
      ImageView linearPlaylistImage = ViewBindings.findChildViewById(rootView, id);
      if (linearPlaylistImage == null) {
        break missingId;
      }

      id = R.id.linear_playlist_image_layout;
      CardView linearPlaylistImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearPlaylistImageLayout == null) {
        break missingId;
      }

      // Found among the root's children, so this is a different view from rootView even though
      // both are RelativeLayouts.
      id = R.id.linear_playlist_layout;
      RelativeLayout linearPlaylistLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearPlaylistLayout == null) {
        break missingId;
      }

      id = R.id.linear_playlist_like_count;
      TextView linearPlaylistLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (linearPlaylistLikeCount == null) {
        break missingId;
      }

      id = R.id.linear_playlist_like_image;
      ImageView linearPlaylistLikeImage = ViewBindings.findChildViewById(rootView, id);
      if (linearPlaylistLikeImage == null) {
        break missingId;
      }

      id = R.id.linear_playlist_play;
      PlaylistPlayButton linearPlaylistPlay = ViewBindings.findChildViewById(rootView, id);
      if (linearPlaylistPlay == null) {
        break missingId;
      }

      id = R.id.linear_playlist_title;
      TextView linearPlaylistTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearPlaylistTitle == null) {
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

      // Runs only after all twelve lookups succeed. The cast here is the one check on the root's
      // type and throws ClassCastException if the root is not a RelativeLayout.
      return new ItemLinearPlaylistBinding((RelativeLayout) rootView, linearPlaylistHeaderLayout,
          linearPlaylistImage, linearPlaylistImageLayout, linearPlaylistLayout,
          linearPlaylistLikeCount, linearPlaylistLikeImage, linearPlaylistPlay, linearPlaylistTitle,
          rankingImage, rankingLayout, rankingOthersImage, rankingText);
    }
    // Only ids from R reach here, and they resolve to names such as
    // "com.lanretix.android.UtaPass:id/linear_playlist_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
