package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.song;

import unnamed.ConnectionTypes;

/**
 * View and Presenter add nothing beyond the ConnectionTypes interfaces they extend.
 */
public interface SelectSongContract {

    interface View extends ConnectionTypes.ConnectionListener {}

    interface Presenter extends ConnectionTypes.Connection {}
}
