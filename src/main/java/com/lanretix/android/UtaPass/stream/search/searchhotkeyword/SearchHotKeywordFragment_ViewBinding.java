/*
 * Binds the hot-keyword fragment's empty-state view and RecyclerView from the inflated layout into
 * its fields and nulls them on unbind, releasing the view references.
 */
package com.lanretix.android.UtaPass.stream.search.searchhotkeyword;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class SearchHotKeywordFragment_ViewBinding implements Unbinder {
  private SearchHotKeywordFragment target;

  @UiThread
  public SearchHotKeywordFragment_ViewBinding(SearchHotKeywordFragment target, View source) {
    this.target = target;

    // The empty-state view is looked up by the same layout id the search-history binding uses, so
    // that id must exist in this fragment's layout as well.
    target.noHotKeywordView = Utils.findRequiredView(source, R.id.no_search_history_root_layout, "field 'noHotKeywordView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.search_hotkeyword_recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHotKeywordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noHotKeywordView = null;
    target.recyclerView = null;
  }
}
