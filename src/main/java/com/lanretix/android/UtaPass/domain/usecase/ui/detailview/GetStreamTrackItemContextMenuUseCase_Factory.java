/*
 * Supplies GetStreamTrackItemContextMenuUseCase objects to Dagger from five repository providers.
 * The providers are only stored when the factory is built. get() resolves all five, with media
 * first and login last, and hands them to newInstance, which calls the use case's constructor.
 * Code that already holds the repositories can call newInstance directly and skip the providers.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.detailview;

import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStreamTrackItemContextMenuUseCase_Factory implements Factory<GetStreamTrackItemContextMenuUseCase> {
  /**
   * Each field is asked for its value on every get() call, so this factory holds no repository
   * itself.
   */
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<LikedTracksRepository> likedTracksRepositoryProvider;

  private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  private final Provider<FavoriteSongRepository> favoriteSongRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public GetStreamTrackItemContextMenuUseCase_Factory(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LikedTracksRepository> likedTracksRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    // Plain assignments with no validation; a null provider shows up later as a
    // NullPointerException inside get().
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.likedTracksRepositoryProvider = likedTracksRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
    this.favoriteSongRepositoryProvider = favoriteSongRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public GetStreamTrackItemContextMenuUseCase get() {
    // Creates a new use case on every call. Left-to-right evaluation asks the media provider first
    // and the login provider last, so any provider that fails stops the build before the later
    // providers are asked.
    return newInstance(mediaRepositoryProvider.get(), likedTracksRepositoryProvider.get(), downloadingSongRepositoryProvider.get(), favoriteSongRepositoryProvider.get(), loginRepositoryProvider.get());
  }

  /**
   * Returns a new factory on each call; it is the same as calling the constructor with the same
   * five providers.
   */
  public static GetStreamTrackItemContextMenuUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LikedTracksRepository> likedTracksRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new GetStreamTrackItemContextMenuUseCase_Factory(mediaRepositoryProvider, likedTracksRepositoryProvider, downloadingSongRepositoryProvider, favoriteSongRepositoryProvider, loginRepositoryProvider);
  }

  public static GetStreamTrackItemContextMenuUseCase newInstance(MediaRepository mediaRepository,
      LikedTracksRepository likedTracksRepository,
      DownloadingSongRepository downloadingSongRepository,
      FavoriteSongRepository favoriteSongRepository, LoginRepository loginRepository) {
    // The one construction site: get() and direct callers both pass through here, so a change to
    // the use case constructor only needs this argument list kept in step.
    return new GetStreamTrackItemContextMenuUseCase(mediaRepository, likedTracksRepository, downloadingSongRepository, favoriteSongRepository, loginRepository);
  }
}
