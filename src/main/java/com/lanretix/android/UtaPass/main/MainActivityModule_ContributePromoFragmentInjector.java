/*
 * Lets Dagger's Android injection supply PromoFragment's dependencies: a fragment-scoped
 * subcomponent using PromoFragmentModule is declared, and its factory goes into the
 * injector-factory map under the PromoFragment class key, where injection looks the factory up by
 * the fragment's class.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.stream.promo.PromoFragment;
import com.lanretix.android.UtaPass.stream.promo.PromoFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributePromoFragmentInjector.PromoFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributePromoFragmentInjector
{
    private MainActivityModule_ContributePromoFragmentInjector() {}

    /**
     * The class key must match the injected fragment's concrete class, since the map is searched
     * by that exact class.
     */
    @Binds
    @IntoMap
    @ClassKey(PromoFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PromoFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = PromoFragmentModule.class)
    public interface PromoFragmentSubcomponent extends AndroidInjector<PromoFragment>
    {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PromoFragment>
        {
        }
    }
}
