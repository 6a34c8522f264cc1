/*
 * Creates FavoriteSongInteractor objects for Dagger from three stored providers. get resolves the
 * event bus and executor at once but passes the GetLikedStreamSongsUseCase provider through
 * unopened, so no such use case exists until the interactor asks for one. Each get call builds a
 * fresh interactor through newInstance.
 */
package com.lanretix.android.UtaPass.interactor;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.like.GetLikedStreamSongsUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class FavoriteSongInteractor_Factory implements Factory<FavoriteSongInteractor> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<GetLikedStreamSongsUseCase> getLikedStreamSongsUseCaseProvider;

  public FavoriteSongInteractor_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<GetLikedStreamSongsUseCase> getLikedStreamSongsUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.getLikedStreamSongsUseCaseProvider = getLikedStreamSongsUseCaseProvider;
  }

  @Override
  public FavoriteSongInteractor get() {
    // Arguments are evaluated left to right, so the event bus provider is called before the
    // executor provider; if either throws, no interactor is built.
    return newInstance(eventBusProvider.get(), executorProvider.get(), getLikedStreamSongsUseCaseProvider);
  }

  public static FavoriteSongInteractor_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<GetLikedStreamSongsUseCase> getLikedStreamSongsUseCaseProvider) {
    return new FavoriteSongInteractor_Factory(eventBusProvider, executorProvider, getLikedStreamSongsUseCaseProvider);
  }

  /**
   * Lets a caller that already holds a bus and an executor build the interactor directly, without
   * a factory instance.
   */
  public static FavoriteSongInteractor newInstance(EventBus eventBus, UseCaseExecutor executor,
      Provider<GetLikedStreamSongsUseCase> getLikedStreamSongsUseCaseProvider) {
    return new FavoriteSongInteractor(eventBus, executor, getLikedStreamSongsUseCaseProvider);
  }
}
