/*
 * Binds the three views SearchStreamDetailFragment needs from its inflated layout into the
 * fragment's fields, and clears them again in unbind().
 */
package com.lanretix.android.UtaPass.stream.search.serachstream;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class SearchStreamDetailFragment_ViewBinding implements Unbinder {
  private SearchStreamDetailFragment target;

  @UiThread
  public SearchStreamDetailFragment_ViewBinding(SearchStreamDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception quoting the given field description if the id is absent or
    // the view has another type, so the layout must contain all three views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.search_stream_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.search_stream_toolbar, "field 'toolbar'", Toolbar.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.search_stream_layout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchStreamDetailFragment target = this.target;
    // Clearing target before the fields makes a second unbind() throw instead of silently running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.rootLayout = null;
  }
}
