/*
 * Supplies GetUserDetailTrackContextMenuUseCase objects to Dagger from four repository providers;
 * unlike the stream variants, it takes no login repository. The constructor stores the providers.
 * get() resolves them in order and passes the results to newInstance, which constructs the use
 * case.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.detailview;

import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserDetailTrackContextMenuUseCase_Factory implements Factory<GetUserDetailTrackContextMenuUseCase> {
  /**
   * The factory keeps providers, not repositories, so each get() asks them again.
   */
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<LikedTracksRepository> likedTracksRepositoryProvider;

  private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  private final Provider<FavoriteSongRepository> favoriteSongRepositoryProvider;

  public GetUserDetailTrackContextMenuUseCase_Factory(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LikedTracksRepository> likedTracksRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider) {
    // The providers are stored without checks; a null one fails with a NullPointerException on the
    // first get().
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.likedTracksRepositoryProvider = likedTracksRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
    this.favoriteSongRepositoryProvider = favoriteSongRepositoryProvider;
  }

  @Override
  public GetUserDetailTrackContextMenuUseCase get() {
    // Builds a new use case per call, asking the media, liked tracks, downloading song and
    // favorite song providers in that order.
    return newInstance(mediaRepositoryProvider.get(), likedTracksRepositoryProvider.get(), downloadingSongRepositoryProvider.get(), favoriteSongRepositoryProvider.get());
  }

  /**
   * Returns a new factory on each call, equivalent to the four-argument constructor.
   */
  public static GetUserDetailTrackContextMenuUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LikedTracksRepository> likedTracksRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider) {
    return new GetUserDetailTrackContextMenuUseCase_Factory(mediaRepositoryProvider, likedTracksRepositoryProvider, downloadingSongRepositoryProvider, favoriteSongRepositoryProvider);
  }

  public static GetUserDetailTrackContextMenuUseCase newInstance(MediaRepository mediaRepository,
      LikedTracksRepository likedTracksRepository,
      DownloadingSongRepository downloadingSongRepository,
      FavoriteSongRepository favoriteSongRepository) {
    // Passes the four repositories by position to the use case constructor.
    return new GetUserDetailTrackContextMenuUseCase(mediaRepository, likedTracksRepository, downloadingSongRepository, favoriteSongRepository);
  }
}
