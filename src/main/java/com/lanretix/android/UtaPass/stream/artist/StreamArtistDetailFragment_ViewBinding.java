/*
 * Fills the artist detail fragment's recycler view, toolbar and root layout fields from a source
 * view that the caller supplies, and has no click listeners. unbind nulls those three fields and
 * throws if it is called a second time.
 */
package com.lanretix.android.UtaPass.stream.artist;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public final class StreamArtistDetailFragment_ViewBinding implements Unbinder {
  private StreamArtistDetailFragment target;

  @UiThread
  public StreamArtistDetailFragment_ViewBinding(StreamArtistDetailFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.stream_artist_detail_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.stream_artist_detail_toolbar, "field 'toolbar'", Toolbar.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.stream_artist_detail_layout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StreamArtistDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat call hit the guard above.
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.rootLayout = null;
  }
}
