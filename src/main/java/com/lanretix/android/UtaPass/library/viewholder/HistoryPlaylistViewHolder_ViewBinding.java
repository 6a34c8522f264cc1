/*
 * Connects HistoryPlaylistViewHolder's view fields and its item click to the row layout, and
 * undoes that on unbind. The constructor looks up six fields and the content layout by id; unbind
 * clears them and can succeed only once per binding.
 */
package com.lanretix.android.UtaPass.library.viewholder;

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
import com.lanretix.android.UtaPass.view.playingindicator.PlaylistPlayButton;

public class HistoryPlaylistViewHolder_ViewBinding implements Unbinder {
  private HistoryPlaylistViewHolder target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View itemContentLayout;

  @UiThread
  public HistoryPlaylistViewHolder_ViewBinding(final HistoryPlaylistViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once if the id is absent or the view has another type, so a
    // layout mismatch shows up at bind time rather than as a later null.
    target.title = Utils.findRequiredViewAsType(source, R.id.item_playlist_card_title, "field 'title'", TextView.class);
    target.albumImage = Utils.findRequiredViewAsType(source, R.id.item_playlist_card_image, "field 'albumImage'", ImageView.class);
    target.likeImage = Utils.findRequiredViewAsType(source, R.id.item_playlist_card_like_image, "field 'likeImage'", ImageView.class);
    target.likeCount = Utils.findRequiredViewAsType(source, R.id.item_playlist_card_like_count, "field 'likeCount'", TextView.class);
    target.likeLayout = Utils.findRequiredViewAsType(source, R.id.item_playlist_card_like_layout, "field 'likeLayout'", LinearLayout.class);
    target.playButton = Utils.findRequiredViewAsType(source, R.id.item_playlist_card_play, "field 'playButton'", PlaylistPlayButton.class);
    view = Utils.findRequiredView(source, R.id.item_playlist_content_layout, "method 'onClickItem'");
    itemContentLayout = view;
    // The debouncing listener filters rapid repeat taps, so a quick double tap does not call
    // onClickItem twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickItem();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryPlaylistViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.albumImage = null;
    target.likeImage = null;
    target.likeCount = null;
    target.likeLayout = null;
    target.playButton = null;

    // Removing the listener drops the layout's reference to the holder held by the anonymous
    // listener.
    itemContentLayout.setOnClickListener(null);
    itemContentLayout = null;
  }
}
