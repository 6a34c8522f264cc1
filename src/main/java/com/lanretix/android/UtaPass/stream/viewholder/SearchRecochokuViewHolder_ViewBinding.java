/*
 * Binds the search result row: the title, subtitle and image views go into the holder's fields,
 * and clicks on the root layout call clickItem through a debouncing listener. unbind nulls these
 * references, removes the listener and throws if called twice.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class SearchRecochokuViewHolder_ViewBinding implements Unbinder {
  private SearchRecochokuViewHolder target;

  private View itemPlaylistLinearRootLayout;

  @UiThread
  public SearchRecochokuViewHolder_ViewBinding(final SearchRecochokuViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class throws IllegalStateException, and its message names
    // the quoted field or method.
    target.title = Utils.findRequiredViewAsType(source, R.id.item_playlist_linear_title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.item_playlist_linear_subtitle, "field 'subTitle'", TextView.class);
    target.playlistImage = Utils.findRequiredViewAsType(source, R.id.item_playlist_linear_image, "field 'playlistImage'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.item_playlist_linear_root_layout, "method 'clickItem'");
    itemPlaylistLinearRootLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickItem();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    SearchRecochokuViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind call throw.
    this.target = null;

    target.title = null;
    target.subTitle = null;
    target.playlistImage = null;

    // The anonymous listener captures the holder, so it is removed before the view reference is
    // dropped.
    itemPlaylistLinearRootLayout.setOnClickListener(null);
    itemPlaylistLinearRootLayout = null;
  }
}
