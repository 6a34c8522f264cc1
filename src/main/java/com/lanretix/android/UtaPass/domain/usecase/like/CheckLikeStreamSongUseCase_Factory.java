/*
 * Dagger factory for CheckLikeStreamSongUseCase with six providers, all of them repositories, the
 * last being DislikeTracksRepository. get draws one value from each provider and passes them
 * through newInstance, so each call yields a new use case. create and newInstance offer the same
 * construction, one from providers and the other from objects that are already built.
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

public final class CheckLikeStreamSongUseCase_Factory implements Factory<CheckLikeStreamSongUseCase> {
  /**
   * The first five providers match CheckLikeSongUseCase_Factory in type and order; this factory
   * differs only in its sixth.
   */
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<LikedTracksRepository> likedTracksRepositoryProvider;

  private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  private final Provider<FavoriteSongRepository> favoriteSongRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Sixth and last constructor argument, passed after the login repository.
   */
  private final Provider<DislikeTracksRepository> dislikeTracksRepositoryProvider;

  /**
   * Only stores the providers; none of them is called until get.
   */
  public CheckLikeStreamSongUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LikedTracksRepository> likedTracksRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DislikeTracksRepository> dislikeTracksRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.likedTracksRepositoryProvider = likedTracksRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
    this.favoriteSongRepositoryProvider = favoriteSongRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.dislikeTracksRepositoryProvider = dislikeTracksRepositoryProvider;
  }

  /**
   * The order of the provider calls fixes the argument positions, so reordering the fields or
   * calls must still follow the CheckLikeStreamSongUseCase constructor signature.
   */
  @Override
  public CheckLikeStreamSongUseCase get() {
    return newInstance(mediaRepositoryProvider.get(), likedTracksRepositoryProvider.get(), downloadingSongRepositoryProvider.get(), favoriteSongRepositoryProvider.get(), loginRepositoryProvider.get(), dislikeTracksRepositoryProvider.get());
  }

  /**
   * Static shortcut to the constructor, with the providers in the same order.
   */
  public static CheckLikeStreamSongUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LikedTracksRepository> likedTracksRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DislikeTracksRepository> dislikeTracksRepositoryProvider) {
    return new CheckLikeStreamSongUseCase_Factory(mediaRepositoryProvider, likedTracksRepositoryProvider, downloadingSongRepositoryProvider, favoriteSongRepositoryProvider, loginRepositoryProvider, dislikeTracksRepositoryProvider);
  }

  /**
   * Builds the use case from six ready objects without touching any provider.
   */
  public static CheckLikeStreamSongUseCase newInstance(MediaRepository mediaRepository,
      LikedTracksRepository likedTracksRepository,
      DownloadingSongRepository downloadingSongRepository,
      FavoriteSongRepository favoriteSongRepository, LoginRepository loginRepository,
      DislikeTracksRepository dislikeTracksRepository) {
    return new CheckLikeStreamSongUseCase(mediaRepository, likedTracksRepository, downloadingSongRepository, favoriteSongRepository, loginRepository, dislikeTracksRepository);
  }
}
