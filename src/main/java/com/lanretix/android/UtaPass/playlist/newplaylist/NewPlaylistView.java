/*
 * View callbacks for the new-playlist screen; onCancelCreatePlaylist follows a reset clear of the
 * selected music.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist;

import android.os.Bundle;

import com.lanretix.android.UtaPass.base.BaseView;

public interface NewPlaylistView extends BaseView {
    void attachCreatePlaylistFragment(Bundle bundle);

    void startPermissionSetting();

    void onCancelCreatePlaylist();
}
