/*
 * Binds SpotlightListViewHolder's root layout, title view and RecyclerView by id and sets its
 * listLayoutPadding from the fixed list padding dimension. No click handlers are bound here, and
 * unbind only nulls the three view fields and refuses a second call.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class SpotlightListViewHolder_ViewBinding implements Unbinder {
  private SpotlightListViewHolder target;

  @UiThread
  public SpotlightListViewHolder_ViewBinding(SpotlightListViewHolder target, View source) {
    this.target = target;

    target.listRootLayout = Utils.findRequiredViewAsType(source, R.id.item_list_root_layout, "field 'listRootLayout'", LinearLayout.class);
    // The title view is kept as a plain View, so it is found without any type check.
    target.titleLayout = Utils.findRequiredView(source, R.id.item_list_info_title_view, "field 'titleLayout'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.item_stream_list, "field 'recyclerView'", RecyclerView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // Uses list_layout_padding_fixed rather than list_layout_padding, rounded to whole pixels.
    target.listLayoutPadding = res.getDimensionPixelSize(R.dimen.list_layout_padding_fixed);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpotlightListViewHolder target = this.target;
    // A cleared target marks the binding as already released.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.listRootLayout = null;
    target.titleLayout = null;
    target.recyclerView = null;
  }
}
