package com.lanretix.android.UtaPass.domain.usecase.localtrack;

import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Dagger Factory for DeleteLocalTrackUseCase that holds an EventBus provider and a MediaRepository
 * provider. get() makes a new use case on each call, while create and newInstance serve callers
 * outside a component.
 */
public final class DeleteLocalTrackUseCase_Factory implements Factory<DeleteLocalTrackUseCase> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  public DeleteLocalTrackUseCase_Factory(
      Provider<EventBus> eventBusProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {  
    this.eventBusProvider = eventBusProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public DeleteLocalTrackUseCase get() {  
    // Argument order matters, because the use case constructor takes the EventBus first and then
    // the repository.
    return new DeleteLocalTrackUseCase(eventBusProvider .get(), mediaRepositoryProvider .get());
  }

  public static DeleteLocalTrackUseCase_Factory create(
      Provider<EventBus> eventBusProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {  
    return new DeleteLocalTrackUseCase_Factory(eventBusProvider, mediaRepositoryProvider);
  }

  /**
   * Builds the use case directly from ready instances, in the same order as get().
   */
  public static DeleteLocalTrackUseCase newInstance(
      EventBus eventBus,
      MediaRepository mediaRepository) {
    return new DeleteLocalTrackUseCase(eventBus,mediaRepository);
  }
}
