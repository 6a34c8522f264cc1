/*
 * Wires a LibraryLocalArtistViewHolder by filling view, layout, artistCover, title and subTitle
 * from the item view. Taps on the artist row go to onClickItem and taps on the more area go to
 * onClickOverFlow. The row layout is looked up once, cast to RelativeLayout for its field and kept
 * for listener removal, while the more area is kept only for its handler. unbind nulls the five
 * fields and both listeners, and it throws once the bindings are already cleared.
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

public class LibraryLocalArtistViewHolder_ViewBinding implements Unbinder {
  private LibraryLocalArtistViewHolder target;

  private View view7f0a0330;

  private View view7f0a07e9;

  @UiThread
  public LibraryLocalArtistViewHolder_ViewBinding(final LibraryLocalArtistViewHolder target,
      View source) {
    this.target = target;

    View view;
    // view is held untyped, so the artist year layout may be any kind of View.
    target.view = Utils.findRequiredView(source, R.id.item_library_local_artist_year_layout, "field 'view'");
    view = Utils.findRequiredView(source, R.id.item_library_local_artist_layout, "field 'layout' and method 'onClickItem'");
    // The row is cast from the view already found, so a non-RelativeLayout fails here, named as
    // field 'layout'.
    target.layout = Utils.castView(view, R.id.item_library_local_artist_layout, "field 'layout'", RelativeLayout.class);
    view7f0a0330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItem();
      }
    });
    target.artistCover = Utils.findRequiredViewAsType(source, R.id.item_library_local_artist_icon, "field 'artistCover'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_library_local_artist_title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.item_library_local_artist_subtitle, "field 'subTitle'", TextView.class);
    // The more area id is the one used by the album and song bindings, so this row's layout must
    // include it as well.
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
    // A local copy lets the holder's fields be cleared even though this.target is nulled first.
    LibraryLocalArtistViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.layout = null;
    target.artistCover = null;
    target.title = null;
    target.subTitle = null;

    // Both listeners are detached so that neither the row nor the more area calls into the holder
    // after unbind.
    view7f0a0330.setOnClickListener(null);
    view7f0a0330 = null;
    view7f0a07e9.setOnClickListener(null);
    view7f0a07e9 = null;
  }
}
