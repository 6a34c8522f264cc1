/*
 * Registers a Dagger subcomponent that injects LastWeekFragment, so that dagger.android can inject
 * that fragment through its class key.
 */
package com.lanretix.android.UtaPass.stream.whatsnew;

import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
    WhatsNewFragmentModule_ContributeLastWeekFragment.LastWeekFragmentSubcomponent.class
})
public abstract class WhatsNewFragmentModule_ContributeLastWeekFragment {
  // Private so this module type is never instantiated; only its abstract bindings are used.
  private WhatsNewFragmentModule_ContributeLastWeekFragment() {}

  // Puts the subcomponent factory into the injector-factory map keyed by LastWeekFragment.class,
  // where AndroidInjector lookups by fragment class find it.
  @Binds
  @IntoMap
  @ClassKey(LastWeekFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LastWeekFragmentSubcomponent.Factory builder);

  // A child-fragment-scoped subcomponent that installs LastWeekFragmentModule, so bindings scoped
  // there live as long as this subcomponent.
  @ChildFragmentScope
  @Subcomponent(modules = LastWeekFragmentModule.class)
  public interface LastWeekFragmentSubcomponent extends AndroidInjector<LastWeekFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LastWeekFragment> {}
  }
}
