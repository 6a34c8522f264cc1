/*
 * Connects a SelectPlaylistViewHolder to one row's views by looking up five child views by id.
 * Taps on the add icon call onClickSelectIcon, and taps on the whole row call onClickLayout. The
 * clickable views are held here until unbind, which nulls the holder's fields, detaches both
 * listeners and refuses to run a second time.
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

public class SelectPlaylistViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the null check in unbind depends on this.
   */
  private SelectPlaylistViewHolder target;

  private View addIconView;

  private View layoutView;

  @UiThread
  public SelectPlaylistViewHolder_ViewBinding(final SelectPlaylistViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes this throw, and the quoted field name appears
    // in the error.
    target.albumCover = Utils.findRequiredViewAsType(source, R.id.item_select_music_album_icon, "field 'albumCover'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.item_select_music_add_icon, "field 'addIcon' and method 'onClickSelectIcon'");
    target.addIcon = Utils.castView(view, R.id.item_select_music_add_icon, "field 'addIcon'", ImageView.class);
    addIconView = view;
    // Drops clicks that arrive before the last one was handled, so rapid taps do not call
    // onClickSelectIcon repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectIcon();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.item_select_music_title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.item_select_music_subtitle, "field 'subTitle'", TextView.class);
    target.nextLayout = Utils.findRequiredViewAsType(source, R.id.item_select_music_next_layout, "field 'nextLayout'", LinearLayout.class);
    // Only the click listener needs the row container, so it is stored in layoutView and not in
    // the holder.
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
    SelectPlaylistViewHolder target = this.target;
    // A repeated unbind throws here instead of touching the already nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.albumCover = null;
    target.addIcon = null;
    target.title = null;
    target.subTitle = null;
    target.nextLayout = null;

    // Detaching the listeners removes their captured reference to the holder.
    addIconView.setOnClickListener(null);
    addIconView = null;
    layoutView.setOnClickListener(null);
    layoutView = null;
  }
}
