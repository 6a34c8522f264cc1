/*
 * Supplies StreamArtistViewModel instances. The constructor stores seven Providers. Each get()
 * resolves four of them to objects: executor, network interactor, favorite artist repository and
 * login repository. The other three, the artist UI, like-artist flow and login use cases, are
 * passed on as Providers. Every call builds a new view model, and the static create and
 * newInstance methods split the same work into building the factory and building the view model.
 */
package com.lanretix.android.UtaPass.stream.artist;

import com.lanretix.android.UtaPass.data.common.NetworkInteractor;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteArtistRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.like.LikeStreamArtistFlowUseCase;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.artistpage.GetStreamArtistUIUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamArtistViewModel_Factory implements Factory<StreamArtistViewModel> {
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  /**
   * Passed on as a Provider and never resolved by this factory, like
   * likeStreamArtistFlowUseCaseProvider and loginUseCaseProvider.
   */
  private final Provider<GetStreamArtistUIUseCase> getStreamArtistUIUseCaseProvider;

  private final Provider<LikeStreamArtistFlowUseCase> likeStreamArtistFlowUseCaseProvider;

  private final Provider<FavoriteArtistRepository> favoriteArtistRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  /**
   * Stores the Providers without calling them, so no dependency is created until get().
   */
  public StreamArtistViewModel_Factory(Provider<UseCaseExecutor> executorProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<GetStreamArtistUIUseCase> getStreamArtistUIUseCaseProvider,
      Provider<LikeStreamArtistFlowUseCase> likeStreamArtistFlowUseCaseProvider,
      Provider<FavoriteArtistRepository> favoriteArtistRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.getStreamArtistUIUseCaseProvider = getStreamArtistUIUseCaseProvider;
    this.likeStreamArtistFlowUseCaseProvider = likeStreamArtistFlowUseCaseProvider;
    this.favoriteArtistRepositoryProvider = favoriteArtistRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
  }

  public static StreamArtistViewModel_Factory create(Provider<UseCaseExecutor> executorProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<GetStreamArtistUIUseCase> getStreamArtistUIUseCaseProvider,
      Provider<LikeStreamArtistFlowUseCase> likeStreamArtistFlowUseCaseProvider,
      Provider<FavoriteArtistRepository> favoriteArtistRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    return new StreamArtistViewModel_Factory(executorProvider, networkInteractorProvider, getStreamArtistUIUseCaseProvider, likeStreamArtistFlowUseCaseProvider, favoriteArtistRepositoryProvider, loginRepositoryProvider, loginUseCaseProvider);
  }

  /**
   * Parameters follow the view model constructor: the two resolved services, the two use-case
   * Providers, the two repositories, then the login use-case Provider. Resolved objects and
   * Providers are mixed together rather than grouped, so positions must stay exactly as they are.
   */
  public static StreamArtistViewModel newInstance(UseCaseExecutor executor,
      NetworkInteractor networkInteractor,
      Provider<GetStreamArtistUIUseCase> getStreamArtistUIUseCaseProvider,
      Provider<LikeStreamArtistFlowUseCase> likeStreamArtistFlowUseCaseProvider,
      FavoriteArtistRepository favoriteArtistRepository, LoginRepository loginRepository,
      Provider<LoginUseCase> loginUseCaseProvider) {
    return new StreamArtistViewModel(executor, networkInteractor, getStreamArtistUIUseCaseProvider, likeStreamArtistFlowUseCaseProvider, favoriteArtistRepository, loginRepository, loginUseCaseProvider);
  }

  @Override
  public StreamArtistViewModel get() {
    // Arguments are evaluated left to right, so the executor and network interactor are resolved
    // before the repositories. If networkInteractorProvider.get() throws, the repositories are
    // never requested and no view model is built.
    return newInstance(executorProvider.get(), networkInteractorProvider.get(), getStreamArtistUIUseCaseProvider, likeStreamArtistFlowUseCaseProvider, favoriteArtistRepositoryProvider.get(), loginRepositoryProvider.get(), loginUseCaseProvider);
  }
}
