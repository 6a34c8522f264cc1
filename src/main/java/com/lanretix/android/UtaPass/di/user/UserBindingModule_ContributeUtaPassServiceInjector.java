/*
 * Lets dagger.android inject UtaPassService by binding the factory of a per-injection
 * subcomponent, built with UtaPassServiceModule, into the injector map keyed by
 * UtaPassService.class.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.UtaPassService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UserBindingModule_ContributeUtaPassServiceInjector
        .UtaPassServiceSubcomponent.class)
public abstract class UserBindingModule_ContributeUtaPassServiceInjector {
  private UserBindingModule_ContributeUtaPassServiceInjector() {}

  /**
   * A second binding under UtaPassService.class in the same map fails the build as a duplicate
   * key.
   */
  @Binds
  @IntoMap
  @ClassKey(UtaPassService.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UtaPassServiceSubcomponent.Factory builder);

  @Subcomponent(modules = UtaPassServiceModule.class)
  public interface UtaPassServiceSubcomponent
      extends AndroidInjector<UtaPassService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UtaPassService> {}
  }
}
