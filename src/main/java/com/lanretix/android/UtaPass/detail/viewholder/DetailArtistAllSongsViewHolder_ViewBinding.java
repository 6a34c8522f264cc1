/*
 * Attaches a click listener to the all-songs root layout of a DetailArtistAllSongsViewHolder that
 * calls its onClickAllSongs, and detaches it on unbind. The constructor keeps the found view so
 * unbind can clear its listener later.
 */
package com.lanretix.android.UtaPass.detail.viewholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class DetailArtistAllSongsViewHolder_ViewBinding implements Unbinder {
  private DetailArtistAllSongsViewHolder target;

  private View rootLayoutView;

  @UiThread
  public DetailArtistAllSongsViewHolder_ViewBinding(final DetailArtistAllSongsViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.item_detail_artist_all_song_root_layout, "method 'onClickAllSongs'");
    rootLayoutView = view;
    // The debouncing listener ignores extra taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAllSongs();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
  }
}
