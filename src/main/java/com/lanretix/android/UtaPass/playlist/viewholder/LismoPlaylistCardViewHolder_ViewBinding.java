/*
 * Binds a LismoPlaylistCardViewHolder to its card view. It looks up the title, like image, album
 * image and CardView fields, then reads two padding dimensions in pixels. No listeners are set, so
 * unbind only nulls the four view fields, once, and leaves the two int paddings set.
 */
package com.lanretix.android.UtaPass.playlist.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class LismoPlaylistCardViewHolder_ViewBinding implements Unbinder {
  private LismoPlaylistCardViewHolder target;

  @UiThread
  public LismoPlaylistCardViewHolder_ViewBinding(LismoPlaylistCardViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.item_playlist_card_title, "field 'title'", TextView.class);
    target.likeImage = Utils.findRequiredViewAsType(source, R.id.item_playlist_card_like_image, "field 'likeImage'", ImageView.class);
    target.albumImage = Utils.findRequiredViewAsType(source, R.id.item_playlist_card_image, "field 'albumImage'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.item_playlist_cardview, "field 'cardView'", CardView.class);

    // The resources come from the item view's context, so the pixel values follow that view's
    // display density and configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.listLayoutPadding = res.getDimensionPixelSize(R.dimen.detail_list_layout_padding);
    target.listItemPadding = res.getDimensionPixelSize(R.dimen.detail_list_item_padding);
  }

  @Override
  @CallSuper
  public void unbind() {
    LismoPlaylistCardViewHolder target = this.target;
    // A repeated unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.likeImage = null;
    target.albumImage = null;
    target.cardView = null;
  }
}
