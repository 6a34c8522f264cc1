/*
 * Builds ReproEventInteractor objects for Dagger from five providers: an EventBus, a
 * UseCaseExecutor, a CheckSendPlayLocalSongReproEventUseCase, a MediaManager and a CoroutineScope.
 * The constructor or create only stores the providers. Each get() resolves all five and passes
 * them to newInstance, which calls the interactor's constructor with the same argument order.
 */
package com.lanretix.android.UtaPass.interactor;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.repro.CheckSendPlayLocalSongReproEventUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ReproEventInteractor_Factory implements Factory<ReproEventInteractor> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  /**
   * Unlike the re-download factory's use cases, this one is resolved by get() before the
   * interactor is built, so the interactor receives an instance rather than a Provider.
   */
  private final Provider<CheckSendPlayLocalSongReproEventUseCase> checkSendPlayLocalSongReproEventUseCaseProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public ReproEventInteractor_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<CheckSendPlayLocalSongReproEventUseCase> checkSendPlayLocalSongReproEventUseCaseProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.checkSendPlayLocalSongReproEventUseCaseProvider = checkSendPlayLocalSongReproEventUseCaseProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  /**
   * Returns a new factory over the five providers; nothing is resolved yet.
   */
  public static ReproEventInteractor_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<CheckSendPlayLocalSongReproEventUseCase> checkSendPlayLocalSongReproEventUseCaseProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new ReproEventInteractor_Factory(eventBusProvider, executorProvider, checkSendPlayLocalSongReproEventUseCaseProvider, mediaManagerProvider, coroutineScopeProvider);
  }

  /**
   * Builds the interactor from already resolved values; get() goes through here too, keeping one
   * construction path.
   */
  public static ReproEventInteractor newInstance(EventBus eventBus, UseCaseExecutor executor,
      CheckSendPlayLocalSongReproEventUseCase checkSendPlayLocalSongReproEventUseCase,
      MediaManager mediaManager, CoroutineScope coroutineScope) {
    return new ReproEventInteractor(eventBus, executor, checkSendPlayLocalSongReproEventUseCase, mediaManager, coroutineScope);
  }

  @Override
  public ReproEventInteractor get() {
    // Calls get() once on each provider, in argument order, and builds a new interactor per call.
    return newInstance(eventBusProvider.get(), executorProvider.get(), checkSendPlayLocalSongReproEventUseCaseProvider.get(), mediaManagerProvider.get(), coroutineScopeProvider.get());
  }
}
