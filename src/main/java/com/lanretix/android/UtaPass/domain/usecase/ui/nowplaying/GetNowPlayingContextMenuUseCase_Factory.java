/*
 * Dagger factory for GetNowPlayingContextMenuUseCase that keeps one Provider for each of five
 * dependencies: the login, liked tracks, media, downloading song and favorite song repositories.
 * get resolves all five providers and passes the results to newInstance. create is the static
 * entry point that builds the factory from providers. newInstance can also be called directly with
 * concrete repositories, skipping the providers. The only link to the use case is the
 * constructor's parameter order.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.nowplaying;

import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNowPlayingContextMenuUseCase_Factory implements Factory<GetNowPlayingContextMenuUseCase> {
  /**
   * All five fields are final and set once in the constructor. The factory holds no other state,
   * so one instance can serve any number of get calls.
   */
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<LikedTracksRepository> likedTracksRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  private final Provider<FavoriteSongRepository> favoriteSongRepositoryProvider;

  public GetNowPlayingContextMenuUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<LikedTracksRepository> likedTracksRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.likedTracksRepositoryProvider = likedTracksRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
    this.favoriteSongRepositoryProvider = favoriteSongRepositoryProvider;
  }

  @Override
  public GetNowPlayingContextMenuUseCase get() {
    // Providers are queried in constructor order on every call, so each get yields a new use case.
    // Whether the repositories inside are shared depends on each provider's scope.
    return newInstance(loginRepositoryProvider.get(), likedTracksRepositoryProvider.get(), mediaRepositoryProvider.get(), downloadingSongRepositoryProvider.get(), favoriteSongRepositoryProvider.get());
  }

  public static GetNowPlayingContextMenuUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<LikedTracksRepository> likedTracksRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider) {
    // Does nothing beyond construction; no repository is requested until get.
    return new GetNowPlayingContextMenuUseCase_Factory(loginRepositoryProvider, likedTracksRepositoryProvider, mediaRepositoryProvider, downloadingSongRepositoryProvider, favoriteSongRepositoryProvider);
  }

  public static GetNowPlayingContextMenuUseCase newInstance(LoginRepository loginRepository,
      LikedTracksRepository likedTracksRepository, MediaRepository mediaRepository,
      DownloadingSongRepository downloadingSongRepository,
      FavoriteSongRepository favoriteSongRepository) {
    // The order here is login first, then liked tracks, media, downloading and favorite. This
    // differs from the liked-song factory and must match this use case's constructor exactly.
    return new GetNowPlayingContextMenuUseCase(loginRepository, likedTracksRepository, mediaRepository, downloadingSongRepository, favoriteSongRepository);
  }
}
