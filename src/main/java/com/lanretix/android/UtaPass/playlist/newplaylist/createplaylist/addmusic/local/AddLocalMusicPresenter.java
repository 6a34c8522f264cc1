/*
 * Presenter that adds no behaviour of its own: its @Inject constructor passes the EventReporter to
 * BasePresenterImpl, and Dagger scopes it to ActivityScope.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.local;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import unnamed.EventReporter;
import javax.inject.Inject;
import androidx.annotation.NonNull;

@ActivityScope
public final class AddLocalMusicPresenter extends BasePresenterImpl<AddLocalMusicContract.View> implements AddLocalMusicContract.Presenter {

    @Inject
    public AddLocalMusicPresenter(@NonNull EventReporter executor) {
        super(executor);
    }
}
