/*
 * Creates LikedAlbumsViewModel instances from five providers held as fields. Each get call
 * resolves the event bus, executor, network interactor and login repository on the spot. The
 * liked-albums use case is instead handed over as its provider, so the view model itself decides
 * when to obtain it. The constructor and create only store the providers, and newInstance is where
 * this class calls the view model's constructor, with the same argument order.
 */
package com.lanretix.android.UtaPass.library.likedsongs.albums;

import com.lanretix.android.UtaPass.data.common.NetworkInteractor;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.like.GetAllLikedAlbumsUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class LikedAlbumsViewModel_Factory implements Factory<LikedAlbumsViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Kept as a Provider and never resolved in this class; it is passed through unchanged.
   */
  private final Provider<GetAllLikedAlbumsUseCase> getAllLikedAlbumsUseCaseProvider;

  public LikedAlbumsViewModel_Factory(
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<GetAllLikedAlbumsUseCase> getAllLikedAlbumsUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.getAllLikedAlbumsUseCaseProvider = getAllLikedAlbumsUseCaseProvider;
  }

  @Override
  public LikedAlbumsViewModel get() {
    // Four dependencies are fetched anew on every get, so whether two view models share them
    // depends on how those providers are scoped.
    return newInstance(
        eventBusProvider.get(),
        executorProvider.get(),
        networkInteractorProvider.get(),
        loginRepositoryProvider.get(),
        getAllLikedAlbumsUseCaseProvider);
  }

  public static LikedAlbumsViewModel_Factory create(
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<GetAllLikedAlbumsUseCase> getAllLikedAlbumsUseCaseProvider) {
    return new LikedAlbumsViewModel_Factory(
        eventBusProvider,
        executorProvider,
        networkInteractorProvider,
        loginRepositoryProvider,
        getAllLikedAlbumsUseCaseProvider);
  }

  /**
   * Takes the use case as a Provider rather than an instance, matching the view model's
   * constructor.
   */
  public static LikedAlbumsViewModel newInstance(
      EventBus eventBus,
      UseCaseExecutor executor,
      NetworkInteractor networkInteractor,
      LoginRepository loginRepository,
      Provider<GetAllLikedAlbumsUseCase> getAllLikedAlbumsUseCaseProvider) {
    return new LikedAlbumsViewModel(
        eventBus,
        executor,
        networkInteractor,
        loginRepository,
        getAllLikedAlbumsUseCaseProvider);
  }
}
