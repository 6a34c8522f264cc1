/*
 * Wires SearchLocalDetailFragment's four view fields to views found by id under a source view, and
 * clears them again on unbind. The constructor fills the fields, and unbind() nulls them and drops
 * the target so the fragment no longer holds the views.
 */
package com.lanretix.android.UtaPass.stream.search.searchlocal.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class SearchLocalDetailFragment_ViewBinding implements Unbinder {
  private SearchLocalDetailFragment target;

  @UiThread
  public SearchLocalDetailFragment_ViewBinding(SearchLocalDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, so a layout
    // missing any of these ids breaks binding rather than leaving a null field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.search_local_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.search_local_toolbar, "field 'toolbar'", Toolbar.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.search_local_layout, "field 'rootLayout'", LinearLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchLocalDetailFragment target = this.target;
    // Clearing target first makes a second unbind() call throw, so bindings are released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.rootLayout = null;
    target.loadingLayout = null;
  }
}
