/*
 * Builds AudioPlayPauseUseCase instances for the dependency injector. The factory holds one
 * provider per constructor argument and resolves each of them on every get call, while newInstance
 * lets a caller pass the bus and manager directly.
 */
package com.lanretix.android.UtaPass.domain.usecase.media;

import com.lanretix.android.UtaPass.data.manager.MediaManager;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class AudioPlayPauseUseCase_Factory implements Factory<AudioPlayPauseUseCase> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<MediaManager> managerProvider;

  public AudioPlayPauseUseCase_Factory(
      Provider<EventBus> eventBusProvider, Provider<MediaManager> managerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public AudioPlayPauseUseCase get() {
    return new AudioPlayPauseUseCase(eventBusProvider.get(), managerProvider.get());
  }

  public static AudioPlayPauseUseCase_Factory create(
      Provider<EventBus> eventBusProvider, Provider<MediaManager> managerProvider) {
    return new AudioPlayPauseUseCase_Factory(eventBusProvider, managerProvider);
  }

  public static AudioPlayPauseUseCase newInstance(EventBus eventBus, MediaManager manager) {
    return new AudioPlayPauseUseCase(eventBus, manager);
  }
}
