/*
 * Binds RankingFolderPlaylistViewHolder's root layout, title and inner list, routes header clicks
 * to onClickTitle, and loads the list_layout_padding dimension in pixels into listLayoutPadding.
 * unbind clears the view fields and the listener but leaves the int dimension as it is.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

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

public class RankingFolderPlaylistViewHolder_ViewBinding implements Unbinder {
  private RankingFolderPlaylistViewHolder target;

  private View itemListInfoTitleView;

  @UiThread
  public RankingFolderPlaylistViewHolder_ViewBinding(final RankingFolderPlaylistViewHolder target,
      View source) {
    this.target = target;

    target.listRootLayout = Utils.findRequiredViewAsType(source, R.id.item_list_root_layout, "field 'listRootLayout'", LinearLayout.class);
    target.listTitle = Utils.findRequiredViewAsType(source, R.id.item_list_title, "field 'listTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.item_stream_list, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.item_list_info_title_view, "method 'onClickTitle'");
    itemListInfoTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTitle();
      }
    });
    // getDimensionPixelSize converts the dimension to a whole number of pixels for this device.
    target.listLayoutPadding = source.getContext().getResources().getDimensionPixelSize(R.dimen.list_layout_padding);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingFolderPlaylistViewHolder target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listRootLayout = null;
    target.listTitle = null;
    target.recyclerView = null;

    // Removes the header's click listener so it no longer reaches the cleared holder.
    itemListInfoTitleView.setOnClickListener(null);
    itemListInfoTitleView = null;
  }
}
