/*
 * Binds an album row in a detail list: title, artist text, cover image and divider go into the
 * view holder's fields. Two click targets are set up: the whole row calls onClickItem and the
 * more-actions area calls onClickMore. unbind reverses both steps and may run only once.
 */
package com.lanretix.android.UtaPass.detail.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class DetailAlbumListViewHolder_ViewBinding implements Unbinder {
  private DetailAlbumListViewHolder target;

  /**
   * Both fields keep the clickable views so unbind can clear their listeners; the holder has no
   * fields of its own for them.
   */
  private View view2131297042;

  private View view2131296864;

  @UiThread
  public DetailAlbumListViewHolder_ViewBinding(final DetailAlbumListViewHolder target, View source) {
    this.target = target;

    View view;
    target.albumName = Utils.findRequiredViewAsType(source, R.id.item_detail_album_title, "field 'albumName'", TextView.class);
    target.artistName = Utils.findRequiredViewAsType(source, R.id.item_detail_album_artist, "field 'artistName'", TextView.class);
    target.trackImage = Utils.findRequiredViewAsType(source, R.id.item_detail_album_image, "field 'trackImage'", ImageView.class);
    // The divider is bound as a plain View, so no type check is made on it.
    target.divider = Utils.findRequiredView(source, R.id.item_detail_album_divider, "field 'divider'");
    view = Utils.findRequiredView(source, R.id.item_detail_album_layout, "method 'onClickItem'");
    view2131297042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItem();
      }
    });
    // A tap on the more area reaches onClickMore through its own listener, separate from the row's
    // onClickItem.
    view = Utils.findRequiredView(source, R.id.view_local_track_action_more_layout, "method 'onClickMore'");
    view2131296864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMore();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailAlbumListViewHolder target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.albumName = null;
    target.artistName = null;
    target.trackImage = null;
    target.divider = null;

    view2131297042.setOnClickListener(null);
    view2131297042 = null;
    view2131296864.setOnClickListener(null);
    view2131296864 = null;
  }
}
