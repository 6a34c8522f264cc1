/*
 * Album selection presenter that inherits all behavior from SearchPresenter and passes its
 * EventReporter up. Its @Inject constructor lets Dagger build it for the module's Presenter
 * binding.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.album;

import unnamed.EventReporter;
import org.jetbrains.annotations.NotNull;
import javax.inject.Inject;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.stream.search.SearchPresenter;

@ActivityScope
public final class SelectAlbumPresenter extends SearchPresenter
        implements SelectAlbumContract.Presenter
{
    @Inject
    public SelectAlbumPresenter(@NotNull EventReporter executor)
    {
        super(executor);
    }
}
