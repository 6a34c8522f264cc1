/*
 * Links the card layout's views to the LiveArtistCardViewHolder fields and sends cover taps to
 * onClickAlbumCover. unbind clears these links.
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

public class LiveArtistCardViewHolder_ViewBinding implements Unbinder {
  private LiveArtistCardViewHolder target;

  /**
   * Holds the cover view so that unbind can remove its listener after target.albumCover has been
   * cleared.
   */
  private View albumCoverView;

  @UiThread
  public LiveArtistCardViewHolder_ViewBinding(final LiveArtistCardViewHolder target, View source) {
    this.target = target;

    View view;
    // Fails when the id is absent; the description string names the field and method in the error.
    view = Utils.findRequiredView(source, R.id.item_live_artist_card_image, "field 'albumCover' and method 'onClickAlbumCover'");
    target.albumCover = Utils.castView(view, R.id.item_live_artist_card_image, "field 'albumCover'", ImageView.class);
    albumCoverView = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // released, so fast repeated taps do not start playback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAlbumCover();
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.item_live_artist_card_name, "field 'name'", TextView.class);
    target.playButton = Utils.findRequiredViewAsType(source, R.id.item_live_artist_card_play, "field 'playButton'", PlaylistPlayButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveArtistCardViewHolder target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.albumCover = null;
    target.name = null;
    target.playButton = null;

    albumCoverView.setOnClickListener(null);
    albumCoverView = null;
  }
}
