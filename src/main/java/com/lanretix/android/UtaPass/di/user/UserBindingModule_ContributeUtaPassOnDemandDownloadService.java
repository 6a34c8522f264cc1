/*
 * Registers UtaPassOnDemandDownloadService with dagger.android. The factory of its subcomponent is
 * bound into the injector-factory map under the service's class. The dispatching injector can then
 * find that factory and inject the service using UtaPassOnDemandDownloadServiceModule.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.library.myutamanagement.download.UtaPassOnDemandDownloadService;
import com.lanretix.android.UtaPass.library.myutamanagement.download.UtaPassOnDemandDownloadServiceModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UserBindingModule_ContributeUtaPassOnDemandDownloadService
        .UtaPassOnDemandDownloadServiceSubcomponent.class)
public abstract class UserBindingModule_ContributeUtaPassOnDemandDownloadService {
  /**
   * The private constructor keeps this abstract module from being instantiated, because Dagger
   * only reads its annotations.
   */
  private UserBindingModule_ContributeUtaPassOnDemandDownloadService() {}

  @Binds
  @IntoMap
  @ClassKey(UtaPassOnDemandDownloadService.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UtaPassOnDemandDownloadServiceSubcomponent.Factory builder);

  /**
   * A fresh subcomponent is built for each injection of the service, adding
   * UtaPassOnDemandDownloadServiceModule on top of the parent's bindings.
   */
  @Subcomponent(modules = UtaPassOnDemandDownloadServiceModule.class)
  public interface UtaPassOnDemandDownloadServiceSubcomponent
      extends AndroidInjector<UtaPassOnDemandDownloadService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UtaPassOnDemandDownloadService> {}
  }
}
