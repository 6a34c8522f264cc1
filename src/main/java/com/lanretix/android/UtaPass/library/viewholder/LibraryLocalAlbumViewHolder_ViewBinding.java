/*
 * Wires a LibraryLocalAlbumViewHolder by filling view, layout, albumCover, title and subTitle from
 * the item view. Taps on the album row go to onClickItem and taps on the more area go to
 * onClickOverFlow. The row layout is found once, cast to RelativeLayout for its field and kept so
 * its listener can be removed; the more area has a handler but no field. unbind nulls the five
 * fields and both listeners, and a second call throws.
 */
package com.lanretix.android.UtaPass.library.viewholder;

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

public class LibraryLocalAlbumViewHolder_ViewBinding implements Unbinder {
  private LibraryLocalAlbumViewHolder target;

  private View view7f0a032b;

  private View view7f0a07e9;

  @UiThread
  public LibraryLocalAlbumViewHolder_ViewBinding(final LibraryLocalAlbumViewHolder target,
      View source) {
    this.target = target;

    View view;
    // view is held as a plain View, so the year layout is only required to exist, not to be of any
    // particular type.
    target.view = Utils.findRequiredView(source, R.id.item_library_local_album_year_layout, "field 'view'");
    // If this view is not a RelativeLayout, the cast below fails before any listener is attached
    // to it.
    view = Utils.findRequiredView(source, R.id.item_library_local_album_layout, "field 'layout' and method 'onClickItem'");
    target.layout = Utils.castView(view, R.id.item_library_local_album_layout, "field 'layout'", RelativeLayout.class);
    view7f0a032b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItem();
      }
    });
    target.albumCover = Utils.findRequiredViewAsType(source, R.id.item_library_local_album_icon, "field 'albumCover'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_library_local_album_title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.item_library_local_album_subtitle, "field 'subTitle'", TextView.class);
    // The more area uses the same id as in the artist and song bindings, so each of those item
    // layouts must contain a view with that id.
    view = Utils.findRequiredView(source, R.id.view_local_track_action_more_layout, "method 'onClickOverFlow'");
    view7f0a07e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOverFlow();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LibraryLocalAlbumViewHolder target = this.target;
    // Throwing on a repeat call stops a second pass from dereferencing the listener fields after
    // they have been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.layout = null;
    target.albumCover = null;
    target.title = null;
    target.subTitle = null;

    view7f0a032b.setOnClickListener(null);
    view7f0a032b = null;
    view7f0a07e9.setOnClickListener(null);
    view7f0a07e9 = null;
  }
}
