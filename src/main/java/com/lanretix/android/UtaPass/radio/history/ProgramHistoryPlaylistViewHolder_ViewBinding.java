/*
 * Binds the playlist button of a program-history playlist row to its view holder as a plain View,
 * and clears it on unbind.
 */
package com.lanretix.android.UtaPass.radio.history;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public final class ProgramHistoryPlaylistViewHolder_ViewBinding implements Unbinder {
  private ProgramHistoryPlaylistViewHolder target;

  @UiThread
  public ProgramHistoryPlaylistViewHolder_ViewBinding(ProgramHistoryPlaylistViewHolder target,
      View view) {
    this.target = target;

    target.playlistButton = Utils.findRequiredView(view, R.id.playlistButton, "field 'playlistButton'");
  }

  @Override
  public void unbind() {
    ProgramHistoryPlaylistViewHolder target = this.target;
    // A binding can be released once; a repeat call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playlistButton = null;
  }
}
