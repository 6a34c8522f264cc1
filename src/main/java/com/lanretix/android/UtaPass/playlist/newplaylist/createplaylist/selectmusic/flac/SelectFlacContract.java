/*
 * Own View and Presenter types, empty extensions of SelectMusicBaseContract, so this screen's
 * presenter can be bound by itself.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.flac;

import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.SelectMusicBaseContract;

public interface SelectFlacContract {

    interface View extends SelectMusicBaseContract.View {}

    interface Presenter extends SelectMusicBaseContract.Presenter {}
}
