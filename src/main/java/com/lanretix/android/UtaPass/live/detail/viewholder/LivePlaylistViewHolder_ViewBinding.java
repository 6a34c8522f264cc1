/*
 * Binds the subtitle and nested list views of LivePlaylistViewHolder and resolves its spacing
 * dimension from the item's resources. unbind clears only the two view fields; paddingWidth is a
 * plain int and keeps its value.
 */
package com.lanretix.android.UtaPass.live.detail.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class LivePlaylistViewHolder_ViewBinding implements Unbinder {
  private LivePlaylistViewHolder target;

  @UiThread
  public LivePlaylistViewHolder_ViewBinding(LivePlaylistViewHolder target, View source) {
    this.target = target;

    target.subTitle = Utils.findRequiredViewAsType(source, R.id.view_live_subtitle, "field 'subTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.item_live_playlist_list, "field 'recyclerView'", RecyclerView.class);
    Context context = source.getContext();
    // getDimensionPixelSize rounds the dimension to whole pixels and gives at least 1 for any
    // non-zero size.
    target.paddingWidth = context.getResources().getDimensionPixelSize(R.dimen.live_detail_margin);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePlaylistViewHolder target = this.target;
    // A second unbind fails here because the first one cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subTitle = null;
    target.recyclerView = null;
  }
}
