/*
 * Builds PodcastInteractor objects for Dagger from five providers: an EventBus, a UseCaseExecutor,
 * a PodcastPlayedRecordUseCase, a MediaManager and a CoroutineScope. The constructor or create
 * only stores the providers. Each later get() call resolves all five and passes the values to
 * newInstance, which calls the PodcastInteractor constructor with the same argument order.
 */
package com.lanretix.android.UtaPass.interactor;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.podcastplayedrecord.PodcastPlayedRecordUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PodcastInteractor_Factory implements Factory<PodcastInteractor> {
  /**
   * The providers are held rather than their values, so each get() asks them again. Whether that
   * gives a shared object or a new one depends on the provider, not on this factory.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<PodcastPlayedRecordUseCase> podcastPlayedRecordUseCaseProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public PodcastInteractor_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<PodcastPlayedRecordUseCase> podcastPlayedRecordUseCaseProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.podcastPlayedRecordUseCaseProvider = podcastPlayedRecordUseCaseProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  /**
   * Returns a new factory over the five providers and resolves none of them here.
   */
  public static PodcastInteractor_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<PodcastPlayedRecordUseCase> podcastPlayedRecordUseCaseProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new PodcastInteractor_Factory(eventBusProvider, executorProvider, podcastPlayedRecordUseCaseProvider, mediaManagerProvider, coroutineScopeProvider);
  }

  /**
   * Builds the interactor from objects that are already resolved, with no provider involved; get()
   * also goes through here, so both paths reach the one constructor.
   */
  public static PodcastInteractor newInstance(EventBus eventBus, UseCaseExecutor executor,
      PodcastPlayedRecordUseCase podcastPlayedRecordUseCase, MediaManager mediaManager,
      CoroutineScope coroutineScope) {
    return new PodcastInteractor(eventBus, executor, podcastPlayedRecordUseCase, mediaManager, coroutineScope);
  }

  @Override
  public PodcastInteractor get() {
    // Calls get() once on each provider, left to right, for each interactor built. Two calls to
    // this method therefore yield two separate PodcastInteractor objects.
    return newInstance(eventBusProvider.get(), executorProvider.get(), podcastPlayedRecordUseCaseProvider.get(), mediaManagerProvider.get(), coroutineScopeProvider.get());
  }
}
