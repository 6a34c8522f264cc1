/*
 * Adds ProgramDetailFragment to the fragment injector map under its class key. The value is the
 * factory of a fragment-scoped subcomponent installing ProgramDetailFragmentModule, which the
 * dispatching injector builds and uses whenever a ProgramDetailFragment is injected.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.radio.detial.ProgramDetailFragment;
import com.lanretix.android.UtaPass.radio.detial.ProgramDetailFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeProgramDetailFragmentInjector.ProgramDetailFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributeProgramDetailFragmentInjector {
    private MainActivityModule_ContributeProgramDetailFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(ProgramDetailFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProgramDetailFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = ProgramDetailFragmentModule.class)
    @FragmentScope
    public interface ProgramDetailFragmentSubcomponent extends AndroidInjector<ProgramDetailFragment> {

        /**
         * The inherited create method takes the fragment instance, so the fragment itself can be
         * injected into bindings inside ProgramDetailFragmentModule.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProgramDetailFragment> {
        }
    }
}
