/*
 * Artist selection presenter that takes all behavior from SearchPresenter, handing its
 * EventReporter to the superclass. The @Inject constructor lets Dagger create it for the module's
 * Presenter binding.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.artist;

import unnamed.EventReporter;
import org.jetbrains.annotations.NotNull;
import javax.inject.Inject;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.stream.search.SearchPresenter;

@ActivityScope
public final class SelectArtistPresenter extends SearchPresenter
        implements SelectArtistContract.Presenter
{
    @Inject
    public SelectArtistPresenter(@NotNull EventReporter executor)
    {
        super(executor);
    }
}
