/*
 * Binds a ranked playlist card to StreamRankingPlaylistViewHolder. Eleven views are found by id
 * and assigned: the card container, two rank images, rank text and its layout, the cover,
 * background, title, like icon, like count and description area. A debounced click on the content
 * layout calls onClickChannelLayout, and two detail list paddings are read in pixels. unbind nulls
 * every view field and detaches the listener, and calling it after the binding is cleared throws.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class StreamRankingPlaylistViewHolder_ViewBinding implements Unbinder {
  private StreamRankingPlaylistViewHolder target;

  /**
   * Content layout holding the listener, retained so unbind can remove it.
   */
  private View view7f0a06e4;

  @UiThread
  public StreamRankingPlaylistViewHolder_ViewBinding(
      final StreamRankingPlaylistViewHolder target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is absent, and the typed ones
    // also throw if the view's class differs.
    target.cardView = Utils.findRequiredView(source, R.id.cardView, "field 'cardView'");
    target.rankImage = Utils.findRequiredViewAsType(source, R.id.ranking_image, "field 'rankImage'", ImageView.class);
    target.rankOthersImage = Utils.findRequiredViewAsType(source, R.id.ranking_others_image, "field 'rankOthersImage'", ImageView.class);
    target.rankText = Utils.findRequiredViewAsType(source, R.id.ranking_text, "field 'rankText'", TextView.class);
    target.rankingLayout = Utils.findRequiredViewAsType(source, R.id.ranking_layout, "field 'rankingLayout'", RelativeLayout.class);
    target.albumImage = Utils.findRequiredViewAsType(source, R.id.item_playlist_card_image, "field 'albumImage'", ImageView.class);
    target.albumBackgroundImage = Utils.findRequiredViewAsType(source, R.id.item_playlist_card_background, "field 'albumBackgroundImage'", ImageView.class);
    target.playlistTitle = Utils.findRequiredViewAsType(source, R.id.item_playlist_card_title, "field 'playlistTitle'", TextView.class);
    target.likeImage = Utils.findRequiredViewAsType(source, R.id.item_playlist_card_like_image, "field 'likeImage'", ImageView.class);
    target.likeCount = Utils.findRequiredViewAsType(source, R.id.item_playlist_card_like_count, "field 'likeCount'", TextView.class);
    target.cardDesc = Utils.findRequiredViewAsType(source, R.id.item_playlist_card_desc, "field 'cardDesc'", LinearLayout.class);
    // Only the listener is attached to this view; it is not assigned to any holder field.
    view = Utils.findRequiredView(source, R.id.item_playlist_content_layout, "method 'onClickChannelLayout'");
    view7f0a06e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChannelLayout();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // The same two dimensions the playlist card binding reads, rounded to whole pixels.
    target.listLayoutPadding = res.getDimensionPixelSize(R.dimen.detail_list_layout_padding);
    target.listItemPadding = res.getDimensionPixelSize(R.dimen.detail_list_item_padding);
  }

  @Override
  @CallSuper
  public void unbind() {
    StreamRankingPlaylistViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Because target is cleared before the views are nulled, a repeated call fails at the check
    // above.
    this.target = null;

    target.cardView = null;
    target.rankImage = null;
    target.rankOthersImage = null;
    target.rankText = null;
    target.rankingLayout = null;
    target.albumImage = null;
    target.albumBackgroundImage = null;
    target.playlistTitle = null;
    target.likeImage = null;
    target.likeCount = null;
    target.cardDesc = null;

    // Removing the listener breaks the reference from the view back to target.
    view7f0a06e4.setOnClickListener(null);
    view7f0a06e4 = null;
  }
}
