/*
 * Dagger bindings for the play-history screen: the fragment is exposed as a plain Fragment, the
 * presenter interface is met by PlayHistoryPresenterImpl in fragment scope, and each of the two
 * tab fragments gets its own child-scoped injector with its own module. FragmentModule's bindings
 * are pulled in alongside these.
 */
package com.lanretix.android.UtaPass.library.playhistory;

import androidx.fragment.app.Fragment;

import com.lanretix.android.UtaPass.di.module.base.FragmentModule;
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.library.playhistory.playlist.HistoryPlaylistChildFragmentModule;
import com.lanretix.android.UtaPass.library.playhistory.playlist.HistoryPlaylistFragment;
import com.lanretix.android.UtaPass.library.playhistory.track.HistorySongChildFragmentModule;
import com.lanretix.android.UtaPass.library.playhistory.track.HistorySongFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module(includes = FragmentModule.class)
public abstract class PlayHistoryFragmentModule {
    @Binds
    @FragmentScope
    abstract Fragment fragment(PlayHistoryFragment playHistoryFragment);

    @Binds
    @FragmentScope
    abstract PlayHistoryPresenter providePlayHistoryPresenter(PlayHistoryPresenterImpl playHistoryPresenterImpl);

    /**
     * Gives the playlists tab its own child-scoped subcomponent, so its scoped objects live as
     * long as that tab rather than as long as the parent.
     */
    @ContributesAndroidInjector(modules = HistoryPlaylistChildFragmentModule.class)
    @ChildFragmentScope
    abstract HistoryPlaylistFragment contributeHistoryPlaylistFragmentInjector();

    @ContributesAndroidInjector(modules = HistorySongChildFragmentModule.class)
    @ChildFragmentScope
    abstract HistorySongFragment contributeHistorySongFragmentInjector();
}
