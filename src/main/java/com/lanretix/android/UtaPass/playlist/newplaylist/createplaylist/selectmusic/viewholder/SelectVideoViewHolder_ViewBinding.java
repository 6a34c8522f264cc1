/*
 * Connects a SelectVideoViewHolder to one row's views. It fills the five view fields by id, but
 * only the add icon gets a click listener, which forwards to onClickSelectIcon; the row container
 * is stored without one. unbind nulls those fields and removes the one listener, and it may be
 * called only once.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.viewholder;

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

public class SelectVideoViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and its null value is what blocks a second unbind.
   */
  private SelectVideoViewHolder target;

  private View addIconView;

  @UiThread
  public SelectVideoViewHolder_ViewBinding(final SelectVideoViewHolder target, View source) {
    this.target = target;

    // The row container is looked up for the field only, so taps on the row itself trigger nothing
    // from this binding.
    target.layout = Utils.findRequiredViewAsType(source, R.id.item_select_music_layout, "field 'layout'", RelativeLayout.class);
    target.albumCover = Utils.findRequiredViewAsType(source, R.id.item_select_music_album_icon, "field 'albumCover'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.item_select_music_add_icon, "field 'addIcon' and method 'onClickSelectIcon'");
    target.addIcon = Utils.castView(view, R.id.item_select_music_add_icon, "field 'addIcon'", ImageView.class);
    addIconView = view;
    // Debounced, so a second tap arriving before the first is handled does not flip the selection
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectIcon();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.item_select_music_title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.item_select_music_subtitle, "field 'subTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectVideoViewHolder target = this.target;
    // Repeating unbind throws here instead of reaching the nulled addIconView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.albumCover = null;
    target.addIcon = null;
    target.title = null;
    target.subTitle = null;

    // Removing the listener drops its reference to the holder, so the icon view no longer keeps it
    // reachable.
    addIconView.setOnClickListener(null);
    addIconView = null;
  }
}
