/*
 * Binds the three-cover playlist card. Seven views (the three covers, title, like icon, like count
 * and the PlaylistPlayButton) are looked up by id in the item view and cast into the holder's
 * fields. Clicks on the root layout reach onClickRootLayout through a debouncing listener on the
 * view kept in threeCoverPlaylistRootLayout. unbind runs once, nulling the seven fields and
 * detaching that listener.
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
import com.lanretix.android.UtaPass.view.playingindicator.PlaylistPlayButton;

public class ThreeCoverStreamPlaylistCardViewHolder_ViewBinding implements Unbinder {
  private ThreeCoverStreamPlaylistCardViewHolder target;

  /**
   * Held only so unbind can detach the click listener from the root layout.
   */
  private View threeCoverPlaylistRootLayout;

  @UiThread
  public ThreeCoverStreamPlaylistCardViewHolder_ViewBinding(final ThreeCoverStreamPlaylistCardViewHolder target,
      View source) {
    this.target = target;

    target.cover1 = Utils.findRequiredViewAsType(source, R.id.item_three_cover_playlist_cover_1, "field 'cover1'", ImageView.class);
    target.cover2 = Utils.findRequiredViewAsType(source, R.id.item_three_cover_playlist_cover_2, "field 'cover2'", ImageView.class);
    target.cover3 = Utils.findRequiredViewAsType(source, R.id.item_three_cover_playlist_cover_3, "field 'cover3'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_three_cover_playlist_title, "field 'title'", TextView.class);
    target.likeImage = Utils.findRequiredViewAsType(source, R.id.item_three_cover_playlist_like_image, "field 'likeImage'", ImageView.class);
    target.likeCount = Utils.findRequiredViewAsType(source, R.id.item_three_cover_playlist_like_count, "field 'likeCount'", TextView.class);
    // The view at this id must be a PlaylistPlayButton; any other view class throws
    // IllegalStateException here.
    target.playButton = Utils.findRequiredViewAsType(source, R.id.item_three_cover_playlist_play, "field 'playButton'", PlaylistPlayButton.class);
    View view;
    view = Utils.findRequiredView(source, R.id.item_three_cover_playlist_root_layout, "method 'onClickRootLayout'");
    threeCoverPlaylistRootLayout = view;
    // The listener captures the final target, so the root layout keeps a reference to the holder
    // until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRootLayout();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ThreeCoverStreamPlaylistCardViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover1 = null;
    target.cover2 = null;
    target.cover3 = null;
    target.title = null;
    target.likeImage = null;
    target.likeCount = null;
    target.playButton = null;

    threeCoverPlaylistRootLayout.setOnClickListener(null);
    threeCoverPlaylistRootLayout = null;
  }
}
