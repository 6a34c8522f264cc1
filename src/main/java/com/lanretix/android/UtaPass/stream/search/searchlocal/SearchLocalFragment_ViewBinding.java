/*
 * ButterKnife binding for SearchLocalFragment: the constructor fills the fragment's recyclerView
 * and emptyStateLayout fields from views found in source, and unbind() nulls both fields and the
 * held target.
 */
package com.lanretix.android.UtaPass.stream.search.searchlocal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class SearchLocalFragment_ViewBinding implements Unbinder {
  private SearchLocalFragment target;

  @UiThread
  public SearchLocalFragment_ViewBinding(SearchLocalFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.search_local_inner_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyStateLayout = Utils.findRequiredView(source, R.id.view_no_search_result_layout, "field 'emptyStateLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchLocalFragment target = this.target;
    // A second unbind() fails here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyStateLayout = null;
  }
}
