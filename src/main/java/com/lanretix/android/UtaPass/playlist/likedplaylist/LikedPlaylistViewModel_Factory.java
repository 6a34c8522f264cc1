/*
 * Builds a LikedPlaylistViewModel from eight providers supplied once at construction. get()
 * resolves six of them (event bus, executor, favorite-channel repository, media manager, network
 * interactor and login repository) into instances at call time. It passes the two use-case
 * providers through unresolved, so the view model decides when, and how often, to obtain those use
 * cases. create and the constructor are equivalent ways to build the factory, and newInstance is
 * the one place the view-model constructor is called.
 */
package com.lanretix.android.UtaPass.playlist.likedplaylist;

import com.lanretix.android.UtaPass.data.common.NetworkInteractor;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteChannelRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.channel.ClearLikeChannelsCacheUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.playlist.GetLikedPlaylistsUIDataUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class LikedPlaylistViewModel_Factory implements Factory<LikedPlaylistViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<FavoriteChannelRepository> favoriteChannelRepositoryProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Held as a provider and never resolved here; get() forwards it as is.
   */
  private final Provider<GetLikedPlaylistsUIDataUseCase> getLikedPlaylistsUIDataUseCaseProvider;

  /**
   * Like the field above, passed on unresolved, so this factory itself creates no
   * ClearLikeChannelsCacheUseCase.
   */
  private final Provider<ClearLikeChannelsCacheUseCase> clearLikeChannelCacheUseCaseProvider;

  /**
   * Argument order matches the field order and the parameter order of newInstance; because all
   * eight provider types differ, swapping two arguments fails to compile rather than mixing
   * dependencies.
   */
  public LikedPlaylistViewModel_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<FavoriteChannelRepository> favoriteChannelRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<GetLikedPlaylistsUIDataUseCase> getLikedPlaylistsUIDataUseCaseProvider,
      Provider<ClearLikeChannelsCacheUseCase> clearLikeChannelCacheUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.favoriteChannelRepositoryProvider = favoriteChannelRepositoryProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.getLikedPlaylistsUIDataUseCaseProvider = getLikedPlaylistsUIDataUseCaseProvider;
    this.clearLikeChannelCacheUseCaseProvider = clearLikeChannelCacheUseCaseProvider;
  }

  @Override
  public LikedPlaylistViewModel get() {
    // Each call resolves the six direct dependencies afresh, so whether they are shared depends on
    // how those providers are bound; the result is a new view model per call.
    return newInstance(eventBusProvider.get(), executorProvider.get(),
        favoriteChannelRepositoryProvider.get(), mediaManagerProvider.get(),
        networkInteractorProvider.get(), loginRepositoryProvider.get(),
        getLikedPlaylistsUIDataUseCaseProvider, clearLikeChannelCacheUseCaseProvider);
  }

  public static LikedPlaylistViewModel_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<FavoriteChannelRepository> favoriteChannelRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<GetLikedPlaylistsUIDataUseCase> getLikedPlaylistsUIDataUseCaseProvider,
      Provider<ClearLikeChannelsCacheUseCase> clearLikeChannelCacheUseCaseProvider) {
    return new LikedPlaylistViewModel_Factory(eventBusProvider, executorProvider, favoriteChannelRepositoryProvider, mediaManagerProvider, networkInteractorProvider, loginRepositoryProvider, getLikedPlaylistsUIDataUseCaseProvider, clearLikeChannelCacheUseCaseProvider);
  }

  /**
   * The last two parameters are Provider types, not instances, matching what the view-model
   * constructor takes.
   */
  public static LikedPlaylistViewModel newInstance(EventBus eventBus, UseCaseExecutor executor,
      FavoriteChannelRepository favoriteChannelRepository, MediaManager mediaManager,
      NetworkInteractor networkInteractor, LoginRepository loginRepository,
      Provider<GetLikedPlaylistsUIDataUseCase> getLikedPlaylistsUIDataUseCaseProvider,
      Provider<ClearLikeChannelsCacheUseCase> clearLikeChannelCacheUseCaseProvider) {
    return new LikedPlaylistViewModel(eventBus, executor, favoriteChannelRepository, mediaManager, networkInteractor, loginRepository, getLikedPlaylistsUIDataUseCaseProvider, clearLikeChannelCacheUseCaseProvider);
  }
}
