/*
 * Lets ProgramHistoryFragment receive its dependencies through dagger.android. The fragment's
 * class maps to a factory for a fragment-scoped subcomponent using ProgramHistoryFragmentModule.
 * Injecting a ProgramHistoryFragment looks up this entry, creates the subcomponent and injects the
 * fragment.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.radio.history.ProgramHistoryFragment;
import com.lanretix.android.UtaPass.radio.history.ProgramHistoryFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeProgramHistoryFragmentInjector.ProgramHistoryFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributeProgramHistoryFragmentInjector {
    /**
     * Private and empty: the module is never created as an object.
     */
    private MainActivityModule_ContributeProgramHistoryFragmentInjector() {
    }

    // --- @IntoMap
    @Binds
    @IntoMap
    @ClassKey(ProgramHistoryFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProgramHistoryFragmentSubcomponent.Factory builder);

    // --- Subcomponent
    @Subcomponent(modules = ProgramHistoryFragmentModule.class)
    @FragmentScope
    public interface ProgramHistoryFragmentSubcomponent extends AndroidInjector<ProgramHistoryFragment> {

        /**
         * Dagger implements this factory; its create call takes the fragment being injected.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProgramHistoryFragment> {
        }
    }
}
