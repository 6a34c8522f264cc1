/*
 * Builds a VideoThumbnailInteractor from three providers held by the factory. Each get() resolves
 * the event bus and the executor at once, but hands over the thumbnail use case still wrapped in
 * its provider. create() only wraps providers into a factory. newInstance() builds an interactor
 * directly from values the caller has already resolved.
 */
package com.lanretix.android.UtaPass.interactor;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.video.GenerateVideoThumbnailUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class VideoThumbnailInteractor_Factory implements Factory<VideoThumbnailInteractor> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  /**
   * This provider is never resolved here: the interactor receives the provider object itself and
   * decides when to ask it for a use case.
   */
  private final Provider<GenerateVideoThumbnailUseCase> generateVideoThumbnailUseCaseProvider;

  public VideoThumbnailInteractor_Factory(
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<GenerateVideoThumbnailUseCase> generateVideoThumbnailUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.generateVideoThumbnailUseCaseProvider = generateVideoThumbnailUseCaseProvider;
  }

  @Override
  public VideoThumbnailInteractor get() {
    // Each call constructs a new interactor. Whether the bus and executor are fresh or shared
    // objects depends on the providers passed in.
    return newInstance(eventBusProvider.get(), executorProvider.get(),
        generateVideoThumbnailUseCaseProvider);
  }

  public static VideoThumbnailInteractor_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<GenerateVideoThumbnailUseCase> generateVideoThumbnailUseCaseProvider) {
    return new VideoThumbnailInteractor_Factory(eventBusProvider, executorProvider, generateVideoThumbnailUseCaseProvider);
  }

  public static VideoThumbnailInteractor newInstance(EventBus eventBus,
      UseCaseExecutor executor,
      Provider<GenerateVideoThumbnailUseCase> generateVideoThumbnailUseCaseProvider) {
    return new VideoThumbnailInteractor(eventBus, executor, generateVideoThumbnailUseCaseProvider);
  }
}
