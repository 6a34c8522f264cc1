package com.lanretix.android.UtaPass.playlist.newplaylist;

import unnamed.AbstractExecutorSession;
import unnamed.ActivityScope2;
import unnamed.EventReporter;
import unnamed.Inject;
import unnamed.NonNull;

/**
 * Scoped on the class itself as well as through bindPresenter in NewPlaylistModule. It has no
 * behaviour beyond AbstractExecutorSession.
 */
@ActivityScope2
public final class NewPlaylistPresenter
        extends AbstractExecutorSession<NewPlaylistContract.View>
        implements NewPlaylistContract.Presenter {

    @Inject
    public NewPlaylistPresenter(@NonNull EventReporter executor) {
        super(executor);
    }
}
