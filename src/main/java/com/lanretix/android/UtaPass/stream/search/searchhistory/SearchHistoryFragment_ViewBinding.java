/*
 * Looks up the fragment's empty-history view and its RecyclerView in the inflated layout and
 * writes them into the fragment's fields, then clears those fields again on unbind so the fragment
 * no longer holds the views.
 */
package com.lanretix.android.UtaPass.stream.search.searchhistory;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class SearchHistoryFragment_ViewBinding implements Unbinder {
  private SearchHistoryFragment target;

  @UiThread
  public SearchHistoryFragment_ViewBinding(SearchHistoryFragment target, View source) {
    this.target = target;

    target.noSearchHistoryView = Utils.findRequiredView(source, R.id.no_search_history_root_layout, "field 'noSearchHistoryView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.search_history_recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHistoryFragment target = this.target;
    // A second unbind finds target already null and fails here rather than silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noSearchHistoryView = null;
    target.recyclerView = null;
  }
}
