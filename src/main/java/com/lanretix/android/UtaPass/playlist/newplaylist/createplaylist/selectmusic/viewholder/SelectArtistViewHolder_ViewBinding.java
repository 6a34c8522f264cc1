/*
 * Connects a SelectArtistViewHolder to the views of one list row. The constructor fills five
 * holder fields by id and attaches two listeners: the add icon calls onClickSelectIcon, and the
 * row container calls onClickLayout. Both clickable views are remembered here so that unbind,
 * which may run once only, can detach them after nulling the holder's fields.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.viewholder;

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

public class SelectArtistViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null value is what the double-unbind check relies on.
   */
  private SelectArtistViewHolder target;

  private View addIconView;

  private View layoutView;

  @UiThread
  public SelectArtistViewHolder_ViewBinding(final SelectArtistViewHolder target, View source) {
    this.target = target;

    // Throws if the id is absent from source or the view is not an ImageView, and the quoted text
    // names the field in the error message.
    target.albumCover = Utils.findRequiredViewAsType(source, R.id.item_select_music_album_icon, "field 'albumCover'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.item_select_music_add_icon, "field 'addIcon' and method 'onClickSelectIcon'");
    target.addIcon = Utils.castView(view, R.id.item_select_music_add_icon, "field 'addIcon'", ImageView.class);
    addIconView = view;
    // Debounced, so repeated taps arriving before the previous click is handled are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectIcon();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.item_select_music_title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.item_select_music_subtitle, "field 'subTitle'", TextView.class);
    target.nextLayout = Utils.findRequiredViewAsType(source, R.id.item_select_music_next_layout, "field 'nextLayout'", LinearLayout.class);
    // Only the click matters for the row container, so no holder field receives it.
    view = Utils.findRequiredView(source, R.id.item_select_music_layout, "method 'onClickLayout'");
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLayout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectArtistViewHolder target = this.target;
    // A second unbind stops here, before the nulled view fields below could be used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.albumCover = null;
    target.addIcon = null;
    target.title = null;
    target.subTitle = null;
    target.nextLayout = null;

    // Removing each listener drops its reference to the target, letting the holder be released
    // even if the views live on.
    addIconView.setOnClickListener(null);
    addIconView = null;
    layoutView.setOnClickListener(null);
    layoutView = null;
  }
}
