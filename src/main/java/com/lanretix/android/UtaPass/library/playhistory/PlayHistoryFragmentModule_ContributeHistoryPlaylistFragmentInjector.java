/*
 * Backs the playlists-tab injector: it declares a child-scoped subcomponent built with
 * HistoryPlaylistChildFragmentModule and puts that subcomponent's factory into the multibound map
 * under HistoryPlaylistFragment's class. A DispatchingAndroidInjector looks up that key to create
 * the subcomponent and inject the fragment. The private constructor keeps the class from being
 * instantiated, since it only carries declarations.
 */
package com.lanretix.android.UtaPass.library.playhistory;

import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.library.playhistory.playlist.HistoryPlaylistChildFragmentModule;
import com.lanretix.android.UtaPass.library.playhistory.playlist.HistoryPlaylistFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PlayHistoryFragmentModule_ContributeHistoryPlaylistFragmentInjector.HistoryPlaylistFragmentSubcomponent.class)
public abstract class PlayHistoryFragmentModule_ContributeHistoryPlaylistFragmentInjector {
    private PlayHistoryFragmentModule_ContributeHistoryPlaylistFragmentInjector() {}

    @Binds
    @IntoMap
    @ClassKey(HistoryPlaylistFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HistoryPlaylistFragmentSubcomponent.Factory builder);

    @ChildFragmentScope
    @Subcomponent(modules = HistoryPlaylistChildFragmentModule.class)
    public interface HistoryPlaylistFragmentSubcomponent extends AndroidInjector<HistoryPlaylistFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HistoryPlaylistFragment> {}
    }
}
