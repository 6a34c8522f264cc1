/*
 * Dagger Factory for AudioPlayIndexUseCase. It stores four providers. get resolves the event bus,
 * executor and media manager immediately, but passes the AudioPlayTrackUseCase provider through
 * unresolved, so the use case can ask it for a track use case each time it executes. create wraps
 * providers in a factory, while newInstance builds from ready objects.
 */
package com.lanretix.android.UtaPass.domain.usecase.media;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AudioPlayIndexUseCase_Factory implements Factory<AudioPlayIndexUseCase> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> useCaseExecutorProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<AudioPlayTrackUseCase> audioPlayTrackUseCaseProvider;

  public AudioPlayIndexUseCase_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<AudioPlayTrackUseCase> audioPlayTrackUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.useCaseExecutorProvider = useCaseExecutorProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.audioPlayTrackUseCaseProvider = audioPlayTrackUseCaseProvider;
  }

  // Only three of the four providers are called here; the fourth is handed over as is, matching
  // the Provider parameter of the use case's constructor.
  @Override
  public AudioPlayIndexUseCase get() {
    return newInstance(eventBusProvider.get(), useCaseExecutorProvider.get(), mediaManagerProvider.get(), audioPlayTrackUseCaseProvider);
  }

  public static AudioPlayIndexUseCase_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<AudioPlayTrackUseCase> audioPlayTrackUseCaseProvider) {
    return new AudioPlayIndexUseCase_Factory(eventBusProvider, useCaseExecutorProvider, mediaManagerProvider, audioPlayTrackUseCaseProvider);
  }

  // Takes the track use case as a Provider rather than an instance, unlike the other three
  // arguments.
  public static AudioPlayIndexUseCase newInstance(EventBus eventBus,
      UseCaseExecutor useCaseExecutor, MediaManager mediaManager,
      Provider<AudioPlayTrackUseCase> audioPlayTrackUseCaseProvider) {
    return new AudioPlayIndexUseCase(eventBus, useCaseExecutor, mediaManager, audioPlayTrackUseCaseProvider);
  }
}
