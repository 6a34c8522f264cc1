/*
 * Supplies a SleepTimerRepository like the companion-based factory, except that the module method
 * is static, so no module instance is held. get() asks each provider for a value, then passes both
 * to the static helper. The helper calls the module and turns a null result into a
 * NullPointerException carrying the shown message.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.sleeptimer.SleepTimerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class SleepTimerModule_ProvideSleepTimerRepositoryFactory implements Factory<SleepTimerRepository> {
  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  public SleepTimerModule_ProvideSleepTimerRepositoryFactory(
      Provider<MediaManager> mediaManagerProvider, Provider<EventBus> eventBusProvider) {
    this.mediaManagerProvider = mediaManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public SleepTimerRepository get() {
    // A new repository is built on each call; any reuse of one instance has to come from outside
    // this class.
    return provideSleepTimerRepository(mediaManagerProvider.get(), eventBusProvider.get());
  }

  public static SleepTimerModule_ProvideSleepTimerRepositoryFactory create(
      Provider<MediaManager> mediaManagerProvider, Provider<EventBus> eventBusProvider) {
    return new SleepTimerModule_ProvideSleepTimerRepositoryFactory(mediaManagerProvider, eventBusProvider);
  }

  /**
   * Public and static, so code already holding both dependencies can get a checked repository
   * without creating a factory.
   */
  public static SleepTimerRepository provideSleepTimerRepository(MediaManager mediaManager,
      EventBus eventBus) {
    return Preconditions.checkNotNull(SleepTimerModule.provideSleepTimerRepository(mediaManager, eventBus),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
