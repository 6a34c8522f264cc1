/*
 * Adds LiveDetailFragment to the fragment injector map: its class key points to the factory of a
 * fragment-scoped subcomponent that installs LiveDetailFragmentModule. When the fragment requests
 * injection, that factory builds the subcomponent, which then fills the fragment's fields.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.live.detail.LiveDetailFragment;
import com.lanretix.android.UtaPass.live.detail.LiveDetailFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * LiveDetailFragment injection
 */

@Module(subcomponents = MainActivityModule_ContributeLiveDetailFragment.LiveDetailFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributeLiveDetailFragment {
    private MainActivityModule_ContributeLiveDetailFragment(){}

    @Binds
    @IntoMap
    @ClassKey(LiveDetailFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LiveDetailFragmentSubcomponent.Factory factory);

    @Subcomponent(modules = LiveDetailFragmentModule.class)
    @FragmentScope
    public interface LiveDetailFragmentSubcomponent extends AndroidInjector<LiveDetailFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LiveDetailFragment> {}
    }
}
