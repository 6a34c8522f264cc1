/*
 * Builds CategoryPlaylistViewModel objects for Dagger's Factory contract from seven injected
 * providers. The constructor or create stores the providers. Each get() then pulls one value from
 * six of them and passes the seventh, the category UI data use case provider, through unresolved.
 * newInstance does the same construction from values already in hand, with no providers involved.
 * Arguments go to the view model in its constructor's order.
 */
package com.lanretix.android.UtaPass.stream.category;

import com.lanretix.android.UtaPass.data.common.NetworkInteractor;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteChannelRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.ui.category.GetCategoryUIDataUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class CategoryPlaylistViewModel_Factory implements Factory<CategoryPlaylistViewModel> {
  /**
   * Providers are kept rather than values so that each get() asks them again; whether that yields
   * a shared or a new object depends on how each provider is bound.
   */
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<GetCategoryUIDataUseCase> getCategoryUIDataUseCaseProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<FavoriteChannelRepository> favoriteChannelRepositoryProvider;

  public CategoryPlaylistViewModel_Factory(
      Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GetCategoryUIDataUseCase> getCategoryUIDataUseCaseProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<FavoriteChannelRepository> favoriteChannelRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.getCategoryUIDataUseCaseProvider = getCategoryUIDataUseCaseProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.favoriteChannelRepositoryProvider = favoriteChannelRepositoryProvider;
  }

  @Override
  public CategoryPlaylistViewModel get() {
    // Six providers are resolved here at call time, but the use case provider is passed as is, so
    // resolving the use case is left to the view model and happens only when and as often as it
    // calls get() on it.
    return new CategoryPlaylistViewModel(
        executorProvider.get(),
        eventBusProvider.get(),
        getCategoryUIDataUseCaseProvider,
        networkInteractorProvider.get(),
        mediaManagerProvider.get(),
        loginRepositoryProvider.get(),
        favoriteChannelRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same seven providers in the same order.
   */
  public static CategoryPlaylistViewModel_Factory create(
      Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GetCategoryUIDataUseCase> getCategoryUIDataUseCaseProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<FavoriteChannelRepository> favoriteChannelRepositoryProvider) {
    return new CategoryPlaylistViewModel_Factory(
        executorProvider,
        eventBusProvider,
        getCategoryUIDataUseCaseProvider,
        networkInteractorProvider,
        mediaManagerProvider,
        loginRepositoryProvider,
        favoriteChannelRepositoryProvider);
  }

  /**
   * Builds a view model directly from resolved dependencies; only the use case still arrives as a
   * Provider, because that is what the view model constructor takes.
   */
  public static CategoryPlaylistViewModel newInstance(
      UseCaseExecutor executor,
      EventBus eventBus,
      Provider<GetCategoryUIDataUseCase> getCategoryUIDataUseCase,
      NetworkInteractor networkInteractor,
      MediaManager mediaManager,
      LoginRepository loginRepository,
      FavoriteChannelRepository favoriteChannelRepository) {
    return new CategoryPlaylistViewModel(
        executor,
        eventBus,
        getCategoryUIDataUseCase,
        networkInteractor,
        mediaManager,
        loginRepository,
        favoriteChannelRepository);
  }
}
