/*
 * Connects the playlist card layout to LivePlaylistCardViewHolder. The cover image serves as both
 * the cover field and the tap target for onClickImage, and the title, like and play views fill the
 * remaining fields. unbind clears those fields and the cover's listener, and it can run only once.
 */
package com.lanretix.android.UtaPass.live.detail.viewholder;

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

public class LivePlaylistCardViewHolder_ViewBinding implements Unbinder {
  private LivePlaylistCardViewHolder target;

  /**
   * Same view as target.cover, held here so unbind can still detach the listener after it clears
   * the holder's field.
   */
  private View coverView;

  @UiThread
  public LivePlaylistCardViewHolder_ViewBinding(LivePlaylistCardViewHolder target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the method; castView then checks that the view is an
    // ImageView and throws IllegalStateException naming the field if it is not.
    view = Utils.findRequiredView(source, R.id.item_live_playlist_card_image, "field 'cover' and method 'onClickImage'");
    target.cover = Utils.castView(view, R.id.item_live_playlist_card_image, "field 'cover'", ImageView.class);
    coverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImage();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.item_live_playlist_card_title, "field 'title'", TextView.class);
    target.likeIcon = Utils.findRequiredViewAsType(source, R.id.item_live_playlist_card_like_image, "field 'likeIcon'", ImageView.class);
    target.likeCount = Utils.findRequiredViewAsType(source, R.id.item_live_playlist_card_like_count, "field 'likeCount'", TextView.class);
    target.playButton = Utils.findRequiredViewAsType(source, R.id.item_live_playlist_card_play, "field 'playButton'", PlaylistPlayButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePlaylistCardViewHolder target = this.target;
    // Guards against a second unbind, since the first one nulls this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.title = null;
    target.likeIcon = null;
    target.likeCount = null;
    target.playButton = null;

    coverView.setOnClickListener(null);
    coverView = null;
  }
}
