package com.lanretix.android.UtaPass.playlist.newplaylist.addtrackstoplaylist;

import unnamed.AbstractExecutorSession;
import unnamed.AndroidInjectorSubcomponent;
import unnamed.EventReporter;
import unnamed.Gm2;
import unnamed.Hc1;

/**
 * Adds no behaviour; everything comes from AbstractExecutorSession, built with the injected
 * EventReporter.
 */
@AndroidInjectorSubcomponent
public final class AddTracksToPlaylistPresenter extends AbstractExecutorSession<AddTracksToPlaylistContract.View2> implements AddTracksToPlaylistContract.Presenter {
    @Hc1
    public AddTracksToPlaylistPresenter(@Gm2 EventReporter executor) {
        super(executor);
    }
}
