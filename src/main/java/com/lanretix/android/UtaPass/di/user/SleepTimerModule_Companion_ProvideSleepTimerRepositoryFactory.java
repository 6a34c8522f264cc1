/*
 * Builds a SleepTimerRepository on demand for dependency injection. get() pulls a MediaManager and
 * an EventBus from their providers, then hands both, with the stored module instance, to the
 * static provideSleepTimerRepository, which calls the module's method and rejects a null result.
 * Nothing is cached here, so every get() runs the module method again with freshly requested
 * dependencies.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.sleeptimer.SleepTimerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class SleepTimerModule_Companion_ProvideSleepTimerRepositoryFactory implements Factory<SleepTimerRepository> {
  /**
   * Module instance whose own provideSleepTimerRepository does the construction; the static helper
   * receives it as a parameter.
   */
  private final SleepTimerModule.Companion module;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  public SleepTimerModule_Companion_ProvideSleepTimerRepositoryFactory(SleepTimerModule.Companion module,
      Provider<MediaManager> mediaManagerProvider, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.mediaManagerProvider = mediaManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public SleepTimerRepository get() {
    // Java evaluates arguments left to right, so the MediaManager is requested before the
    // EventBus, and an exception from either provider escapes before the module is called.
    return provideSleepTimerRepository(module, mediaManagerProvider.get(), eventBusProvider.get());
  }

  public static SleepTimerModule_Companion_ProvideSleepTimerRepositoryFactory create(
      SleepTimerModule.Companion module, Provider<MediaManager> mediaManagerProvider,
      Provider<EventBus> eventBusProvider) {
    return new SleepTimerModule_Companion_ProvideSleepTimerRepositoryFactory(module, mediaManagerProvider, eventBusProvider);
  }

  public static SleepTimerRepository provideSleepTimerRepository(SleepTimerModule.Companion instance,
      MediaManager mediaManager, EventBus eventBus) {
    return Preconditions.checkNotNull(instance.provideSleepTimerRepository(mediaManager, eventBus),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
