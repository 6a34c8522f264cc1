/*
 * Butter Knife binding for the add-tracks activity. It looks up the root layout, toolbar and
 * recycler view by id, wires the floating button's click to onClickCreateNewPlaylistFab, and
 * undoes all of this in unbind.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.addtrackstoplaylist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class AddTracksToPlaylistActivity_ViewBinding implements Unbinder {
  private AddTracksToPlaylistActivity target;

  /**
   * Kept only so that unbind can detach the click listener from the button.
   */
  private View addTracksToPlaylistFab;

  @UiThread
  public AddTracksToPlaylistActivity_ViewBinding(AddTracksToPlaylistActivity target) {
    // Without an explicit source view, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTracksToPlaylistActivity_ViewBinding(final AddTracksToPlaylistActivity target,
      View source) {
    this.target = target;

    View view;
    target.rootLayout = Utils.findRequiredView(source, R.id.add_tracks_to_playlist_root_layout, "field 'rootLayout'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.add_tracks_to_playlist_toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.add_tracks_to_playlist_recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_tracks_to_playlist_fab, "method 'onClickCreateNewPlaylistFab'");
    addTracksToPlaylistFab = view;
    // The debouncing listener drops clicks that arrive while an earlier click is still being
    // handled, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCreateNewPlaylistFab();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTracksToPlaylistActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.toolbar = null;
    target.recyclerView = null;

    addTracksToPlaylistFab.setOnClickListener(null);
    addTracksToPlaylistFab = null;
  }
}
