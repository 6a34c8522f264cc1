/*
 * Attaches a debounced click listener to the item_detail_show_more view that calls the holder's
 * onClickShowMore, and removes it again in unbind.
 */
package com.lanretix.android.UtaPass.detail.viewholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class ShowMoreViewHolder_ViewBinding implements Unbinder {
  private ShowMoreViewHolder target;

  private View showMoreView;

  @UiThread
  public ShowMoreViewHolder_ViewBinding(final ShowMoreViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the view is missing, naming onClickShowMore in its message.
    view = Utils.findRequiredView(source, R.id.item_detail_show_more, "method 'onClickShowMore'");
    showMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShowMore();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    showMoreView.setOnClickListener(null);
    showMoreView = null;
  }
}
