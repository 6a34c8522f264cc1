/*
 * Returns the EspressoIdlingResource made by AppModule.provideEspressoIdlingResource. That method
 * takes no arguments, so this factory holds only the module. AppComponent exposes the same type
 * through espressoIdlingResource().
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.common.idlingresource.EspressoIdlingResource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideEspressoIdlingResourceFactory implements Factory<EspressoIdlingResource> {
  private final AppModule module;

  public AppModule_ProvideEspressoIdlingResourceFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideEspressoIdlingResourceFactory create(AppModule module) {
    return new AppModule_ProvideEspressoIdlingResourceFactory(module);
  }

  public static EspressoIdlingResource provideEspressoIdlingResource(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideEspressoIdlingResource(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EspressoIdlingResource get() {
    // The module is called on every get(). Whether callers share one resource depends on the scope
    // around this factory, not on this class.
    return provideEspressoIdlingResource(module);
  }
}
