/*
 * A presenter with no logic of its own: the Inject constructor lets Dagger build it and passes the
 * EventReporter on to BasePresenter.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.flac;

import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.base.BasePresenter;
import unnamed.EventReporter;
import org.jetbrains.annotations.NotNull;
import javax.inject.Inject;

@ActivityScope
public final class SelectFlacPresenter extends BasePresenter implements SelectFlacContract.Presenter {

    @Inject
    public SelectFlacPresenter(@NotNull EventReporter executor) {
        super(executor);
    }
}
