/*
 * Creates LikedArtistsViewModel instances from five providers held as fields. Each get call
 * resolves the event bus, executor, network interactor and login repository on the spot. The
 * liked-artists use case is instead handed over as its provider, so the view model itself decides
 * when to obtain it. The constructor and create only store the providers, and newInstance is where
 * this class calls the view model's constructor, with the same argument order.
 */
package com.lanretix.android.UtaPass.library.likedsongs.artists;

import com.lanretix.android.UtaPass.data.common.NetworkInteractor;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.like.GetAllLikedArtistsUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class LikedArtistsViewModel_Factory implements Factory<LikedArtistsViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Kept as a Provider and never resolved in this class; it is passed through unchanged.
   */
  private final Provider<GetAllLikedArtistsUseCase> getAllLikedArtistsUseCaseProvider;

  public LikedArtistsViewModel_Factory(
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<GetAllLikedArtistsUseCase> getAllLikedArtistsUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.getAllLikedArtistsUseCaseProvider = getAllLikedArtistsUseCaseProvider;
  }

  @Override
  public LikedArtistsViewModel get() {
    // Four dependencies are fetched anew on every get, so whether two view models share them
    // depends on how those providers are scoped.
    return newInstance(
        eventBusProvider.get(),
        executorProvider.get(),
        networkInteractorProvider.get(),
        loginRepositoryProvider.get(),
        getAllLikedArtistsUseCaseProvider);
  }

  public static LikedArtistsViewModel_Factory create(
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<GetAllLikedArtistsUseCase> getAllLikedArtistsUseCaseProvider) {
    return new LikedArtistsViewModel_Factory(
        eventBusProvider,
        executorProvider,
        networkInteractorProvider,
        loginRepositoryProvider,
        getAllLikedArtistsUseCaseProvider);
  }

  /**
   * Takes the use case as a Provider rather than an instance, matching the view model's
   * constructor.
   */
  public static LikedArtistsViewModel newInstance(
      EventBus eventBus,
      UseCaseExecutor executor,
      NetworkInteractor networkInteractor,
      LoginRepository loginRepository,
      Provider<GetAllLikedArtistsUseCase> getAllLikedArtistsUseCaseProvider) {
    return new LikedArtistsViewModel(
        eventBus,
        executor,
        networkInteractor,
        loginRepository,
        getAllLikedArtistsUseCaseProvider);
  }
}
