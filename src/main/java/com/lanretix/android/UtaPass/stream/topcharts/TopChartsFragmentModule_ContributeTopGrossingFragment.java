/*
 * Registers a Dagger subcomponent for TopGrossingFragment with dagger.android. Its factory joins
 * the injector-factory map under TopGrossingFragment.class. The subcomponent is scoped to
 * ChildFragmentScope and installs TopGrossingFragmentModule for that fragment's bindings.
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
        TopChartsFragmentModule_ContributeTopGrossingFragment.TopGrossingFragmentSubcomponent.class
)
public abstract class TopChartsFragmentModule_ContributeTopGrossingFragment {

    /**
     * With an abstract class and a private constructor, this module can be neither instantiated
     * nor subclassed from outside.
     */
    private TopChartsFragmentModule_ContributeTopGrossingFragment() {
    }

    /**
     * Under this class key, a dagger.android injector locates the factory whenever a
     * TopGrossingFragment is injected. A second entry for the same class would clash.
     */
    @Binds
    @IntoMap
    @ClassKey(TopGrossingFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            TopGrossingFragmentSubcomponent.Factory builder);

    /**
     * A new subcomponent is created per injected fragment, so ChildFragmentScope bindings from
     * TopGrossingFragmentModule are shared within one fragment only.
     */
    @ChildFragmentScope
    @Subcomponent(modules = TopGrossingFragmentModule.class)
    public interface TopGrossingFragmentSubcomponent extends AndroidInjector<TopGrossingFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TopGrossingFragment> {

        }
    }
}
