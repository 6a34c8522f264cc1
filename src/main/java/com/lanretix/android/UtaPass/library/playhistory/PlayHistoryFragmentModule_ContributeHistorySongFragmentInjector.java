/*
 * Backs the songs-tab injector in the same way: a child-scoped subcomponent using
 * HistorySongChildFragmentModule, whose factory is registered in the multibound map under
 * HistorySongFragment's class. When that fragment asks to be injected, the dispatching injector
 * finds this factory by class key and builds a fresh subcomponent for it. The class cannot be
 * instantiated and only holds declarations.
 */
package com.lanretix.android.UtaPass.library.playhistory;

import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.library.playhistory.track.HistorySongChildFragmentModule;
import com.lanretix.android.UtaPass.library.playhistory.track.HistorySongFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PlayHistoryFragmentModule_ContributeHistorySongFragmentInjector.HistorySongFragmentSubcomponent.class)
public abstract class PlayHistoryFragmentModule_ContributeHistorySongFragmentInjector {
    private PlayHistoryFragmentModule_ContributeHistorySongFragmentInjector() {}

    @Binds
    @IntoMap
    @ClassKey(HistorySongFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HistorySongFragmentSubcomponent.Factory builder);

    @ChildFragmentScope
    @Subcomponent(modules = HistorySongChildFragmentModule.class)
    public interface HistorySongFragmentSubcomponent extends AndroidInjector<HistorySongFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HistorySongFragment> {}
    }
}
