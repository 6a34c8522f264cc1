package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.playlist;

import unnamed.ActivityScope;
import unnamed.BasePresenter;
import unnamed.EventReporter;
import unnamed.Gm2;
import unnamed.Hc1;

/**
 * Adds no behaviour of its own. It only passes the EventReporter to BasePresenter.
 */
@ActivityScope
public final class SelectPlaylistPresenter extends BasePresenter implements SelectPlaylistContract.Presenter {

    @Hc1
    public SelectPlaylistPresenter(@Gm2 EventReporter executor) {
        super(executor);
    }
}
