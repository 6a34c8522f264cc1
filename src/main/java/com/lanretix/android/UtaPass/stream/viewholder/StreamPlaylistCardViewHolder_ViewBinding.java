/*
 * Binds a playlist card holder. Eight required views, among them the card container, the cover and
 * background images, the logo, and the like icon, count and layout, are assigned to its fields. A
 * debounced click on the content layout runs onClickImage, and two detail list paddings are read
 * in pixels. unbind clears the views, detaches the listener and fails if the binding was already
 * released.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class StreamPlaylistCardViewHolder_ViewBinding implements Unbinder {
  private StreamPlaylistCardViewHolder target;

  /**
   * Content layout with the click listener, needed in unbind to remove it.
   */
  private View view7f0a06e4;

  @UiThread
  public StreamPlaylistCardViewHolder_ViewBinding(final StreamPlaylistCardViewHolder target,
      View source) {
    this.target = target;

    View view;
    // cardView is found as a plain View with no cast, while the other lookups also check the class
    // and throw on a mismatch or a missing id.
    target.cardView = Utils.findRequiredView(source, R.id.cardView, "field 'cardView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.item_playlist_card_title, "field 'title'", TextView.class);
    target.albumImage = Utils.findRequiredViewAsType(source, R.id.item_playlist_card_image, "field 'albumImage'", ImageView.class);
    target.utapassLogo = Utils.findRequiredViewAsType(source, R.id.item_playlist_logo, "field 'utapassLogo'", ImageView.class);
    target.albumBackgroundImage = Utils.findRequiredViewAsType(source, R.id.item_playlist_card_background, "field 'albumBackgroundImage'", ImageView.class);
    target.likeImage = Utils.findRequiredViewAsType(source, R.id.item_playlist_card_like_image, "field 'likeImage'", ImageView.class);
    target.likeCount = Utils.findRequiredViewAsType(source, R.id.item_playlist_card_like_count, "field 'likeCount'", TextView.class);
    target.likeLayout = Utils.findRequiredViewAsType(source, R.id.item_playlist_card_like_layout, "field 'likeLayout'", LinearLayout.class);
    // The content layout is looked up only for its listener and is not stored on the holder.
    view = Utils.findRequiredView(source, R.id.item_playlist_content_layout, "method 'onClickImage'");
    view7f0a06e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImage();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // Both paddings are resolved once here through the source view's context and rounded to
    // pixels. They are ints and stay on the holder after unbind.
    target.listLayoutPadding = res.getDimensionPixelSize(R.dimen.detail_list_layout_padding);
    target.listItemPadding = res.getDimensionPixelSize(R.dimen.detail_list_item_padding);
  }

  @Override
  @CallSuper
  public void unbind() {
    StreamPlaylistCardViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.cardView = null;
    target.title = null;
    target.albumImage = null;
    target.utapassLogo = null;
    target.albumBackgroundImage = null;
    target.likeImage = null;
    target.likeCount = null;
    target.likeLayout = null;

    // Removing the listener ends its hold on target, and it has to happen before view7f0a06e4 is
    // nulled.
    view7f0a06e4.setOnClickListener(null);
    view7f0a06e4 = null;
  }
}
