/*
 * Registers a Dagger subcomponent for TopChannelFragment with dagger.android. Its factory joins
 * the injector-factory map under TopChannelFragment.class. The subcomponent is scoped to
 * ChildFragmentScope and installs TopChannelFragmentModule, so an injected fragment gets that
 * module's presenter and view model bindings.
 */
package com.lanretix.android.UtaPass.stream.topcharts;

import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        TopChartsFragmentModule_ContributeTopChannelFragment.TopChannelFragmentSubcomponent.class
)
public abstract class TopChartsFragmentModule_ContributeTopChannelFragment {

    /**
     * With an abstract class and a private constructor, this module can be neither instantiated
     * nor subclassed from outside.
     */
    private TopChartsFragmentModule_ContributeTopChannelFragment() {
    }

    /**
     * Keying by the fragment's class lets a dagger.android injector find this factory when asked
     * to inject a TopChannelFragment. A second entry for the same class would clash.
     */
    @Binds
    @IntoMap
    @ClassKey(TopChannelFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            TopChannelFragmentSubcomponent.Factory builder);

    /**
     * Each created subcomponent holds its own ChildFragmentScope bindings, so scoped objects live
     * once per injected fragment and are not shared across fragments.
     */
    @ChildFragmentScope
    @Subcomponent(modules = TopChannelFragmentModule.class)
    public interface TopChannelFragmentSubcomponent extends AndroidInjector<TopChannelFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TopChannelFragment> {

        }
    }
}
