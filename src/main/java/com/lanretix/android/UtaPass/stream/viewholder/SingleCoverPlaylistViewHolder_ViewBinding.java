/*
 * Connects SingleCoverPlaylistViewHolder's annotated fields to the views in its row. Three
 * required views are looked up and assigned, and the title info view gets a debounced click that
 * calls onClickTitle. listLayoutPadding is read from resources in pixels. unbind clears the view
 * fields and the listener, and it throws if called a second time.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class SingleCoverPlaylistViewHolder_ViewBinding implements Unbinder {
  private SingleCoverPlaylistViewHolder target;

  /**
   * Title info view holding the click listener, kept so unbind can remove it.
   */
  private View view7f0a06d3;

  @UiThread
  public SingleCoverPlaylistViewHolder_ViewBinding(final SingleCoverPlaylistViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.listRootLayout = Utils.findRequiredViewAsType(source, R.id.item_list_root_layout, "field 'listRootLayout'", LinearLayout.class);
    target.listTitle = Utils.findRequiredViewAsType(source, R.id.item_list_title, "field 'listTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.item_stream_list, "field 'recyclerView'", RecyclerView.class);
    // This view is looked up without a type check, because only its listener is needed and it is
    // not stored on the holder.
    view = Utils.findRequiredView(source, R.id.item_list_info_title_view, "method 'onClickTitle'");
    view7f0a06d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTitle();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize rounds the dimension to whole pixels, giving at least 1 for a nonzero
    // size.
    target.listLayoutPadding = res.getDimensionPixelSize(R.dimen.list_layout_padding);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleCoverPlaylistViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // listLayoutPadding is an int and is left as it is; only view references are cleared.
    target.listRootLayout = null;
    target.listTitle = null;
    target.recyclerView = null;

    view7f0a06d3.setOnClickListener(null);
    view7f0a06d3 = null;
  }
}
