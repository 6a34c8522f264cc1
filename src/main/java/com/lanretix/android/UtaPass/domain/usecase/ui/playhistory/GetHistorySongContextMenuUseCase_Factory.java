/*
 * Builds GetHistorySongContextMenuUseCase objects from four repository providers: media, liked
 * tracks, downloading songs and favorite songs. The constructor or create stores the providers
 * once, and each get call takes a value from every provider and passes the four results through
 * newInstance to the use case constructor.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.playhistory;

import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Only changes which compiler warnings are reported for this class and has no effect at run time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetHistorySongContextMenuUseCase_Factory implements Factory<GetHistorySongContextMenuUseCase> {
  // Held as a provider, not a repository, so the repository is resolved only when get runs, not
  // when the factory is built.
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<LikedTracksRepository> likedTracksRepositoryProvider;

  private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  private final Provider<FavoriteSongRepository> favoriteSongRepositoryProvider;

  public GetHistorySongContextMenuUseCase_Factory(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LikedTracksRepository> likedTracksRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.likedTracksRepositoryProvider = likedTracksRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
    this.favoriteSongRepositoryProvider = favoriteSongRepositoryProvider;
  }

  @Override
  public GetHistorySongContextMenuUseCase get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, and if
    // one throws, the later ones are skipped and no use case is built. Every call builds a new use
    // case object.
    return newInstance(mediaRepositoryProvider.get(), likedTracksRepositoryProvider.get(), downloadingSongRepositoryProvider.get(), favoriteSongRepositoryProvider.get());
  }

  public static GetHistorySongContextMenuUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LikedTracksRepository> likedTracksRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider) {
    return new GetHistorySongContextMenuUseCase_Factory(mediaRepositoryProvider, likedTracksRepositoryProvider, downloadingSongRepositoryProvider, favoriteSongRepositoryProvider);
  }

  // Lets a caller that already holds the repositories build the use case without providers;
  // argument order follows the use case constructor.
  public static GetHistorySongContextMenuUseCase newInstance(MediaRepository mediaRepository,
      LikedTracksRepository likedTracksRepository,
      DownloadingSongRepository downloadingSongRepository,
      FavoriteSongRepository favoriteSongRepository) {
    return new GetHistorySongContextMenuUseCase(mediaRepository, likedTracksRepository, downloadingSongRepository, favoriteSongRepository);
  }
}
