/*
 * Handles taps on a MyBox user's image and requests to play that user's playlist.
 */
package com.lanretix.android.UtaPass.view.callback;

import com.lanretix.android.UtaPass.data.model.mybox.MyBoxUser;

public interface MyBoxPlaylistCallback {

    void onClickMyBoxImage(MyBoxUser myBoxPlaylist);

    void onPlayMyBoxPlaylist(MyBoxUser myBoxPlaylist);
}
