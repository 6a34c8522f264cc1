package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.video;

import unnamed.ActivityScope;
import unnamed.BasePresenter;
import unnamed.Executor2;
import unnamed.Gm2;
import unnamed.Inject;
import unnamed.Intrinsics;

/**
 * Only passes the executor to BasePresenter. One instance is shared within the activity scope.
 */
@ActivityScope
public final class SelectVideoPresenterImpl extends BasePresenter implements SelectVideoContract.SelectVideoPresenter
{
    @Inject
    public SelectVideoPresenterImpl(@Gm2 Executor2 executor) {
        super(executor);
        Intrinsics.p(executor, "executor");
    }
}
