/*
 * Produces an AppManager by passing a Context, a SystemPreference and an EventBus to
 * AppModule.provideAppManager. The three providers are stored at construction and read in that
 * order on every get(). The module's result is then checked for null. The AppManager this yields
 * is the type that the ActivityManager factory asks for.
 */
package com.lanretix.android.UtaPass.di.app;

import android.content.Context;

import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class AppModule_ProvideAppManagerFactory implements Factory<AppManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SystemPreference> systemPreferenceProvider;

  private final Provider<EventBus> eventBusProvider;

  public AppModule_ProvideAppManagerFactory(AppModule module, Provider<Context> contextProvider,
      Provider<SystemPreference> systemPreferenceProvider, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static AppModule_ProvideAppManagerFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<SystemPreference> systemPreferenceProvider,
      Provider<EventBus> eventBusProvider) {
    return new AppModule_ProvideAppManagerFactory(module, contextProvider, systemPreferenceProvider, eventBusProvider);
  }

  public static AppManager provideAppManager(AppModule instance, Context context,
      SystemPreference systemPreference, EventBus eventBus) {
    return Preconditions.checkNotNull(instance.provideAppManager(context, systemPreference, eventBus), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppManager get() {
    // Dependencies are resolved only when get() runs, not when the factory is built. A dependency
    // that fails to build therefore fails at first use.
    return provideAppManager(module, contextProvider.get(), systemPreferenceProvider.get(), eventBusProvider.get());
  }
}
