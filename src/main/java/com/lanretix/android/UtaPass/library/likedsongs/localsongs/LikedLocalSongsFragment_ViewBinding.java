/*
 * Binds the liked local songs screen's views into a LikedLocalSongsFragment: its layout,
 * empty-state layout, list and shuffle-all view, plus the button on the no-read-permission view,
 * whose clicks go to onClickPermissionSettings. That button is the only view given a listener, so
 * it is the only view this object keeps for unbind to detach. unbind clears the fragment's fields
 * and can succeed only once.
 */
package com.lanretix.android.UtaPass.library.likedsongs.localsongs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.ShuffleAllView;

public class LikedLocalSongsFragment_ViewBinding implements Unbinder {
  private LikedLocalSongsFragment target;

  private View noReadPermissionButtonView;

  @UiThread
  public LikedLocalSongsFragment_ViewBinding(final LikedLocalSongsFragment target, View source) {
    this.target = target;

    View view;
    // layout and emptyStateLayout are looked up as plain View, so no class check applies. The list
    // and the shuffle view must match their declared types or the lookup throws.
    target.layout = Utils.findRequiredView(source, R.id.liked_songs_layout, "field 'layout'");
    target.emptyStateLayout = Utils.findRequiredView(source, R.id.view_no_like_songs_layout, "field 'emptyStateLayout'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.liked_songs_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.shuffleAllView = Utils.findRequiredViewAsType(source, R.id.liked_shuffle_all_view, "field 'shuffleAllView'", ShuffleAllView.class);
    view = Utils.findRequiredView(source, R.id.view_no_read_permission_button, "method 'onClickPermissionSettings'");
    noReadPermissionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickPermissionSettings();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LikedLocalSongsFragment target = this.target;
    // A repeated unbind throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.emptyStateLayout = null;
    target.recyclerView = null;
    target.shuffleAllView = null;

    // The listener is removed before the reference is dropped, so the button no longer calls back
    // into the fragment.
    noReadPermissionButtonView.setOnClickListener(null);
    noReadPermissionButtonView = null;
  }
}
