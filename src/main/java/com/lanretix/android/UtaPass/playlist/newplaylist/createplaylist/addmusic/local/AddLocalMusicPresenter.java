package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.local;

import unnamed.AbstractExecutorSession;
import unnamed.ActivityScope;
import unnamed.EventReporter;
import unnamed.Inject;
import unnamed.NonNull;

@ActivityScope
public final class AddLocalMusicPresenter extends AbstractExecutorSession<AddLocalMusicContract.View> implements AddLocalMusicContract.Presenter {

    @Inject
    public AddLocalMusicPresenter(@NonNull EventReporter executor) {
        super(executor);
    }
}
