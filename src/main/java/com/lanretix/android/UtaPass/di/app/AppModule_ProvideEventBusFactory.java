/*
 * Hands out the EventBus from AppModule.provideEventBus, which takes no inputs and whose result
 * must not be null. The AppManager and ActivityManager factories both take an EventBus, so they
 * see the same bus only if this binding is scoped.
 */
package com.lanretix.android.UtaPass.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

public final class AppModule_ProvideEventBusFactory implements Factory<EventBus> {
  private final AppModule module;

  public AppModule_ProvideEventBusFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideEventBusFactory create(AppModule module) {
    return new AppModule_ProvideEventBusFactory(module);
  }

  public static EventBus provideEventBus(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideEventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EventBus get() {
    return provideEventBus(module);
  }
}
