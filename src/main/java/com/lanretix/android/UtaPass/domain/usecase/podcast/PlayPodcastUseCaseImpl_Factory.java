/*
 * Builds PlayPodcastUseCaseImpl objects for the Dagger graph from eight providers kept since
 * construction. Each time get runs, six dependencies are resolved through their providers. The
 * PodcastEpisodeUseCase and PodcastPlayedRecordUseCase providers are handed over unresolved, so
 * the built object gets those two only when it calls get on them itself. The static create method
 * wraps the providers in a factory, and newInstance makes the actual constructor call, so get and
 * any direct caller share one argument order.
 */
package com.lanretix.android.UtaPass.domain.usecase.podcast;

import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapperBuilder;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.podcastchannel.PodcastEpisodeRepository;
import com.lanretix.android.UtaPass.data.repository.songinfo.SongInfoRepository;
import com.lanretix.android.UtaPass.domain.usecase.podcastplayedrecord.PodcastPlayedRecordUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class PlayPodcastUseCaseImpl_Factory implements Factory<PlayPodcastUseCaseImpl> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider;

  /**
   * Kept as a Provider and never resolved here; get passes this object itself into the
   * constructor.
   */
  private final Provider<PodcastEpisodeUseCase> podcastEpisodeUseCaseProvider;

  private final Provider<SongInfoRepository> songInfoRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<PodcastEpisodeRepository> podcastEpisodeRepositoryProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  /**
   * Passed through unresolved like the episode use case provider, so no PodcastPlayedRecordUseCase
   * is created while the use case is being built.
   */
  private final Provider<PodcastPlayedRecordUseCase> podcastPlayedRecordUseCaseProvider;

  public PlayPodcastUseCaseImpl_Factory(Provider<EventBus> eventBusProvider,
      Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      Provider<PodcastEpisodeUseCase> podcastEpisodeUseCaseProvider,
      Provider<SongInfoRepository> songInfoRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<PodcastEpisodeRepository> podcastEpisodeRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<PodcastPlayedRecordUseCase> podcastPlayedRecordUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.playlistWrapperBuilderProvider = playlistWrapperBuilderProvider;
    this.podcastEpisodeUseCaseProvider = podcastEpisodeUseCaseProvider;
    this.songInfoRepositoryProvider = songInfoRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.podcastEpisodeRepositoryProvider = podcastEpisodeRepositoryProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.podcastPlayedRecordUseCaseProvider = podcastPlayedRecordUseCaseProvider;
  }

  /**
   * Each call constructs a new PlayPodcastUseCaseImpl, and whether the six resolved dependencies
   * are shared between calls depends only on how their providers were bound. Arguments follow the
   * constructor's order: event bus, playlist builder, episode provider, song info, login, episode
   * repository, media manager, played-record provider.
   */
  @Override
  public PlayPodcastUseCaseImpl get() {
    return newInstance(eventBusProvider.get(), playlistWrapperBuilderProvider.get(), podcastEpisodeUseCaseProvider, songInfoRepositoryProvider.get(), loginRepositoryProvider.get(), podcastEpisodeRepositoryProvider.get(), mediaManagerProvider.get(), podcastPlayedRecordUseCaseProvider);
  }

  /**
   * Static entry that only stores the providers; nothing is resolved until get is called.
   */
  public static PlayPodcastUseCaseImpl_Factory create(Provider<EventBus> eventBusProvider,
      Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      Provider<PodcastEpisodeUseCase> podcastEpisodeUseCaseProvider,
      Provider<SongInfoRepository> songInfoRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<PodcastEpisodeRepository> podcastEpisodeRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<PodcastPlayedRecordUseCase> podcastPlayedRecordUseCaseProvider) {
    return new PlayPodcastUseCaseImpl_Factory(eventBusProvider, playlistWrapperBuilderProvider, podcastEpisodeUseCaseProvider, songInfoRepositoryProvider, loginRepositoryProvider, podcastEpisodeRepositoryProvider, mediaManagerProvider, podcastPlayedRecordUseCaseProvider);
  }

  /**
   * Mirrors the constructor one to one, so a change to its parameter list has to be matched here,
   * in get and in create.
   */
  public static PlayPodcastUseCaseImpl newInstance(EventBus eventBus,
      PlaylistWrapperBuilder playlistWrapperBuilder,
      Provider<PodcastEpisodeUseCase> podcastEpisodeUseCase, SongInfoRepository songInfoRepository,
      LoginRepository loginRepository, PodcastEpisodeRepository podcastEpisodeRepository,
      MediaManager mediaManager,
      Provider<PodcastPlayedRecordUseCase> podcastPlayedRecordUseCase) {
    return new PlayPodcastUseCaseImpl(eventBus, playlistWrapperBuilder, podcastEpisodeUseCase, songInfoRepository, loginRepository, podcastEpisodeRepository, mediaManager, podcastPlayedRecordUseCase);
  }
}
