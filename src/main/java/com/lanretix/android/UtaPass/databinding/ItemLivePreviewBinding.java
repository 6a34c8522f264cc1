/*
 * Binds the item_live_preview layout: a play image, a title, a video thumbnail and a subtitle are
 * found by id under a LinearLayout root, and that root also serves as the video layout. inflate
 * builds the tree and passes its root to bind, and bind can also wrap a tree inflated elsewhere.
 * Any child missing from the tree makes bind throw a NullPointerException naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemLivePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemLivePreviewPlay;

  @NonNull
  public final TextView itemLivePreviewTitle;

  /**
   * Refers to the same LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout itemLivePreviewVideoLayout;

  @NonNull
  public final ImageView itemLivePreviewVideoThumbnail;

  @NonNull
  public final TextView viewLiveSubtitle;

  private ItemLivePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemLivePreviewPlay, @NonNull TextView itemLivePreviewTitle,
      @NonNull LinearLayout itemLivePreviewVideoLayout,
      @NonNull ImageView itemLivePreviewVideoThumbnail, @NonNull TextView viewLiveSubtitle) {
    this.rootView = rootView;
    this.itemLivePreviewPlay = itemLivePreviewPlay;
    this.itemLivePreviewTitle = itemLivePreviewTitle;
    this.itemLivePreviewVideoLayout = itemLivePreviewVideoLayout;
    this.itemLivePreviewVideoThumbnail = itemLivePreviewVideoThumbnail;
    this.viewLiveSubtitle = viewLiveSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLivePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The parent, when given, only informs the root's layout
    // parameters. The addView below attaches only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_live_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivePreviewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.item_live_preview_play;
      ImageView itemLivePreviewPlay = ViewBindings.findChildViewById(rootView, id);
      if (itemLivePreviewPlay == null) {
        break missingId;
      }

      id = R.id.item_live_preview_title;
      TextView itemLivePreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemLivePreviewTitle == null) {
        break missingId;
      }

      // Taken from the root with a cast rather than a lookup, so this step cannot break out. id
      // keeps the title's id until the thumbnail lookup reassigns it.
      LinearLayout itemLivePreviewVideoLayout = (LinearLayout) rootView;

      id = R.id.item_live_preview_video_thumbnail;
      ImageView itemLivePreviewVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (itemLivePreviewVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.view_live_subtitle;
      TextView viewLiveSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveSubtitle == null) {
        break missingId;
      }

      return new ItemLivePreviewBinding((LinearLayout) rootView, itemLivePreviewPlay,
          itemLivePreviewTitle, itemLivePreviewVideoLayout, itemLivePreviewVideoThumbnail,
          viewLiveSubtitle);
    }
    // Only the first missing child in lookup order is reported. With both the thumbnail and the
    // subtitle absent, the message names item_live_preview_video_thumbnail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
