/*
 * Supplies GetSongInfoUIDataUseCase objects to Dagger from six repository providers. The
 * constructor and create() only store the providers, and nothing is resolved until get() runs.
 * get() then asks each provider for a repository and passes them to newInstance, which is the
 * single place the use case is constructed.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.detailview;

import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.songinfo.SongInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSongInfoUIDataUseCase_Factory implements Factory<GetSongInfoUIDataUseCase> {
  /**
   * Providers are stored rather than repositories, so every get() asks again; whether that returns
   * a shared or a fresh repository depends on how each provider is bound, not on this class.
   */
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<SongInfoRepository> songInfoRepositoryProvider;

  private final Provider<LikedTracksRepository> likedTracksRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  private final Provider<FavoriteSongRepository> favoriteSongRepositoryProvider;

  public GetSongInfoUIDataUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<SongInfoRepository> songInfoRepositoryProvider,
      Provider<LikedTracksRepository> likedTracksRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider) {
    // Nothing is checked here: a null provider is stored as is and only fails, with a
    // NullPointerException, when get() dereferences it.
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.songInfoRepositoryProvider = songInfoRepositoryProvider;
    this.likedTracksRepositoryProvider = likedTracksRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
    this.favoriteSongRepositoryProvider = favoriteSongRepositoryProvider;
  }

  @Override
  public GetSongInfoUIDataUseCase get() {
    // Each call builds a new use case. Java evaluates the arguments left to right, so the
    // providers are asked in the order login, song info, liked tracks, media, downloading song,
    // favorite song.
    return newInstance(loginRepositoryProvider.get(), songInfoRepositoryProvider.get(), likedTracksRepositoryProvider.get(), mediaRepositoryProvider.get(), downloadingSongRepositoryProvider.get(), favoriteSongRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory on each call, with the
   * providers in the same order as the constructor.
   */
  public static GetSongInfoUIDataUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SongInfoRepository> songInfoRepositoryProvider,
      Provider<LikedTracksRepository> likedTracksRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider) {
    return new GetSongInfoUIDataUseCase_Factory(loginRepositoryProvider, songInfoRepositoryProvider, likedTracksRepositoryProvider, mediaRepositoryProvider, downloadingSongRepositoryProvider, favoriteSongRepositoryProvider);
  }

  public static GetSongInfoUIDataUseCase newInstance(LoginRepository loginRepository,
      SongInfoRepository songInfoRepository, LikedTracksRepository likedTracksRepository,
      MediaRepository mediaRepository, DownloadingSongRepository downloadingSongRepository,
      FavoriteSongRepository favoriteSongRepository) {
    // The repositories are forwarded by position, so this argument order must follow the use case
    // constructor's parameter order.
    return new GetSongInfoUIDataUseCase(loginRepository, songInfoRepository, likedTracksRepository, mediaRepository, downloadingSongRepository, favoriteSongRepository);
  }
}
