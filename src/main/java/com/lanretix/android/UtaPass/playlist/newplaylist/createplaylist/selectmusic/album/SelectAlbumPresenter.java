package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.album;

import unnamed.EventReporter;
import unnamed.Gm2;
import unnamed.Hc1;
import unnamed.ActivityScope;
import unnamed.SearchPresenter;

/**
 * Adds no behaviour of its own; all search handling comes from SearchPresenter.
 */
@ActivityScope
public final class SelectAlbumPresenter extends SearchPresenter
        implements SelectAlbumContract.Presenter
{
    @Hc1
    public SelectAlbumPresenter(@Gm2 EventReporter executor)
    {
        super(executor);
    }
}
