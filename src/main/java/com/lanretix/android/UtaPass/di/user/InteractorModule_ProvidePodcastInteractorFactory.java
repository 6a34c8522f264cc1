/*
 * Provides the podcast Interactor for injection through the static
 * InteractorModule.providePodcastInteractor. It takes the same four dependencies as the Companion
 * variant but holds no module instance. get() reads the event bus, executor, played-record use
 * case and media manager providers once each per call, in that order, and passes them through the
 * static helper, which throws if the module returns null.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.podcastplayedrecord.PodcastPlayedRecordUseCase;
import com.lanretix.android.UtaPass.interactor.Interactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class InteractorModule_ProvidePodcastInteractorFactory implements Factory<Interactor> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<PodcastPlayedRecordUseCase> podcastPlayedRecordUseCaseProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  public InteractorModule_ProvidePodcastInteractorFactory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<PodcastPlayedRecordUseCase> podcastPlayedRecordUseCaseProvider,
      Provider<MediaManager> mediaManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.podcastPlayedRecordUseCaseProvider = podcastPlayedRecordUseCaseProvider;
    this.mediaManagerProvider = mediaManagerProvider;
  }

  @Override
  public Interactor get() {
    // No instance is memoised here; repeated calls yield whatever the module builds from freshly
    // fetched provider values.
    return providePodcastInteractor(eventBusProvider.get(), executorProvider.get(), podcastPlayedRecordUseCaseProvider.get(), mediaManagerProvider.get());
  }

  public static InteractorModule_ProvidePodcastInteractorFactory create(
      Provider<EventBus> eventBusProvider, Provider<UseCaseExecutor> executorProvider,
      Provider<PodcastPlayedRecordUseCase> podcastPlayedRecordUseCaseProvider,
      Provider<MediaManager> mediaManagerProvider) {
    return new InteractorModule_ProvidePodcastInteractorFactory(eventBusProvider, executorProvider, podcastPlayedRecordUseCaseProvider, mediaManagerProvider);
  }

  public static Interactor providePodcastInteractor(EventBus eventBus, UseCaseExecutor executor,
      PodcastPlayedRecordUseCase podcastPlayedRecordUseCase, MediaManager mediaManager) {
    // The checkNotNull wrapper converts a null Interactor into a NullPointerException with the
    // given message, so this binding never injects null.
    return Preconditions.checkNotNull(InteractorModule.providePodcastInteractor(eventBus, executor, podcastPlayedRecordUseCase, mediaManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
