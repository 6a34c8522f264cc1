/*
 * Binds a LocalPlaylistCardViewHolder to its card. The title, card, album image and like layout go
 * into the holder's fields. A content layout is looked up only to send its debounced clicks to
 * onClickImage, and two padding dimensions are read in pixels. unbind, allowed once, nulls the
 * four view fields and detaches that click listener.
 */
package com.lanretix.android.UtaPass.playlist.viewholder;

import android.content.Context;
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

public class LocalPlaylistCardViewHolder_ViewBinding implements Unbinder {
  private LocalPlaylistCardViewHolder target;

  private View view7f0a0359;

  @UiThread
  public LocalPlaylistCardViewHolder_ViewBinding(final LocalPlaylistCardViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.item_playlist_card_title, "field 'title'", TextView.class);
    // Stored without a cast, so any view type at this id is accepted.
    target.cardView = Utils.findRequiredView(source, R.id.item_playlist_cardview, "field 'cardView'");
    target.albumImage = Utils.findRequiredViewAsType(source, R.id.item_playlist_card_image, "field 'albumImage'", ImageView.class);
    target.likeLayout = Utils.findRequiredViewAsType(source, R.id.item_playlist_card_like_layout, "field 'likeLayout'", LinearLayout.class);
    // This view has no holder field. The binding's own reference is the only handle kept to it,
    // and unbind needs it to clear the listener.
    view7f0a0359 = Utils.findRequiredView(source, R.id.item_playlist_content_layout, "method 'onClickImage'");
    view7f0a0359.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImage();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    target.listLayoutPadding = res.getDimensionPixelSize(R.dimen.detail_list_layout_padding);
    // Both paddings are set only here; unbind leaves these ints unchanged.
    target.listItemPadding = res.getDimensionPixelSize(R.dimen.detail_list_item_padding);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalPlaylistCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.cardView = null;
    target.albumImage = null;
    target.likeLayout = null;

    view7f0a0359.setOnClickListener(null);
    view7f0a0359 = null;
  }
}
