/*
 * Connects the select-music fragment's annotated view fields to views in its inflated layout, and
 * later disconnects them. The constructor looks each id up under the given root view and casts it
 * to the field's type. unbind drops the fragment reference and sets every bound field back to
 * null, so these fields are null after onDestroyView until views are bound again.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class SelectMusicFragment_ViewBinding implements Unbinder {
  private SelectMusicFragment target;

  @UiThread
  public SelectMusicFragment_ViewBinding(SelectMusicFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
    // another type, so every one of these nine ids must be in the layout.
    target.layout = Utils.findRequiredViewAsType(source, R.id.find_local_music_layout, "field 'layout'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.find_local_music_toolbar, "field 'toolbar'", Toolbar.class);
    target.findMusicToolbar = Utils.findRequiredViewAsType(source, R.id.find_local_music_search_toolbar, "field 'findMusicToolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.find_local_music_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.searchHistoryView = Utils.findRequiredViewAsType(source, R.id.find_local_music_history_view, "field 'searchHistoryView'", RecyclerView.class);
    target.searchingTextView = Utils.findRequiredViewAsType(source, R.id.find_local_music_searching_text, "field 'searchingTextView'", TextView.class);
    target.emptyStateLayout = Utils.findRequiredViewAsType(source, R.id.view_no_search_result_layout, "field 'emptyStateLayout'", LinearLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", RelativeLayout.class);
    target.noReadPermissionLayout = Utils.findRequiredViewAsType(source, R.id.view_no_read_permission_layout, "field 'noReadPermissionLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectMusicFragment target = this.target;
    // The target is cleared first, so a second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.toolbar = null;
    target.findMusicToolbar = null;
    target.recyclerView = null;
    target.searchHistoryView = null;
    target.searchingTextView = null;
    target.emptyStateLayout = null;
    target.loadingLayout = null;
    target.noReadPermissionLayout = null;
  }
}
