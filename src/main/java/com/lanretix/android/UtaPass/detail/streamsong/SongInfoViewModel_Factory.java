/*
 * Builds SongInfoViewModel from ten providers. The constructor and create only store them, and no
 * dependency is touched until get. get resolves the first eight at once: event bus, executor,
 * three repositories, two managers and the network interactor. The providers for the song info UI
 * data use case and the like use case are passed through unresolved, which lets the view model
 * decide when, and how often, it obtains those use cases.
 */
package com.lanretix.android.UtaPass.detail.streamsong;

import com.lanretix.android.UtaPass.data.common.NetworkInteractor;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.ad.AdPlaylistInfoRepository;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteChannelRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.like.LikeStreamSongUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.detailview.GetSongInfoUIDataUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class SongInfoViewModel_Factory implements Factory<SongInfoViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<FavoriteChannelRepository> favoriteChannelRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AdPlaylistInfoRepository> adPlaylistInfoRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<GetSongInfoUIDataUseCase> getSongInfoUIDataUseCaseProvider;

  private final Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider;

  /**
   * Each provider is stored exactly as given. A null provider shows up only when get calls it, or,
   * for the last two, only when the view model does.
   */
  public SongInfoViewModel_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<FavoriteChannelRepository> favoriteChannelRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AdPlaylistInfoRepository> adPlaylistInfoRepositoryProvider,
      Provider<AppManager> appManagerProvider, Provider<MediaManager> mediaManagerProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<GetSongInfoUIDataUseCase> getSongInfoUIDataUseCaseProvider,
      Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.favoriteChannelRepositoryProvider = favoriteChannelRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.adPlaylistInfoRepositoryProvider = adPlaylistInfoRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.getSongInfoUIDataUseCaseProvider = getSongInfoUIDataUseCaseProvider;
    this.likeStreamSongUseCaseProvider = likeStreamSongUseCaseProvider;
  }

  @Override
  public SongInfoViewModel get() {
    // Example: two calls to get call eventBusProvider.get() twice and build two view models.
    // getSongInfoUIDataUseCaseProvider is handed over as the same Provider object both times, with
    // no get call made here.
    return newInstance(eventBusProvider.get(), executorProvider.get(), favoriteChannelRepositoryProvider.get(), loginRepositoryProvider.get(), adPlaylistInfoRepositoryProvider.get(), appManagerProvider.get(), mediaManagerProvider.get(), networkInteractorProvider.get(), getSongInfoUIDataUseCaseProvider, likeStreamSongUseCaseProvider);
  }

  /**
   * Wraps the constructor with the same parameter order; it does not resolve anything.
   */
  public static SongInfoViewModel_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<FavoriteChannelRepository> favoriteChannelRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AdPlaylistInfoRepository> adPlaylistInfoRepositoryProvider,
      Provider<AppManager> appManagerProvider, Provider<MediaManager> mediaManagerProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<GetSongInfoUIDataUseCase> getSongInfoUIDataUseCaseProvider,
      Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider) {
    return new SongInfoViewModel_Factory(eventBusProvider, executorProvider, favoriteChannelRepositoryProvider, loginRepositoryProvider, adPlaylistInfoRepositoryProvider, appManagerProvider, mediaManagerProvider, networkInteractorProvider, getSongInfoUIDataUseCaseProvider, likeStreamSongUseCaseProvider);
  }

  /**
   * Mirrors the SongInfoViewModel constructor: eight resolved values followed by two Providers. If
   * that constructor's signature changes, this method and the call in get must change with it.
   */
  public static SongInfoViewModel newInstance(EventBus eventBus, UseCaseExecutor executor,
      FavoriteChannelRepository favoriteChannelRepository, LoginRepository loginRepository,
      AdPlaylistInfoRepository adPlaylistInfoRepository, AppManager appManager,
      MediaManager mediaManager, NetworkInteractor networkInteractor,
      Provider<GetSongInfoUIDataUseCase> getSongInfoUIDataUseCaseProvider,
      Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider) {
    return new SongInfoViewModel(eventBus, executor, favoriteChannelRepository, loginRepository, adPlaylistInfoRepository, appManager, mediaManager, networkInteractor, getSongInfoUIDataUseCaseProvider, likeStreamSongUseCaseProvider);
  }
}
