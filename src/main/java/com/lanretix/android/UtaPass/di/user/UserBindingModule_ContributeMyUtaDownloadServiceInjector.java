/*
 * Registers UtaPassMyUtaDownloadService for member injection: when the service calls
 * AndroidInjection.inject, the factory keyed by its class builds a subcomponent from
 * MyUtaDownloadServiceModule and injects it.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.library.myutamanagement.download.MyUtaDownloadServiceModule;
import com.lanretix.android.UtaPass.library.myutamanagement.download.UtaPassMyUtaDownloadService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is utilized to find return an injector when the service call the AndroidInjection.inject method
 **/
@Module(subcomponents = UserBindingModule_ContributeMyUtaDownloadServiceInjector.UtaPassMyUtaDownloadServiceSubcomponent.class)
public abstract class UserBindingModule_ContributeMyUtaDownloadServiceInjector {
    private UserBindingModule_ContributeMyUtaDownloadServiceInjector() {}

    /**
     * Keyed by the service class, this entry joins the class-keyed map of factories, the same map
     * type the activity binding modules contribute to.
     */
    @Binds
    @IntoMap
    @ClassKey(UtaPassMyUtaDownloadService.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UtaPassMyUtaDownloadServiceSubcomponent.Factory builder);

    /**
     * Unlike the activity subcomponents here it has no scope annotation, so its module cannot
     * declare bindings with a scope of its own level.
     */
    @Subcomponent(modules = {MyUtaDownloadServiceModule.class})
    public interface UtaPassMyUtaDownloadServiceSubcomponent extends AndroidInjector<UtaPassMyUtaDownloadService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UtaPassMyUtaDownloadService> {
        }
    }
}
