/*
 * Binds RankingFolderPlaylistCardViewHolder's eight view fields and attaches a debounced click
 * listener on the content layout that calls onClickImage. unbind releases the same fields and the
 * listener, and calling it twice throws.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class RankingFolderPlaylistCardViewHolder_ViewBinding implements Unbinder {
  private RankingFolderPlaylistCardViewHolder target;

  /**
   * Only the clicked container is kept here; the other views are held by the target's fields.
   */
  private View itemPlaylistContentLayout;

  @UiThread
  public RankingFolderPlaylistCardViewHolder_ViewBinding(final RankingFolderPlaylistCardViewHolder target,
      View source) {
    this.target = target;

    // These are required lookups: a missing id or a wrong view class throws during construction,
    // with the quoted field name in the message.
    target.albumImage = Utils.findRequiredViewAsType(source, R.id.item_playlist_card_image, "field 'albumImage'", ImageView.class);
    target.rankLayout = Utils.findRequiredViewAsType(source, R.id.ranking_layout, "field 'rankLayout'", RelativeLayout.class);
    target.rankImage = Utils.findRequiredViewAsType(source, R.id.ranking_image, "field 'rankImage'", ImageView.class);
    target.rankOthersImage = Utils.findRequiredViewAsType(source, R.id.ranking_others_image, "field 'rankOthersImage'", ImageView.class);
    target.rankText = Utils.findRequiredViewAsType(source, R.id.ranking_text, "field 'rankText'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_playlist_card_title, "field 'title'", TextView.class);
    target.likeImage = Utils.findRequiredViewAsType(source, R.id.item_playlist_card_like_image, "field 'likeImage'", ImageView.class);
    target.likeCount = Utils.findRequiredViewAsType(source, R.id.item_playlist_card_like_count, "field 'likeCount'", TextView.class);
    View view;
    // The click target is the whole content layout, not one of the fields bound above.
    view = Utils.findRequiredView(source, R.id.item_playlist_content_layout, "method 'onClickImage'");
    itemPlaylistContentLayout = view;
    // The debouncing listener filters rapid repeat taps before calling onClickImage.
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
    RankingFolderPlaylistCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind hits the check above and throws.
    this.target = null;

    target.albumImage = null;
    target.rankLayout = null;
    target.rankImage = null;
    target.rankOthersImage = null;
    target.rankText = null;
    target.title = null;
    target.likeImage = null;
    target.likeCount = null;

    // Detaching the listener stops clicks from reaching a holder whose views are now null.
    itemPlaylistContentLayout.setOnClickListener(null);
    itemPlaylistContentLayout = null;
  }
}
