/*
 * Builds LikeStreamSongUseCase objects through Dagger's Factory interface from six repository
 * providers: liked tracks, media, downloading songs, favorite songs, disliked tracks and login.
 * The constructor and create only keep the providers. Each get() resolves all six in that order
 * and passes them to newInstance, which constructs a new use case on every call. newInstance can
 * be called directly with repositories already in hand, bypassing the providers.
 */
package com.lanretix.android.UtaPass.domain.usecase.like;

import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.like.track.DislikeTracksRepository;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikeStreamSongUseCase_Factory implements Factory<LikeStreamSongUseCase> {
  /**
   * All six provider fields must be non-null, because get() dereferences every one of them.
   */
  private final Provider<LikedTracksRepository> likedTracksRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  private final Provider<FavoriteSongRepository> favoriteSongRepositoryProvider;

  private final Provider<DislikeTracksRepository> dislikeTracksRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public LikeStreamSongUseCase_Factory(Provider<LikedTracksRepository> likedTracksRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider,
      Provider<DislikeTracksRepository> dislikeTracksRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.likedTracksRepositoryProvider = likedTracksRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
    this.favoriteSongRepositoryProvider = favoriteSongRepositoryProvider;
    this.dislikeTracksRepositoryProvider = dislikeTracksRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public LikeStreamSongUseCase get() {
    // Every call re-queries all six providers, left to right. If the FavoriteSongRepository
    // provider throws, the dislike and login providers are never reached and no use case is
    // returned.
    return newInstance(likedTracksRepositoryProvider.get(), mediaRepositoryProvider.get(), downloadingSongRepositoryProvider.get(), favoriteSongRepositoryProvider.get(), dislikeTracksRepositoryProvider.get(), loginRepositoryProvider.get());
  }

  /**
   * Takes the same six providers in the constructor's order, and returns a new factory on each
   * call.
   */
  public static LikeStreamSongUseCase_Factory create(
      Provider<LikedTracksRepository> likedTracksRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider,
      Provider<DislikeTracksRepository> dislikeTracksRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new LikeStreamSongUseCase_Factory(likedTracksRepositoryProvider, mediaRepositoryProvider, downloadingSongRepositoryProvider, favoriteSongRepositoryProvider, dislikeTracksRepositoryProvider, loginRepositoryProvider);
  }

  public static LikeStreamSongUseCase newInstance(LikedTracksRepository likedTracksRepository,
      MediaRepository mediaRepository, DownloadingSongRepository downloadingSongRepository,
      FavoriteSongRepository favoriteSongRepository,
      DislikeTracksRepository dislikeTracksRepository, LoginRepository loginRepository) {
    // The parameter order is liked tracks, media, downloading songs, favorite songs, dislike
    // tracks, then login, with login last here. This differs from
    // GetLikedStreamSongsUseCase_Factory. Since all six types are distinct, a reordered call fails
    // to compile rather than passing the wrong repository.
    return new LikeStreamSongUseCase(likedTracksRepository, mediaRepository, downloadingSongRepository, favoriteSongRepository, dislikeTracksRepository, loginRepository);
  }
}
