/*
 * Binds a single-cover playlist card's views to its holder. The constructor looks up five required
 * views by id and stores them in the holder's fields, then gives the content layout a debounced
 * click that calls onClickImage. unbind reverses this by nulling the fields and removing the
 * listener, and it works only once per binding.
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

public class SingleCoverPlaylistCardViewHolder_ViewBinding implements Unbinder {
  private SingleCoverPlaylistCardViewHolder target;

  /**
   * Content layout that carries the click listener, kept so unbind can detach the listener from
   * that same view.
   */
  private View view7f0a06e4;

  @UiThread
  public SingleCoverPlaylistCardViewHolder_ViewBinding(
      final SingleCoverPlaylistCardViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.albumImage = Utils.findRequiredViewAsType(source, R.id.item_playlist_card_image, "field 'albumImage'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_playlist_card_title, "field 'title'", TextView.class);
    target.likeImage = Utils.findRequiredViewAsType(source, R.id.item_playlist_card_like_image, "field 'likeImage'", ImageView.class);
    target.likeCount = Utils.findRequiredViewAsType(source, R.id.item_playlist_card_like_count, "field 'likeCount'", TextView.class);

    target.backgroundImage = Utils.findRequiredViewAsType(source, R.id.item_playlist_card_background, "field 'backgroundImage'", ImageView.class);

    view = Utils.findRequiredView(source, R.id.item_playlist_content_layout, "method 'onClickImage'");
    view7f0a06e4 = view;
    // The debounced listener swallows rapid repeat taps, so onClickImage fires once for a burst of
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and then cleared, so a second unbind fails fast with the
    // exception below instead of nulling fields again.
    SingleCoverPlaylistCardViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.albumImage = null;
    target.title = null;
    target.likeImage = null;
    target.likeCount = null;

    target.backgroundImage = null;

    // Detaching the listener drops the anonymous class's reference to target, so the holder is no
    // longer reachable through the view.
    view7f0a06e4.setOnClickListener(null);
    view7f0a06e4 = null;
  }
}
