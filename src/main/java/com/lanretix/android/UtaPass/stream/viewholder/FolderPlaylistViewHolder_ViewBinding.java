/*
 * Wires FolderPlaylistViewHolder to its layout. The constructor assigns the three view fields from
 * source, sets a debounced click listener on the title info view that calls onClickTitle, and
 * reads list_layout_padding in pixels. unbind reverses this by nulling the view fields and
 * removing the listener, and it throws if called a second time.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.content.Context;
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

public class FolderPlaylistViewHolder_ViewBinding implements Unbinder {
  private FolderPlaylistViewHolder target;

  /**
   * Kept only so that unbind can remove the click listener it set.
   */
  private View titleView;

  @UiThread
  public FolderPlaylistViewHolder_ViewBinding(final FolderPlaylistViewHolder target, View source) {
    this.target = target;

    View view;
    target.listRootLayout = Utils.findRequiredViewAsType(source, R.id.item_list_root_layout, "field 'listRootLayout'", LinearLayout.class);
    target.listTitle = Utils.findRequiredViewAsType(source, R.id.item_list_title, "field 'listTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.item_stream_list, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.item_list_info_title_view, "method 'onClickTitle'");
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTitle();
      }
    });
    Context context = source.getContext();
    // getDimensionPixelSize turns the dimension into a whole number of pixels for the item
    // decoration.
    target.listLayoutPadding = context.getResources().getDimensionPixelSize(R.dimen.list_layout_padding);
  }

  @Override
  @CallSuper
  public void unbind() {
    FolderPlaylistViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listRootLayout = null;
    target.listTitle = null;
    target.recyclerView = null;

    titleView.setOnClickListener(null);
    titleView = null;
  }
}
