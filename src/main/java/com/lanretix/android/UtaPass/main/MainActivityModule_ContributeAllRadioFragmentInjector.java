/*
 * Registers a fragment-scoped Dagger subcomponent for AllRadioFragment and adds its factory to the
 * AndroidInjector.Factory map under the fragment's class. When an AllRadioFragment asks to be
 * injected, the dispatching injector finds this entry, builds the subcomponent with
 * AllRadioFragmentModule's bindings and injects the fragment's members.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.radio.allradio.AllRadioFragment;
import com.lanretix.android.UtaPass.radio.allradio.AllRadioFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeAllRadioFragmentInjector.AllRadioFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributeAllRadioFragmentInjector{
    /**
     * The module holds only abstract bindings, so the private constructor keeps it from ever being
     * instantiated.
     */
    private MainActivityModule_ContributeAllRadioFragmentInjector(){}

    @Binds
    @IntoMap
    @ClassKey(AllRadioFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AllRadioFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = AllRadioFragmentModule.class)
    @FragmentScope
    public interface AllRadioFragmentSubcomponent extends AndroidInjector<AllRadioFragment>{
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AllRadioFragment> {}
    }
}
