/*
 * Registers a Dagger Android injector for SdlService by binding its subcomponent factory into the
 * class-keyed injector map, so the service can be member-injected with bindings from
 * SdlServiceModule.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.sdl.SdlService;
import com.lanretix.android.UtaPass.sdl.SdlServiceModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserBindingModule_ContributeSdlServiceInjector.SdlServiceSubcomponent.class)
abstract public class UserBindingModule_ContributeSdlServiceInjector {
  private UserBindingModule_ContributeSdlServiceInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SdlService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SdlServiceSubcomponent.Factory builder);

  /**
   * Unlike the lock-screen subcomponent, this one carries no scope annotation, so it cannot hold
   * scoped bindings of its own.
   */
  @Subcomponent(modules = SdlServiceModule.class)
  public interface SdlServiceSubcomponent extends AndroidInjector<SdlService> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SdlService> {}
  }
}
