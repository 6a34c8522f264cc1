/*
 * Supplies GetAlbumDetailContextMenuUseCase objects to Dagger from four providers: media, liked
 * tracks, downloading songs and favorite songs. create stores them, and get resolves all four and
 * passes them to newInstance, which calls the constructor. The four providers are fixed at
 * construction and form the factory's only state. Every get call builds a new use case, while the
 * repository objects it receives depend on the providers' own bindings.
 */
package com.lanretix.android.UtaPass.domain.usecase.detail;

import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAlbumDetailContextMenuUseCase_Factory implements Factory<GetAlbumDetailContextMenuUseCase> {
  /**
   * Providers are kept rather than resolved values, so repository lookup is delayed until get
   * runs.
   */
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<LikedTracksRepository> likedTracksRepositoryProvider;

  private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  private final Provider<FavoriteSongRepository> favoriteSongRepositoryProvider;

  public GetAlbumDetailContextMenuUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LikedTracksRepository> likedTracksRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.likedTracksRepositoryProvider = likedTracksRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
    this.favoriteSongRepositoryProvider = favoriteSongRepositoryProvider;
  }

  /**
   * Resolution follows the constructor's parameter order: media, liked, downloading, then
   * favorite. Swapping two arguments of the same type would compile only if the types matched,
   * which they do not here.
   */
  @Override
  public GetAlbumDetailContextMenuUseCase get() {
    return newInstance(mediaRepositoryProvider.get(), likedTracksRepositoryProvider.get(), downloadingSongRepositoryProvider.get(), favoriteSongRepositoryProvider.get());
  }

  public static GetAlbumDetailContextMenuUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LikedTracksRepository> likedTracksRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider) {
    return new GetAlbumDetailContextMenuUseCase_Factory(mediaRepositoryProvider, likedTracksRepositoryProvider, downloadingSongRepositoryProvider, favoriteSongRepositoryProvider);
  }

  /**
   * Lets callers build the use case directly from four concrete repositories, bypassing the
   * providers.
   */
  public static GetAlbumDetailContextMenuUseCase newInstance(MediaRepository mediaRepository,
      LikedTracksRepository likedTracksRepository,
      DownloadingSongRepository downloadingSongRepository,
      FavoriteSongRepository favoriteSongRepository) {
    return new GetAlbumDetailContextMenuUseCase(mediaRepository, likedTracksRepository, downloadingSongRepository, favoriteSongRepository);
  }
}
