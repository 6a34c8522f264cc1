/*
 * Registers a PricingFragment subcomponent and binds its factory into a map keyed by
 * PricingFragment.class. A DispatchingAndroidInjector looks up that map to find how to inject that
 * fragment type. The private constructor keeps the class from being instantiated.
 */
package com.lanretix.android.UtaPass.selling;

import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.pricing.PricingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = {
    SellingModule_ContributePricingFragmentInjector.PricingFragmentSubcomponent.class
  }
)
public abstract class SellingModule_ContributePricingFragmentInjector {
  private SellingModule_ContributePricingFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(PricingFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PricingFragmentSubcomponent.Factory builder);

  // FragmentScope here makes bindings with that scope exist once per PricingFragment subcomponent
  // instance.
  @FragmentScope
  @Subcomponent
  public interface PricingFragmentSubcomponent extends AndroidInjector<PricingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PricingFragment> {}
  }
}
