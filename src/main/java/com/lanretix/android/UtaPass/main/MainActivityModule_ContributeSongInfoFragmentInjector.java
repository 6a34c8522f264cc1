/*
 * Gives SongInfoFragment its dependency graph. The entry keyed by its class supplies a
 * subcomponent factory, and the resulting injector applies SongInfoFragmentModule's bindings to
 * the fragment.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.detail.streamsong.SongInfoFragment;
import com.lanretix.android.UtaPass.detail.streamsong.SongInfoFragmentModule;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModule_ContributeSongInfoFragmentInjector.SongInfoFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributeSongInfoFragmentInjector {
    private MainActivityModule_ContributeSongInfoFragmentInjector() {
    }

    /**
     * Abstract with no body, the binding aliases the subcomponent factory to the map's wildcard
     * factory type.
     */
    @Binds
    @IntoMap
    @ClassKey(SongInfoFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SongInfoFragmentSubcomponent.Factory subcomponentFactory);

    /**
     * FragmentScope objects here are created at most once per subcomponent, which means once per
     * injected fragment.
     */
    @FragmentScope
    @Subcomponent(modules = SongInfoFragmentModule.class)
    public interface SongInfoFragmentSubcomponent extends
            AndroidInjector<SongInfoFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SongInfoFragment> {
        }
    }
}
