/*
 * Puts TopChartsFragment into the class-keyed injector map, pointing at a subcomponent whose
 * bindings come from TopChartsFragmentModule and from the component that installs this module.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.stream.topcharts.TopChartsFragment;
import com.lanretix.android.UtaPass.stream.topcharts.TopChartsFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModule_ContributeTopChartFragment.TopChartsFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributeTopChartFragment {
    private MainActivityModule_ContributeTopChartFragment() {
    }

    /**
     * The key is TopChartsFragment itself, so only that exact class is matched when injection is
     * requested.
     */
    @Binds
    @IntoMap
    @ClassKey(TopChartsFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            TopChartsFragmentSubcomponent.Factory subcomponentFactory);

    /**
     * FragmentScope confines scoped objects to one subcomponent instance, so each injected
     * fragment gets its own copies.
     */
    @FragmentScope
    @Subcomponent(modules = TopChartsFragmentModule.class)
    public interface TopChartsFragmentSubcomponent extends
            AndroidInjector<TopChartsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TopChartsFragment> {
        }
    }
}
