/*
 * Supplies GetUserDetailStreamTrackContextMenuUseCase objects to Dagger from the same five
 * repository types, in the same order, as the stream track item menu factory. Building the factory
 * only stores the providers. get() resolves them in field order and passes them to newInstance,
 * which constructs the use case. newInstance also serves callers that supply the repositories
 * themselves.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.detailview;

import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserDetailStreamTrackContextMenuUseCase_Factory implements Factory<GetUserDetailStreamTrackContextMenuUseCase> {
  /**
   * No repository is held by this factory; the provider is asked for one each time get() runs.
   */
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<LikedTracksRepository> likedTracksRepositoryProvider;

  private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  private final Provider<FavoriteSongRepository> favoriteSongRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public GetUserDetailStreamTrackContextMenuUseCase_Factory(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LikedTracksRepository> likedTracksRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    // No null checks are done at construction; a null provider throws a NullPointerException only
    // when get() calls it.
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.likedTracksRepositoryProvider = likedTracksRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
    this.favoriteSongRepositoryProvider = favoriteSongRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public GetUserDetailStreamTrackContextMenuUseCase get() {
    // Every call constructs a separate use case. The five provider calls run left to right, media
    // through login, and an exception from one provider means the remaining providers are not
    // asked.
    return newInstance(mediaRepositoryProvider.get(), likedTracksRepositoryProvider.get(), downloadingSongRepositoryProvider.get(), favoriteSongRepositoryProvider.get(), loginRepositoryProvider.get());
  }

  /**
   * Builds a new factory per call around the given providers, matching the constructor's argument
   * order.
   */
  public static GetUserDetailStreamTrackContextMenuUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LikedTracksRepository> likedTracksRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new GetUserDetailStreamTrackContextMenuUseCase_Factory(mediaRepositoryProvider, likedTracksRepositoryProvider, downloadingSongRepositoryProvider, favoriteSongRepositoryProvider, loginRepositoryProvider);
  }

  public static GetUserDetailStreamTrackContextMenuUseCase newInstance(
      MediaRepository mediaRepository, LikedTracksRepository likedTracksRepository,
      DownloadingSongRepository downloadingSongRepository,
      FavoriteSongRepository favoriteSongRepository, LoginRepository loginRepository) {
    // Forwards by position, so this list must keep the use case constructor's order; the order
    // shown here is media, liked tracks, downloading song, favorite song, login.
    return new GetUserDetailStreamTrackContextMenuUseCase(mediaRepository, likedTracksRepository, downloadingSongRepository, favoriteSongRepository, loginRepository);
  }
}
