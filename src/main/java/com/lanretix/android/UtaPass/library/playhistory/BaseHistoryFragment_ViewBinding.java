package com.lanretix.android.UtaPass.library.playhistory;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

/**
 * Stands in for the ButterKnife-generated binding of BaseHistoryFragment: binds its one
 * {@code @BindView} field, the history list, and unbind clears it. The subclass bindings
 * (HistoryPlaylistFragment_ViewBinding, HistorySongFragment_ViewBinding) extend it.
 */
public class BaseHistoryFragment_ViewBinding implements Unbinder {
  private BaseHistoryFragment target;

  @UiThread
  public BaseHistoryFragment_ViewBinding(BaseHistoryFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.play_history_inner_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
