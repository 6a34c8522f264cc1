/*
 * Supplies the one navigation action from the video selection screen to the create-playlist
 * screen, an action that carries no arguments.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.video;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lanretix.android.UtaPass.R;

public class SelectVideoFragmentDirections {
  private SelectVideoFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSelectVideoFragmentToCreatePlaylistFragment() {
    return new ActionOnlyNavDirections(R.id.action_selectVideoFragment_to_createPlaylistFragment);
  }
}
