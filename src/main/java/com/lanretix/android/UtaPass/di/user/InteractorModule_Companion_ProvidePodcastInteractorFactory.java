/*
 * Builds an Interactor for dependency injection by taking an EventBus, a UseCaseExecutor, a
 * PodcastPlayedRecordUseCase and a MediaManager from their providers and handing them to
 * providePodcastInteractor on a held Companion module instance. The constructor or create only
 * stores the module and the four providers. Each get() then reads every provider once, in argument
 * order, and routes the values through the static helper, which rejects a null result.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.di.user.InteractorModule.Companion;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.podcastplayedrecord.PodcastPlayedRecordUseCase;
import com.lanretix.android.UtaPass.interactor.Interactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class InteractorModule_Companion_ProvidePodcastInteractorFactory implements Factory<Interactor> {
  /**
   * The module instance is kept because providePodcastInteractor is an instance method of
   * Companion here, unlike the static call made by the InteractorModule podcast factory.
   */
  private final Companion module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<PodcastPlayedRecordUseCase> podcastPlayedRecordUseCaseProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  public InteractorModule_Companion_ProvidePodcastInteractorFactory(Companion module,
      Provider<EventBus> eventBusProvider, Provider<UseCaseExecutor> executorProvider,
      Provider<PodcastPlayedRecordUseCase> podcastPlayedRecordUseCaseProvider,
      Provider<MediaManager> mediaManagerProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.podcastPlayedRecordUseCaseProvider = podcastPlayedRecordUseCaseProvider;
    this.mediaManagerProvider = mediaManagerProvider;
  }

  @Override
  public Interactor get() {
    // Nothing is cached: every call asks each provider again, so whether the parts are shared or
    // new depends on how those providers are bound.
    return providePodcastInteractor(module, eventBusProvider.get(), executorProvider.get(), podcastPlayedRecordUseCaseProvider.get(), mediaManagerProvider.get());
  }

  public static InteractorModule_Companion_ProvidePodcastInteractorFactory create(Companion module,
      Provider<EventBus> eventBusProvider, Provider<UseCaseExecutor> executorProvider,
      Provider<PodcastPlayedRecordUseCase> podcastPlayedRecordUseCaseProvider,
      Provider<MediaManager> mediaManagerProvider) {
    return new InteractorModule_Companion_ProvidePodcastInteractorFactory(module, eventBusProvider, executorProvider, podcastPlayedRecordUseCaseProvider, mediaManagerProvider);
  }

  public static Interactor providePodcastInteractor(Companion instance, EventBus eventBus,
      UseCaseExecutor executor, PodcastPlayedRecordUseCase podcastPlayedRecordUseCase,
      MediaManager mediaManager) {
    // A null from the module becomes a NullPointerException carrying this message, so it never
    // reaches the caller.
    return Preconditions.checkNotNull(instance.providePodcastInteractor(eventBus, executor, podcastPlayedRecordUseCase, mediaManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
