/*
 * Supplies GetNowPlayingUseCase instances to Dagger by gathering ten dependencies: an Android
 * Context, several repositories, a media manager and two other use cases. The factory keeps one
 * Provider per dependency, set either through the constructor or through create. Each get() call
 * pulls a value from every provider and passes them, in a fixed order, to newInstance, which
 * invokes the use case constructor. No instance is kept between calls, so whether dependencies are
 * shared depends only on what each provider returns.
 */
package com.lanretix.android.UtaPass.domain.usecase.nowplaying;

import android.content.Context;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.like.track.DislikeTracksRepository;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase;
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastEpisodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNowPlayingUseCase_Factory implements Factory<GetNowPlayingUseCase> {
  /**
   * Each Provider field is assigned once in the constructor and read only inside get(), so the
   * factory itself holds no built objects.
   */
  private final Provider<Context> contextProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<LikedTracksRepository> likedTracksRepositoryProvider;

  private final Provider<DislikeTracksRepository> dislikeTracksRepositoryProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  private final Provider<FavoriteSongRepository> favoriteSongRepositoryProvider;

  private final Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider;

  private final Provider<PodcastEpisodeUseCase> podcastEpisodeUseCaseProvider;

  /**
   * Parameters are stored unchanged, in the order that create passes them. When a dependency is
   * added, the constructor, create, get() and newInstance must all change together.
   */
  public GetNowPlayingUseCase_Factory(Provider<Context> contextProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LikedTracksRepository> likedTracksRepositoryProvider,
      Provider<DislikeTracksRepository> dislikeTracksRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider,
      Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider,
      Provider<PodcastEpisodeUseCase> podcastEpisodeUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.likedTracksRepositoryProvider = likedTracksRepositoryProvider;
    this.dislikeTracksRepositoryProvider = dislikeTracksRepositoryProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
    this.favoriteSongRepositoryProvider = favoriteSongRepositoryProvider;
    this.playlistBehaviorUseCaseProvider = playlistBehaviorUseCaseProvider;
    this.podcastEpisodeUseCaseProvider = podcastEpisodeUseCaseProvider;
  }

  /**
   * One call makes ten provider lookups, one per field, evaluated left to right in argument order,
   * followed by a single constructor call. If any provider throws, the exception propagates and no
   * GetNowPlayingUseCase is created.
   */
  @Override
  public GetNowPlayingUseCase get() {
    return newInstance(contextProvider.get(), mediaRepositoryProvider.get(), likedTracksRepositoryProvider.get(), dislikeTracksRepositoryProvider.get(), mediaManagerProvider.get(), loginRepositoryProvider.get(), downloadingSongRepositoryProvider.get(), favoriteSongRepositoryProvider.get(), playlistBehaviorUseCaseProvider.get(), podcastEpisodeUseCaseProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory. It does no lookups, so no
   * dependency is requested until get() runs.
   */
  public static GetNowPlayingUseCase_Factory create(Provider<Context> contextProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LikedTracksRepository> likedTracksRepositoryProvider,
      Provider<DislikeTracksRepository> dislikeTracksRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider,
      Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider,
      Provider<PodcastEpisodeUseCase> podcastEpisodeUseCaseProvider) {
    return new GetNowPlayingUseCase_Factory(contextProvider, mediaRepositoryProvider, likedTracksRepositoryProvider, dislikeTracksRepositoryProvider, mediaManagerProvider, loginRepositoryProvider, downloadingSongRepositoryProvider, favoriteSongRepositoryProvider, playlistBehaviorUseCaseProvider, podcastEpisodeUseCaseProvider);
  }

  /**
   * Builds the use case directly from dependencies the caller already holds, without touching any
   * provider, so callers or tests can supply values by hand. The arguments go to the
   * GetNowPlayingUseCase constructor in the same order they arrive here, and that order must match
   * the constructor's parameter list.
   */
  public static GetNowPlayingUseCase newInstance(Context context, MediaRepository mediaRepository,
      LikedTracksRepository likedTracksRepository,
      DislikeTracksRepository dislikeTracksRepository, MediaManager mediaManager,
      LoginRepository loginRepository, DownloadingSongRepository downloadingSongRepository,
      FavoriteSongRepository favoriteSongRepository,
      PlaylistBehaviorUseCase playlistBehaviorUseCase, PodcastEpisodeUseCase podcastEpisodeUseCase) {
    return new GetNowPlayingUseCase(context, mediaRepository, likedTracksRepository, dislikeTracksRepository, mediaManager, loginRepository, downloadingSongRepository, favoriteSongRepository, playlistBehaviorUseCase, podcastEpisodeUseCase);
  }
}
