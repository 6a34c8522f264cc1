/*
 * Dagger factory for CheckLikeSongUseCase, holding six providers: five repositories and a
 * PodcastEpisodeUseCase. Each get call draws one value from every provider and forwards them
 * through newInstance to the use case constructor, so a new CheckLikeSongUseCase is built on every
 * call. create wraps the providers into a factory, and newInstance builds the use case directly
 * from objects that are already built.
 */
package com.lanretix.android.UtaPass.domain.usecase.like;

import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastEpisodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckLikeSongUseCase_Factory implements Factory<CheckLikeSongUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<LikedTracksRepository> likedTracksRepositoryProvider;

  private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  private final Provider<FavoriteSongRepository> favoriteSongRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * The one dependency that is itself a use case rather than a repository; it is requested from
   * its provider along with the rest on each get.
   */
  private final Provider<PodcastEpisodeUseCase> podcastEpisodeUseCaseProvider;

  /**
   * Only stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public CheckLikeSongUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LikedTracksRepository> likedTracksRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<PodcastEpisodeUseCase> podcastEpisodeUseCaseProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.likedTracksRepositoryProvider = likedTracksRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
    this.favoriteSongRepositoryProvider = favoriteSongRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.podcastEpisodeUseCaseProvider = podcastEpisodeUseCaseProvider;
  }

  /**
   * Providers are called in field order, and the arguments must line up with the
   * CheckLikeSongUseCase constructor, which takes them in this same order.
   */
  @Override
  public CheckLikeSongUseCase get() {
    return newInstance(mediaRepositoryProvider.get(), likedTracksRepositoryProvider.get(), downloadingSongRepositoryProvider.get(), favoriteSongRepositoryProvider.get(), loginRepositoryProvider.get(), podcastEpisodeUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static CheckLikeSongUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LikedTracksRepository> likedTracksRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<PodcastEpisodeUseCase> podcastEpisodeUseCaseProvider) {
    return new CheckLikeSongUseCase_Factory(mediaRepositoryProvider, likedTracksRepositoryProvider, downloadingSongRepositoryProvider, favoriteSongRepositoryProvider, loginRepositoryProvider, podcastEpisodeUseCaseProvider);
  }

  /**
   * Skips providers entirely; the caller must supply all six objects already built.
   */
  public static CheckLikeSongUseCase newInstance(MediaRepository mediaRepository,
      LikedTracksRepository likedTracksRepository,
      DownloadingSongRepository downloadingSongRepository,
      FavoriteSongRepository favoriteSongRepository, LoginRepository loginRepository,
      PodcastEpisodeUseCase podcastEpisodeUseCase) {
    return new CheckLikeSongUseCase(mediaRepository, likedTracksRepository, downloadingSongRepository, favoriteSongRepository, loginRepository, podcastEpisodeUseCase);
  }
}
