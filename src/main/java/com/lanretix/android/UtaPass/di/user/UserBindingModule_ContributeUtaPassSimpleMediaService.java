/*
 * Registers UtaPassSimpleMediaService with dagger.android by binding its subcomponent factory into
 * the class-keyed injector map. When the service is injected, the subcomponent adds
 * UtaPassSimpleMediaServiceModule to the parent's bindings.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.simplenowplaying.UtaPassSimpleMediaService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UserBindingModule_ContributeUtaPassSimpleMediaService
        .UtaPassSimpleMediaServiceSubcomponent.class)
public abstract class UserBindingModule_ContributeUtaPassSimpleMediaService {
  private UserBindingModule_ContributeUtaPassSimpleMediaService() {}

  @Binds
  @IntoMap
  @ClassKey(UtaPassSimpleMediaService.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UtaPassSimpleMediaServiceSubcomponent.Factory builder);

  @Subcomponent(modules = UtaPassSimpleMediaServiceModule.class)
  public interface UtaPassSimpleMediaServiceSubcomponent
      extends AndroidInjector<UtaPassSimpleMediaService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UtaPassSimpleMediaService> {}
  }
}
