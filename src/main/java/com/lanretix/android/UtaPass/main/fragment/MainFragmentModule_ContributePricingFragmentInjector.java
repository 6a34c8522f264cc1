/*
 * Registers how PricingFragment is injected through dagger.android. The @Binds method puts the
 * nested subcomponent's Factory into a multibound map keyed by PricingFragment.class, where a
 * DispatchingAndroidInjector looks it up. The subcomponent takes its bindings from
 * PricingFragmentModule and lives under ChildFragmentScope.
 */
package com.lanretix.android.UtaPass.main.fragment;

import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.pricing.PricingFragment;
import com.lanretix.android.UtaPass.pricing.PricingFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainFragmentModule_ContributePricingFragmentInjector.PricingFragmentSubcomponent.class)
public abstract class MainFragmentModule_ContributePricingFragmentInjector {
    private MainFragmentModule_ContributePricingFragmentInjector() {}

    /**
     * The Factory passed in here is what the map returns when it is queried with
     * PricingFragment.class.
     */
    @Binds
    @IntoMap
    @ClassKey(PricingFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PricingFragmentSubcomponent.Factory builder);

    @ChildFragmentScope
    @Subcomponent(modules = { PricingFragmentModule.class })
    public interface PricingFragmentSubcomponent extends AndroidInjector<PricingFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PricingFragment> {}
    }
}
