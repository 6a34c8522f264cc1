/*
 * A presenter with no logic of its own: the Inject constructor lets Dagger build it and forwards
 * the EventReporter to BasePresenter.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.song;

import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.base.BasePresenter;
import unnamed.EventReporter;
import org.jetbrains.annotations.NotNull;
import javax.inject.Inject;

@ActivityScope
public final class SelectSongPresenter extends BasePresenter implements SelectSongContract.Presenter {

    @Inject
    public SelectSongPresenter(@NotNull EventReporter executor) {
        super(executor);
    }
}
