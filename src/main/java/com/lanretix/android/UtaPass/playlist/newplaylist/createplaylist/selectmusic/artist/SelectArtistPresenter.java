package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.artist;

import unnamed.EventReporter;
import unnamed.Gm2;
import unnamed.Hc1;
import unnamed.ActivityScope;
import unnamed.SearchPresenter;

/**
 * Adds no behaviour of its own; all search handling comes from SearchPresenter.
 */
@ActivityScope
public final class SelectArtistPresenter extends SearchPresenter
        implements SelectArtistContract.Presenter
{
    @Hc1
    public SelectArtistPresenter(@Gm2 EventReporter executor)
    {
        super(executor);
    }
}
