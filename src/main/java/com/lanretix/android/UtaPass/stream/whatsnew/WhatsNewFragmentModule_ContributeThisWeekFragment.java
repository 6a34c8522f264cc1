/*
 * Registers a Dagger subcomponent that injects ThisWeekFragment, so that dagger.android can inject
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
    WhatsNewFragmentModule_ContributeThisWeekFragment.ThisWeekFragmentSubcomponent.class
})
public abstract class WhatsNewFragmentModule_ContributeThisWeekFragment {
  // Private so this module type is never instantiated; only its abstract bindings are used.
  private WhatsNewFragmentModule_ContributeThisWeekFragment() {}

  // Puts the subcomponent factory into the injector-factory map keyed by ThisWeekFragment.class,
  // where AndroidInjector lookups by fragment class find it.
  @Binds
  @IntoMap
  @ClassKey(ThisWeekFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ThisWeekFragmentSubcomponent.Factory builder);

  // A child-fragment-scoped subcomponent that installs ThisWeekFragmentModule, so bindings scoped
  // there live as long as this subcomponent.
  @ChildFragmentScope
  @Subcomponent(modules = ThisWeekFragmentModule.class)
  public interface ThisWeekFragmentSubcomponent extends AndroidInjector<ThisWeekFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ThisWeekFragment> {}
  }
}
