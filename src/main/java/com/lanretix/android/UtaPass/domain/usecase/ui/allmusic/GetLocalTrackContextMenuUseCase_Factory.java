/*
 * Builds GetLocalTrackContextMenuUseCase objects for Dagger from four repositories: media, liked
 * tracks, downloading songs and favorite songs. The factory stores a provider for each repository
 * when it is constructed. Each get() asks every provider for its object and passes all four to
 * newInstance, which calls the use case constructor. create() is the static way to build the
 * factory, and newInstance lets a caller build the use case from repositories it already holds.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.allmusic;

import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetLocalTrackContextMenuUseCase_Factory implements Factory<GetLocalTrackContextMenuUseCase> {
  // The provider is stored without being called, so a repository is requested only when get()
  // runs, once per call.
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<LikedTracksRepository> likedTracksRepositoryProvider;

  private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  private final Provider<FavoriteSongRepository> favoriteSongRepositoryProvider;

  // Only stores the four providers, so building the factory creates no repository.
  public GetLocalTrackContextMenuUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LikedTracksRepository> likedTracksRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.likedTracksRepositoryProvider = likedTracksRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
    this.favoriteSongRepositoryProvider = favoriteSongRepositoryProvider;
  }

  @Override
  public GetLocalTrackContextMenuUseCase get() {
    // The four get() calls run left to right in the order the constructor takes them. Whether two
    // use cases share a repository depends on each provider's scope, not on this factory.
    return newInstance(mediaRepositoryProvider.get(), likedTracksRepositoryProvider.get(), downloadingSongRepositoryProvider.get(), favoriteSongRepositoryProvider.get());
  }

  // Static counterpart of the constructor, with the same provider order.
  public static GetLocalTrackContextMenuUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LikedTracksRepository> likedTracksRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider) {
    return new GetLocalTrackContextMenuUseCase_Factory(mediaRepositoryProvider, likedTracksRepositoryProvider, downloadingSongRepositoryProvider, favoriteSongRepositoryProvider);
  }

  // Does no resolution itself; the arguments go straight to the use case constructor in the order
  // given.
  public static GetLocalTrackContextMenuUseCase newInstance(MediaRepository mediaRepository,
      LikedTracksRepository likedTracksRepository,
      DownloadingSongRepository downloadingSongRepository,
      FavoriteSongRepository favoriteSongRepository) {
    return new GetLocalTrackContextMenuUseCase(mediaRepository, likedTracksRepository, downloadingSongRepository, favoriteSongRepository);
  }
}
