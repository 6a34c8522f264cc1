/*
 * Binds an AddTracksToPlaylistViewHolder to its item view: the constructor looks up each required
 * child view by resource ID and stores it in the holder's fields, routes debounced clicks on the
 * content layout to the holder's onClickCard, and reads two dimension resources into pixel fields.
 * unbind reverses the view and listener wiring and can run only once per binding, since it clears
 * the stored target before releasing anything.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.addtrackstoplaylist.viewholder;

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
import com.lanretix.android.UtaPass.view.playingindicator.PlaylistPlayButton;

public class AddTracksToPlaylistViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the binding as cleared.
   */
  private AddTracksToPlaylistViewHolder target;

  /**
   * Keeps the clickable content layout so unbind can detach its listener without looking the view
   * up again.
   */
  private View view7f0902cc;

  @UiThread
  public AddTracksToPlaylistViewHolder_ViewBinding(
      final AddTracksToPlaylistViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the ID is absent from source, using the quoted description to
    // name the field that could not be bound.
    target.playlistImage = Utils.findRequiredViewAsType(source, R.id.item_playlist_card_image, "field 'playlistImage'", ImageView.class);
    target.cardView = Utils.findRequiredView(source, R.id.item_playlist_cardview, "field 'cardView'");
    target.playlistTitle = Utils.findRequiredViewAsType(source, R.id.item_playlist_card_title, "field 'playlistTitle'", TextView.class);
    target.likeCount = Utils.findRequiredViewAsType(source, R.id.item_playlist_card_like_count, "field 'likeCount'", TextView.class);
    target.likeLayout = Utils.findRequiredViewAsType(source, R.id.item_playlist_card_like_layout, "field 'likeLayout'", LinearLayout.class);
    target.likeImage = Utils.findRequiredViewAsType(source, R.id.item_playlist_card_like_image, "field 'likeImage'", ImageView.class);
    target.playButton = Utils.findRequiredViewAsType(source, R.id.item_playlist_card_play, "field 'playButton'", PlaylistPlayButton.class);
    // The content layout is bound only for its click handler, so its description names the method
    // rather than a field.
    view = Utils.findRequiredView(source, R.id.item_playlist_content_layout, "method 'onClickCard'");
    view7f0902cc = view;
    ((View) view)
        .setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickCard();
          }
        });

    // Resources come from the source view's context, so the pixel sizes follow that context's
    // screen density.
    Resources res =source.getContext().getResources();
    // getDimensionPixelSize rounds the dimension to whole pixels, giving at least 1 for any
    // non-zero value.
    target.listLayoutPadding = res.getDimensionPixelSize(R.dimen.list_layout_padding);
    target.listItemPadding = res.getDimensionPixelSize(R.dimen.list_item_padding);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTracksToPlaylistViewHolder target = this.target;
    // A second unbind call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the two padding values are plain ints and stay set.
    target.playlistImage = null;
    target.cardView = null;
    target.playlistTitle = null;
    target.likeCount = null;
    target.likeLayout = null;
    target.likeImage = null;
    target.playButton = null;

    // Detaching the listener drops the anonymous listener's reference to the target.
    view7f0902cc.setOnClickListener(null);
    view7f0902cc = null;
  }
}
