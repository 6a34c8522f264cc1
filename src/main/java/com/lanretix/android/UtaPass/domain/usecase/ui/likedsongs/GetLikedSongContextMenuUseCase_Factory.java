/*
 * Supplies GetLikedSongContextMenuUseCase objects to Dagger by holding one Provider for each of
 * the four repositories the use case needs. The injector can call create with the providers and
 * then get. It can also skip the providers and call newInstance with repository objects it already
 * has. Both paths end in the same constructor call, so the argument order there is the only
 * coupling between this factory and the use case.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.likedsongs;

import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLikedSongContextMenuUseCase_Factory implements Factory<GetLikedSongContextMenuUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<LikedTracksRepository> likedTracksRepositoryProvider;

  private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  private final Provider<FavoriteSongRepository> favoriteSongRepositoryProvider;

  public GetLikedSongContextMenuUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LikedTracksRepository> likedTracksRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.likedTracksRepositoryProvider = likedTracksRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
    this.favoriteSongRepositoryProvider = favoriteSongRepositoryProvider;
  }

  @Override
  public GetLikedSongContextMenuUseCase get() {
    // Each call asks every provider for a value again and builds a new use case object. Whether
    // the repositories inside are shared or fresh is decided by each provider's own scoping, not
    // here.
    return newInstance(mediaRepositoryProvider.get(), likedTracksRepositoryProvider.get(), downloadingSongRepositoryProvider.get(), favoriteSongRepositoryProvider.get());
  }

  public static GetLikedSongContextMenuUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LikedTracksRepository> likedTracksRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider) {
    // Only stores the providers; no repository is requested until get runs.
    return new GetLikedSongContextMenuUseCase_Factory(mediaRepositoryProvider, likedTracksRepositoryProvider, downloadingSongRepositoryProvider, favoriteSongRepositoryProvider);
  }

  public static GetLikedSongContextMenuUseCase newInstance(MediaRepository mediaRepository,
      LikedTracksRepository likedTracksRepository,
      DownloadingSongRepository downloadingSongRepository,
      FavoriteSongRepository favoriteSongRepository) {
    // Arguments are passed by position: media, liked tracks, downloading, then favorite. Each has
    // a distinct type, so a reordering that no longer matches the use case's constructor will fail
    // to compile.
    return new GetLikedSongContextMenuUseCase(mediaRepository, likedTracksRepository, downloadingSongRepository, favoriteSongRepository);
  }
}
