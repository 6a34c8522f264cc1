/*
 * Dagger Factory for AudioEqualizerUseCase. It keeps an event bus provider and a media manager
 * provider, and each get resolves both and builds a new use case through newInstance.
 */
package com.lanretix.android.UtaPass.domain.usecase.media;

import com.lanretix.android.UtaPass.data.manager.MediaManager;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AudioEqualizerUseCase_Factory implements Factory<AudioEqualizerUseCase> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<MediaManager> managerProvider;

  public AudioEqualizerUseCase_Factory(Provider<EventBus> eventBusProvider,
      Provider<MediaManager> managerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.managerProvider = managerProvider;
  }

  // Both providers are read on every call, so two gets yield two distinct use cases. Those use
  // cases may still share a bus or manager if the providers return the same instance.
  @Override
  public AudioEqualizerUseCase get() {
    return newInstance(eventBusProvider.get(), managerProvider.get());
  }

  public static AudioEqualizerUseCase_Factory create(Provider<EventBus> eventBusProvider,
      Provider<MediaManager> managerProvider) {
    return new AudioEqualizerUseCase_Factory(eventBusProvider, managerProvider);
  }

  public static AudioEqualizerUseCase newInstance(EventBus eventBus, MediaManager manager) {
    return new AudioEqualizerUseCase(eventBus, manager);
  }
}
