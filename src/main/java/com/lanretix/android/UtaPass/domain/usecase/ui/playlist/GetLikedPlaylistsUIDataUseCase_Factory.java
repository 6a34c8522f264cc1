/*
 * Builds GetLikedPlaylistsUIDataUseCase for Dagger from four providers. The login and favorite
 * channel repositories are resolved immediately in get, while the executor and login use case
 * providers are wrapped as Lazy values that resolve only when the use case first needs them.
 * create stores the providers, and newInstance runs the use case constructor.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.playlist;

import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteChannelRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLikedPlaylistsUIDataUseCase_Factory implements Factory<GetLikedPlaylistsUIDataUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<FavoriteChannelRepository> favoriteChannelRepositoryProvider;

  /**
   * Stored as a plain Provider even though the use case needs a Lazy; the wrapping happens in get.
   */
  private final Provider<UseCaseExecutor> executorLazyProvider;

  private final Provider<LoginUseCase> loginUseCaseLazyProvider;

  public GetLikedPlaylistsUIDataUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<FavoriteChannelRepository> favoriteChannelRepositoryProvider,
      Provider<UseCaseExecutor> executorLazyProvider,
      Provider<LoginUseCase> loginUseCaseLazyProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.favoriteChannelRepositoryProvider = favoriteChannelRepositoryProvider;
    this.executorLazyProvider = executorLazyProvider;
    this.loginUseCaseLazyProvider = loginUseCaseLazyProvider;
  }

  @Override
  public GetLikedPlaylistsUIDataUseCase get() {
    // DoubleCheck.lazy gives each new use case its own Lazy, which calls the provider at most once
    // and then returns the cached object. As a result, the repeated loginUseCaseLazy.get calls in
    // the use case's API error handling all return the same LoginUseCase, and nothing is resolved
    // unless that path runs.
    return newInstance(loginRepositoryProvider.get(), favoriteChannelRepositoryProvider.get(), DoubleCheck.lazy(executorLazyProvider), DoubleCheck.lazy(loginUseCaseLazyProvider));
  }

  public static GetLikedPlaylistsUIDataUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<FavoriteChannelRepository> favoriteChannelRepositoryProvider,
      Provider<UseCaseExecutor> executorLazyProvider,
      Provider<LoginUseCase> loginUseCaseLazyProvider) {
    return new GetLikedPlaylistsUIDataUseCase_Factory(loginRepositoryProvider, favoriteChannelRepositoryProvider, executorLazyProvider, loginUseCaseLazyProvider);
  }

  /**
   * Takes Lazy values directly, so a caller can supply its own deferred or pre-resolved instances.
   */
  public static GetLikedPlaylistsUIDataUseCase newInstance(LoginRepository loginRepository,
      FavoriteChannelRepository favoriteChannelRepository,
      Lazy<UseCaseExecutor> executorLazy, Lazy<LoginUseCase> loginUseCaseLazy) {
    return new GetLikedPlaylistsUIDataUseCase(loginRepository, favoriteChannelRepository, executorLazy, loginUseCaseLazy);
  }
}
