/*
 * Presenter for the add-tracks screen, typed to the contract's view; the module binds it to the
 * contract's Presenter type, and Dagger builds it through its injected constructor.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.addtrackstoplaylist;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import dagger.android.ContributesAndroidInjector;
import unnamed.EventReporter;
import org.jetbrains.annotations.NotNull;
import javax.inject.Inject;

/**
 * Adds no behaviour; everything comes from BasePresenterImpl, built with the injected
 * EventReporter.
 */
public final class AddTracksToPlaylistPresenter extends BasePresenterImpl<AddTracksToPlaylistContract.View2> implements AddTracksToPlaylistContract.Presenter {
    @Inject
    public AddTracksToPlaylistPresenter(@NotNull EventReporter executor) {
        super(executor);
    }
}
