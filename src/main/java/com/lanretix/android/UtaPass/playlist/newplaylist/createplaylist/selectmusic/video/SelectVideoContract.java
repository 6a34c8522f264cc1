/*
 * Declares the presenter and view contracts for the video-selection step of playlist creation.
 * Both interfaces add nothing to the shared select-music contract and only give the video screen
 * its own types to bind and inject.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.video;

import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.SelectMusicBaseContract;

public interface SelectVideoContract
{
    /**
     * Empty, so the video presenter has exactly the shared select-music presenter API; the module
     * binds SelectVideoPresenterImpl to this type.
     */
    interface SelectVideoPresenter extends SelectMusicBaseContract.Presenter
    {

    }

    interface SelectVideoView extends SelectMusicBaseContract.View
    {

    }
}
