/*
 * Supplies a ScheduledExecutorService by passing each get() call to the module's provider method
 * through the static helper, which throws NullPointerException instead of returning null.
 */
package com.lanretix.android.UtaPass.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ScheduledExecutorService;

public final class AppModule_ProvideScheduledExecutorServiceFactory implements Factory<ScheduledExecutorService> {
  private final AppModule module;

  public AppModule_ProvideScheduledExecutorServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ScheduledExecutorService get() {
    return provideScheduledExecutorService(module);
  }

  public static AppModule_ProvideScheduledExecutorServiceFactory create(AppModule module) {
    return new AppModule_ProvideScheduledExecutorServiceFactory(module);
  }

  /**
   * Static, so the module call and its null check can run without creating a factory object.
   */
  public static ScheduledExecutorService provideScheduledExecutorService(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideScheduledExecutorService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
