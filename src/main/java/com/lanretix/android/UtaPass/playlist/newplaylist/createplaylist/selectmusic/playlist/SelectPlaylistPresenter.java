/*
 * A presenter with no logic of its own: the Inject constructor lets Dagger create it and passes
 * the EventReporter up to BasePresenter.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.playlist;

import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.base.BasePresenter;
import unnamed.EventReporter;
import org.jetbrains.annotations.NotNull;
import javax.inject.Inject;

@ActivityScope
public final class SelectPlaylistPresenter extends BasePresenter implements SelectPlaylistContract.Presenter {

    @Inject
    public SelectPlaylistPresenter(@NotNull EventReporter executor) {
        super(executor);
    }
}
