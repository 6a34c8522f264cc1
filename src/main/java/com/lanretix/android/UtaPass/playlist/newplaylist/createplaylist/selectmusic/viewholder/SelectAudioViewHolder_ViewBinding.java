/*
 * Connects a SelectAudioViewHolder to one row's views. Unlike the other bindings here, both the
 * row container and the add icon call onClickSelectIcon, so a tap anywhere on the row acts like a
 * tap on the icon. The grey-out mask is stored as a plain View with no listener. unbind nulls the
 * six holder fields and detaches both listeners, and it may be called only once.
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

public class SelectAudioViewHolder_ViewBinding implements Unbinder {
  private SelectAudioViewHolder target;

  /**
   * The row container is kept here as well as in target.layout, because unbind nulls the target
   * field before it removes this listener.
   */
  private View layoutView;

  private View addIconView;

  @UiThread
  public SelectAudioViewHolder_ViewBinding(final SelectAudioViewHolder target, View source) {
    this.target = target;

    View view;
    // castView throws if the row container is not a RelativeLayout, and the message then names the
    // field 'layout'.
    view = Utils.findRequiredView(source, R.id.item_select_music_layout, "field 'layout' and method 'onClickSelectIcon'");
    target.layout = Utils.castView(view, R.id.item_select_music_layout, "field 'layout'", RelativeLayout.class);
    layoutView = view;
    // Each accepted click on the row calls the same method as the add icon, so the debouncing is
    // what keeps a quick double tap from reaching it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectIcon();
      }
    });
    target.albumCover = Utils.findRequiredViewAsType(source, R.id.item_select_music_album_icon, "field 'albumCover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.item_select_music_add_icon, "field 'addIcon' and method 'onClickSelectIcon'");
    target.addIcon = Utils.castView(view, R.id.item_select_music_add_icon, "field 'addIcon'", ImageView.class);
    addIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectIcon();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.item_select_music_title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.item_select_music_subtitle, "field 'subTitle'", TextView.class);
    // Bound as a plain View, so no type check or cast is applied to the mask.
    target.grayOutInfoMask = Utils.findRequiredView(source, R.id.item_track_gray_out_info_mask, "field 'grayOutInfoMask'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAudioViewHolder target = this.target;
    // Calling unbind twice fails here instead of reaching the nulled layoutView and addIconView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.albumCover = null;
    target.addIcon = null;
    target.title = null;
    target.subTitle = null;
    target.grayOutInfoMask = null;

    // Both listeners capture the target, so clearing them stops these views from keeping the
    // holder alive.
    layoutView.setOnClickListener(null);
    layoutView = null;
    addIconView.setOnClickListener(null);
    addIconView = null;
  }
}
