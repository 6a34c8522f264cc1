/*
 * Binds a LibraryBrowseFragment's view fields to views looked up by id in a source view hierarchy.
 * It also wires the no-read-permission button to the fragment's onClickPermissionSettings handler.
 * The constructor fills the fields and attaches the listener. unbind nulls the fields, detaches
 * the listener and clears the stored target, so a second unbind call throws IllegalStateException.
 */
package com.lanretix.android.UtaPass.library.browse;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.library.notice.LinkLibraryNoticeView;
import com.lanretix.android.UtaPass.library.notice.SyncMusicStatusView;
import com.lanretix.android.UtaPass.view.AllTrackShuffleAllView;

public class LibraryBrowseFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which treats null here as a repeated call.
   */
  private LibraryBrowseFragment target;

  /**
   * Kept only so unbind can detach the click listener attached in the constructor.
   */
  private View viewNoReadPermissionButton;

  @UiThread
  public LibraryBrowseFragment_ViewBinding(final LibraryBrowseFragment target, View source) {
    this.target = target;

    // Each required lookup throws when the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.browse_coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.toolbarSpinner = Utils.findRequiredViewAsType(source, R.id.browse_toolbar_spinner, "field 'toolbarSpinner'", AppCompatSpinner.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.browse_toolbar, "field 'toolbar'", Toolbar.class);
    target.linkLibraryNoticeView = Utils.findRequiredViewAsType(source, R.id.browse_link_library_view, "field 'linkLibraryNoticeView'", LinkLibraryNoticeView.class);
    target.syncMusicStatusView = Utils.findRequiredViewAsType(source, R.id.browse_sync_statuc_view, "field 'syncMusicStatusView'", SyncMusicStatusView.class);
    target.shuffleAllView = Utils.findRequiredViewAsType(source, R.id.browse_shuffle_all_view, "field 'shuffleAllView'", AllTrackShuffleAllView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", RelativeLayout.class);
    // Looked up untyped because the view only needs a click listener, and the quoted text names
    // the handler method in any lookup error.
    View view = Utils.findRequiredView(source, R.id.view_no_read_permission_button, "method 'onClickPermissionSettings'");
    viewNoReadPermissionButton = view;
    // The debouncing listener collapses rapid repeated taps into a single handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPermissionSettings();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be cleared right away while the fields below are still nulled
    // through it.
    LibraryBrowseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;
    target.toolbarSpinner = null;
    target.toolbar = null;
    target.linkLibraryNoticeView = null;
    target.syncMusicStatusView = null;
    target.shuffleAllView = null;
    target.loadingLayout = null;

    // Removing the listener drops the anonymous listener, which captures the fragment.
    viewNoReadPermissionButton.setOnClickListener(null);
    viewNoReadPermissionButton = null;
  }
}
