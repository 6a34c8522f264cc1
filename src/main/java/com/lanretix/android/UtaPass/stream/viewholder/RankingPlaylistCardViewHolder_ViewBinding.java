/*
 * Looks up the ranking playlist card's views in an inflated item layout, stores them in the
 * RankingPlaylistCardViewHolder's fields, and sends taps on the content layout to the holder's
 * onClickRootLayout. The constructor does all binding in one pass. unbind reverses it: it nulls
 * each view field, detaches the listener and drops the stored holder, so calling it a second time
 * throws.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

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

public class RankingPlaylistCardViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null, which is how a repeated unbind is detected.
   */
  private RankingPlaylistCardViewHolder target;

  /**
   * Kept only so unbind can remove the listener, because the anonymous listener holds a reference
   * to the holder.
   */
  private View contentLayoutClickView;

  @UiThread
  public RankingPlaylistCardViewHolder_ViewBinding(final RankingPlaylistCardViewHolder target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is not in the layout or the view is not of the given
    // class; the quoted text names the field in that error.
    target.albumImage = Utils.findRequiredViewAsType(source, R.id.item_playlist_card_image, "field 'albumImage'", ImageView.class);
    target.backgroundImage = Utils.findRequiredViewAsType(source, R.id.item_playlist_card_background, "field 'backgroundImage'", ImageView.class);
    target.rankLayout = Utils.findRequiredViewAsType(source, R.id.ranking_layout, "field 'rankLayout'", RelativeLayout.class);
    target.rankImage = Utils.findRequiredViewAsType(source, R.id.ranking_image, "field 'rankImage'", ImageView.class);
    target.rankOthersImage = Utils.findRequiredViewAsType(source, R.id.ranking_others_image, "field 'rankOthersImage'", ImageView.class);
    target.rankText = Utils.findRequiredViewAsType(source, R.id.ranking_text, "field 'rankText'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_playlist_card_title, "field 'title'", TextView.class);
    target.likeLayout = Utils.findRequiredViewAsType(source, R.id.item_playlist_card_like_layout, "field 'likeLayout'", LinearLayout.class);
    target.likeImage = Utils.findRequiredViewAsType(source, R.id.item_playlist_card_like_image, "field 'likeImage'", ImageView.class);
    target.likeCount = Utils.findRequiredViewAsType(source, R.id.item_playlist_card_like_count, "field 'likeCount'", TextView.class);
    target.cardDesc = Utils.findRequiredViewAsType(source, R.id.item_playlist_card_desc, "field 'cardDesc'", LinearLayout.class);
    target.playlistLogo = Utils.findRequiredViewAsType(source, R.id.item_playlist_logo, "field 'playlistLogo'", ImageView.class);
    // The content layout is looked up only for its click handler, so no holder field receives it,
    // and the error text names the method instead.
    view = Utils.findRequiredView(source, R.id.item_playlist_content_layout, "method 'onClickRootLayout'");
    contentLayoutClickView = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeat taps, so a fast double tap
    // normally reaches onClickRootLayout once.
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
    RankingPlaylistCardViewHolder target = this.target;
    // The field is copied to a local first, so a second call finds null and fails fast with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.albumImage = null;
    target.backgroundImage = null;
    target.rankLayout = null;
    target.rankImage = null;
    target.rankOthersImage = null;
    target.rankText = null;
    target.title = null;
    target.likeLayout = null;
    target.likeImage = null;
    target.likeCount = null;
    target.cardDesc = null;
    target.playlistLogo = null;

    // Removing the listener breaks the view's link to the holder through the anonymous listener
    // before the view reference itself is dropped.
    contentLayoutClickView.setOnClickListener(null);
    contentLayoutClickView = null;
  }
}
