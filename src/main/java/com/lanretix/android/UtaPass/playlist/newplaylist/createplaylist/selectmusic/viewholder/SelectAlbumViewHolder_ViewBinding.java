/*
 * Connects a SelectAlbumViewHolder to the child views of one list row. The constructor looks up
 * six views by id and stores them in the holder's fields. It also attaches click listeners: taps
 * on the add icon go to onClickSelectIcon, and taps on the whole row go to onClickLayout. The two
 * clickable views are also kept in this object so unbind can later detach their listeners. unbind
 * may run only once, and after it the holder's view fields are null.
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

public class SelectAlbumViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks the binding as already cleared.
   */
  private SelectAlbumViewHolder target;

  /**
   * Kept only so unbind can remove this view's listener; the holder's own addIcon field is cleared
   * separately.
   */
  private View addIconView;

  private View layoutView;

  @UiThread
  public SelectAlbumViewHolder_ViewBinding(final SelectAlbumViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source or the view has another type,
    // and the quoted text names the field in that error message.
    target.albumCover = Utils.findRequiredViewAsType(source, R.id.item_select_music_album_icon, "field 'albumCover'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.item_select_music_add_icon, "field 'addIcon' and method 'onClickSelectIcon'");
    target.addIcon = Utils.castView(view, R.id.item_select_music_add_icon, "field 'addIcon'", ImageView.class);
    addIconView = view;
    // The debouncing listener drops further clicks that arrive before the previous one has been
    // handled, so a quick double tap reaches the holder once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectIcon();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.item_select_music_title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.item_select_music_subtitle, "field 'subTitle'", TextView.class);
    target.multiArtist = Utils.findRequiredViewAsType(source, R.id.item_select_music_multi_artist, "field 'multiArtist'", ImageView.class);
    target.nextLayout = Utils.findRequiredViewAsType(source, R.id.item_select_music_next_layout, "field 'nextLayout'", LinearLayout.class);
    // The row container is looked up only to attach its click listener, because the holder has no
    // field for it.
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
    SelectAlbumViewHolder target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on the already nulled view
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.albumCover = null;
    target.addIcon = null;
    target.title = null;
    target.subTitle = null;
    target.multiArtist = null;
    target.nextLayout = null;

    // Clearing the listeners releases the anonymous classes that hold the target, so these views
    // no longer keep the holder reachable.
    addIconView.setOnClickListener(null);
    addIconView = null;
    layoutView.setOnClickListener(null);
    layoutView = null;
  }
}
