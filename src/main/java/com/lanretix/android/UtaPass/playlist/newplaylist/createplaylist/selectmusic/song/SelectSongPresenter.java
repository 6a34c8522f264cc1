package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.song;

import unnamed.ActivityScope;
import unnamed.BasePresenter;
import unnamed.EventReporter;
import unnamed.Gm2;
import unnamed.Hc1;

/**
 * Adds no behaviour of its own. It only passes the EventReporter to BasePresenter.
 */
@ActivityScope
public final class SelectSongPresenter extends BasePresenter implements SelectSongContract.Presenter {

    @Hc1
    public SelectSongPresenter(@Gm2 EventReporter executor) {
        super(executor);
    }
}
