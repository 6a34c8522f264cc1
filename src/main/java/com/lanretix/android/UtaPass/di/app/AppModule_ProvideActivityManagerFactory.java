/*
 * Builds an ActivityManager through AppModule.provideActivityManager from an EventBus and an
 * AppManager. Each get() resolves both providers, event bus first, then app manager, and then
 * calls the module. If those bindings are unscoped, every get() therefore triggers new instances.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.common.ActivityManager;
import com.lanretix.android.UtaPass.data.manager.AppManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class AppModule_ProvideActivityManagerFactory implements Factory<ActivityManager> {
  private final AppModule module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AppManager> appManagerProvider;

  public AppModule_ProvideActivityManagerFactory(AppModule module,
      Provider<EventBus> eventBusProvider, Provider<AppManager> appManagerProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static AppModule_ProvideActivityManagerFactory create(AppModule module,
      Provider<EventBus> eventBusProvider, Provider<AppManager> appManagerProvider) {
    return new AppModule_ProvideActivityManagerFactory(module, eventBusProvider, appManagerProvider);
  }

  /**
   * This method is static so a component can call the module method with arguments it has already
   * resolved. A null from the module throws NullPointerException instead of reaching callers.
   */
  public static ActivityManager provideActivityManager(AppModule instance, EventBus eventBus,
      AppManager appManager) {
    return Preconditions.checkNotNull(instance.provideActivityManager(eventBus, appManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ActivityManager get() {
    // The argument order matches the module method: event bus first, then app manager.
    return provideActivityManager(module, eventBusProvider.get(), appManagerProvider.get());
  }
}
