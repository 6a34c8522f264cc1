/*
 * Butterknife binding for MyPlaylistFragment. The constructor looks up the fragment's required
 * views from the inflated source view and assigns them to its fields. It attaches debounced click
 * handlers that call addPlaylist or onClickPermissionSettings, and reads a padding dimension and
 * card count from resources. unbind() must be called once, after which the fragment's view fields
 * and listeners are cleared.
 */
package com.lanretix.android.UtaPass.playlist.myplaylist;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.library.notice.SyncMusicStatusView;

public class MyPlaylistFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), and that null is how a second unbind is detected.
   */
  private MyPlaylistFragment target;

  /**
   * These three views are kept only so unbind() can detach their click listeners; the fragment has
   * no field for the last two.
   */
  private View addPlaylistFabView;

  private View noMyPlaylistAddView;

  private View noReadPermissionButtonView;

  @UiThread
  public MyPlaylistFragment_ViewBinding(final MyPlaylistFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.my_playlist_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.my_playlist_toolbar, "field 'toolbar'", Toolbar.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.my_playlist_layout, "field 'rootLayout'", LinearLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", RelativeLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.view_no_my_playlist_layout, "field 'emptyLayout'", RelativeLayout.class);
    // One lookup serves both the field and the click handler, so a missing view is reported for
    // both.
    view = Utils.findRequiredView(source, R.id.my_playlist_fab_add_playlist, "field 'addPlaylistFab' and method 'addPlaylist'");
    target.addPlaylistFab = Utils.castView(view, R.id.my_playlist_fab_add_playlist, "field 'addPlaylistFab'", FloatingActionButton.class);
    addPlaylistFabView = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until the current click
    // has been handled, so a quick double tap does not call addPlaylist twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addPlaylist();
      }
    });
    target.noReadPermissionLayout = Utils.findRequiredViewAsType(source, R.id.view_no_read_permission_layout, "field 'noReadPermissionLayout'", LinearLayout.class);
    target.syncMusicStatusView = Utils.findRequiredViewAsType(source, R.id.playlist_sync_status_view, "field 'syncMusicStatusView'", SyncMusicStatusView.class);
    // The empty-state add button has no field and only routes its click to the same addPlaylist as
    // the floating button.
    view = Utils.findRequiredView(source, R.id.view_no_my_playlist_add, "method 'addPlaylist'");
    noMyPlaylistAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addPlaylist();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_no_read_permission_button, "method 'onClickPermissionSettings'");
    noReadPermissionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPermissionSettings();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts the dimension to whole pixels for the current screen density,
    // rounding it.
    target.itemListPadding = res.getDimensionPixelSize(R.dimen.list_item_padding);
    target.cardNumber = res.getInteger(R.integer.playlist_card_number);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPlaylistFragment target = this.target;
    // Calling unbind a second time throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.rootLayout = null;
    target.loadingLayout = null;
    target.emptyLayout = null;
    target.addPlaylistFab = null;
    target.noReadPermissionLayout = null;
    target.syncMusicStatusView = null;

    // The anonymous listeners capture target, so removing them keeps the views from holding the
    // fragment after unbinding.
    addPlaylistFabView.setOnClickListener(null);
    addPlaylistFabView = null;
    noMyPlaylistAddView.setOnClickListener(null);
    noMyPlaylistAddView = null;
    noReadPermissionButtonView.setOnClickListener(null);
    noReadPermissionButtonView = null;
  }
}
