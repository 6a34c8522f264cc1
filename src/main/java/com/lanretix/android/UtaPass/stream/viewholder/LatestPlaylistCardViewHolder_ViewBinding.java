/*
 * Wires LatestPlaylistCardViewHolder to its layout. The constructor assigns the title, like icon,
 * like count, cover and background views from source, and sets a debounced listener on the content
 * layout that calls onClickRootLayout. unbind nulls those five fields, removes the listener and
 * clears target, so calling it twice throws IllegalStateException.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class LatestPlaylistCardViewHolder_ViewBinding implements Unbinder {
  private LatestPlaylistCardViewHolder target;

  /**
   * Kept only so that unbind can remove the click listener from the content layout.
   */
  private View contentLayoutView;

  @UiThread
  public LatestPlaylistCardViewHolder_ViewBinding(final LatestPlaylistCardViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.item_playlist_card_title, "field 'title'", TextView.class);
    target.likeImage = Utils.findRequiredViewAsType(source, R.id.item_playlist_card_like_image, "field 'likeImage'", ImageView.class);
    target.likeCount = Utils.findRequiredViewAsType(source, R.id.item_playlist_card_like_count, "field 'likeCount'", TextView.class);
    target.albumImage = Utils.findRequiredViewAsType(source, R.id.item_playlist_card_image, "field 'albumImage'", ImageView.class);
    target.backgroundImage = Utils.findRequiredViewAsType(source, R.id.item_playlist_card_background, "field 'backgroundImage'", ImageView.class);
    // The click target is looked up on its own because the holder has no field for it; it is
    // needed only for the listener.
    view = Utils.findRequiredView(source, R.id.item_playlist_content_layout, "method 'onClickRootLayout'");
    contentLayoutView = view;
    // The debouncing listener lets only the first tap of a rapid series reach onClickRootLayout.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRootLayout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LatestPlaylistCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.likeImage = null;
    target.likeCount = null;
    target.albumImage = null;
    target.backgroundImage = null;

    contentLayoutView.setOnClickListener(null);
    contentLayoutView = null;
  }
}
