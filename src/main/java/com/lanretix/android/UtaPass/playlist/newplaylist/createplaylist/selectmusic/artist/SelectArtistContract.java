/*
 * Names the artist selection screen's presenter and view types; both only extend the shared
 * select-music contract and add no members.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.artist;

import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.SelectMusicBaseContract;

public interface SelectArtistContract
{
    interface Presenter extends SelectMusicBaseContract.Presenter
    {

    }

    interface View extends SelectMusicBaseContract.View
    {

    }
}
