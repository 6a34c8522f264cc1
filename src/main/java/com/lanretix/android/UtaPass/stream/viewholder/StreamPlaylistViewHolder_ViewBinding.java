/*
 * Binds StreamPlaylistViewHolder's title view and RecyclerView by id and reads the list item
 * padding from resources into streamItemPadding. Nothing is made clickable here; unbind nulls both
 * views and throws if the binding was already cleared.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class StreamPlaylistViewHolder_ViewBinding implements Unbinder {
  private StreamPlaylistViewHolder target;

  @UiThread
  public StreamPlaylistViewHolder_ViewBinding(StreamPlaylistViewHolder target, View source) {
    this.target = target;

    // The title view is kept as a plain View with no type check, whereas the list must be a
    // RecyclerView or the lookup throws.
    target.titleLayout = Utils.findRequiredView(source, R.id.item_list_info_title_view, "field 'titleLayout'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.item_stream_list, "field 'recyclerView'", RecyclerView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // Pixel size of list_item_padding, resolved through the source view's context.
    target.streamItemPadding = res.getDimensionPixelSize(R.dimen.list_item_padding);
  }

  @Override
  @CallSuper
  public void unbind() {
    StreamPlaylistViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.titleLayout = null;
    target.recyclerView = null;
  }
}
