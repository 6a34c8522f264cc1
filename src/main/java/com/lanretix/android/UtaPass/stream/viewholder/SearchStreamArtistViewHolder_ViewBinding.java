/*
 * Binds a search result artist row whose title, subtitle and image are optional, while the root
 * layout is required and sends taps to clickItem. unbind nulls the three fields, detaches the root
 * listener and clears the holder, so a repeat call throws.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public final class SearchStreamArtistViewHolder_ViewBinding implements Unbinder {
  private SearchStreamArtistViewHolder target;

  private View layoutClickView;

  @UiThread
  public SearchStreamArtistViewHolder_ViewBinding(final SearchStreamArtistViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findOptionalViewAsType returns null instead of throwing when the id is absent, so the holder
    // must handle null title, subTitle and artistImage; a view that is present but of the wrong
    // class still fails.
    target.title = Utils.findOptionalViewAsType(source, R.id.itemPlaylistLinearTitle, "field 'title'", TextView.class);
    target.subTitle = Utils.findOptionalViewAsType(source, R.id.itemPlaylistLinearSubtitle, "field 'subTitle'", TextView.class);
    target.artistImage = Utils.findOptionalViewAsType(source, R.id.itemPlaylistCoverImage, "field 'artistImage'", ImageView.class);
    // The root layout is required because the click wiring needs it, so a layout without it throws
    // here.
    view = Utils.findRequiredView(source, R.id.itemPlaylistLinearRootLayout, "method 'clickItem'");
    layoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItem();
      }
    });
  }

  @Override
  public void unbind() {
    SearchStreamArtistViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subTitle = null;
    target.artistImage = null;

    layoutClickView.setOnClickListener(null);
    layoutClickView = null;
  }
}
