/*
 * Builds ArtistDetailViewModel instances. get() resolves the event bus and executor right away but
 * passes the ArtistDetailUseCase provider through unresolved, so the view model controls when that
 * use case is obtained.
 */
package com.lanretix.android.UtaPass.detail.artist;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.detail.ArtistDetailUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class ArtistDetailViewModel_Factory implements Factory<ArtistDetailViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<ArtistDetailUseCase> artistDetailUseCaseProvider;

  public ArtistDetailViewModel_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<ArtistDetailUseCase> artistDetailUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.artistDetailUseCaseProvider = artistDetailUseCaseProvider;
  }

  @Override
  public ArtistDetailViewModel get() {
    // Only the first two arguments go through get(). The use-case provider is handed over as is,
    // and every call constructs a new view model.
    return newInstance(eventBusProvider.get(), executorProvider.get(), artistDetailUseCaseProvider);
  }

  public static ArtistDetailViewModel_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<ArtistDetailUseCase> artistDetailUseCaseProvider) {
    return new ArtistDetailViewModel_Factory(eventBusProvider, executorProvider, artistDetailUseCaseProvider);
  }

  /**
   * A caller using this directly must pass a provider, not a use case, as the third argument.
   */
  public static ArtistDetailViewModel newInstance(EventBus eventBus, UseCaseExecutor executor,
      Provider<ArtistDetailUseCase> artistDetailUseCaseProvider) {
    return new ArtistDetailViewModel(eventBus, executor, artistDetailUseCaseProvider);
  }
}
