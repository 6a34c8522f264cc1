package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.flac;

import unnamed.ActivityScope;
import unnamed.BasePresenter;
import unnamed.EventReporter;
import unnamed.Gm2;
import unnamed.Hc1;

/**
 * Adds no behaviour of its own. It only passes the EventReporter to BasePresenter.
 */
@ActivityScope
public final class SelectFlacPresenter extends BasePresenter implements SelectFlacContract.Presenter {

    @Hc1
    public SelectFlacPresenter(@Gm2 EventReporter executor) {
        super(executor);
    }
}
