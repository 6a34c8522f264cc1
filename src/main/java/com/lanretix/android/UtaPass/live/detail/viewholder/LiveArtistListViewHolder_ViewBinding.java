/*
 * Assigns the lineup holder's subtitle and recycler view, and reads the live_detail_margin
 * dimension into paddingWidth. unbind clears only the two view fields.
 */
package com.lanretix.android.UtaPass.live.detail.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class LiveArtistListViewHolder_ViewBinding implements Unbinder {
  private LiveArtistListViewHolder target;

  @UiThread
  public LiveArtistListViewHolder_ViewBinding(LiveArtistListViewHolder target, View source) {
    this.target = target;

    target.subTitle = Utils.findRequiredViewAsType(source, R.id.view_live_subtitle, "field 'subTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.item_live_artist_list, "field 'recyclerView'", RecyclerView.class);
    // getDimensionPixelSize turns the dimension into a whole pixel count for the spacing
    // decoration.
    target.paddingWidth = source.getContext().getResources().getDimensionPixelSize(R.dimen.live_detail_margin);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveArtistListViewHolder target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subTitle = null;
    target.recyclerView = null;
  }
}
