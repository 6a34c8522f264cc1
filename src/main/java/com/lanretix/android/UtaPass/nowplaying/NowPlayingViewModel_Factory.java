/*
 * Builds NowPlayingViewModel instances for Dagger from eleven providers held since construction.
 * Each get() call creates a new view model. Five dependencies (event bus, podcast player, media
 * manager, login repository, track repository) are resolved on the spot. The six use-case
 * providers are handed over unresolved, so the view model decides when and how often to pull them.
 * Argument order is positional in get(), create() and newInstance(), and must match the
 * NowPlayingViewModel constructor.
 */
package com.lanretix.android.UtaPass.nowplaying;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.track.TrackRepository;
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase;
import com.lanretix.android.UtaPass.domain.usecase.downloadsong.GetDownloadStateCheckerUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.AudioForwardUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.AudioRewindUseCase;
import com.lanretix.android.UtaPass.domain.usecase.nowplaying.NowPlayingUseCase;
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastChannelUseCase;
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastPlayer;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class NowPlayingViewModel_Factory implements Factory<NowPlayingViewModel> {
  /**
   * Every field is a Provider, stored but not called, so building this factory resolves no
   * dependency; resolution waits until get().
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<PodcastPlayer> podcastPlayerProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AudioRewindUseCase> audioRewindUseCaseProvider;

  private final Provider<AudioForwardUseCase> audioForwardUseCaseProvider;

  private final Provider<PodcastChannelUseCase> podcastChannelUseCaseProvider;

  private final Provider<NowPlayingUseCase> nowPlayingUseCaseProvider;

  private final Provider<GetDownloadStateCheckerUseCase> getDownloadStateCheckerUseCaseProvider;

  private final Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider;

  private final Provider<TrackRepository> trackRepositoryProvider;

  /**
   * Only stores the providers; it does no null checks, so a null provider fails later, at the
   * first get() that touches it.
   */
  public NowPlayingViewModel_Factory(Provider<EventBus> eventBusProvider,
      Provider<PodcastPlayer> podcastPlayerProvider, Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AudioRewindUseCase> audioRewindUseCaseProvider,
      Provider<AudioForwardUseCase> audioForwardUseCaseProvider,
      Provider<PodcastChannelUseCase> podcastChannelUseCaseProvider,
      Provider<NowPlayingUseCase> nowPlayingUseCaseProvider,
      Provider<GetDownloadStateCheckerUseCase> getDownloadStateCheckerUseCaseProvider,
      Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider,
      Provider<TrackRepository> trackRepositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.podcastPlayerProvider = podcastPlayerProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.audioRewindUseCaseProvider = audioRewindUseCaseProvider;
    this.audioForwardUseCaseProvider = audioForwardUseCaseProvider;
    this.podcastChannelUseCaseProvider = podcastChannelUseCaseProvider;
    this.nowPlayingUseCaseProvider = nowPlayingUseCaseProvider;
    this.getDownloadStateCheckerUseCaseProvider = getDownloadStateCheckerUseCaseProvider;
    this.playlistBehaviorUseCaseProvider = playlistBehaviorUseCaseProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
  }

  /**
   * Produces a fresh view model on every call because newInstance always runs the constructor; any
   * sharing depends on how callers scope the result. The four leading arguments and the last one
   * are resolved here, while the middle six pass through as Providers, matching the mixed
   * parameter types of newInstance.
   */
  @Override
  public NowPlayingViewModel get() {
    // If one of the five resolved providers throws, no view model is built and the exception
    // reaches the caller of get().
    return newInstance(eventBusProvider.get(), podcastPlayerProvider.get(), mediaManagerProvider.get(), loginRepositoryProvider.get(), audioRewindUseCaseProvider, audioForwardUseCaseProvider, podcastChannelUseCaseProvider, nowPlayingUseCaseProvider, getDownloadStateCheckerUseCaseProvider, playlistBehaviorUseCaseProvider, trackRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory; it adds nothing beyond the
   * constructor call.
   */
  public static NowPlayingViewModel_Factory create(Provider<EventBus> eventBusProvider,
      Provider<PodcastPlayer> podcastPlayerProvider, Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AudioRewindUseCase> audioRewindUseCaseProvider,
      Provider<AudioForwardUseCase> audioForwardUseCaseProvider,
      Provider<PodcastChannelUseCase> podcastChannelUseCaseProvider,
      Provider<NowPlayingUseCase> nowPlayingUseCaseProvider,
      Provider<GetDownloadStateCheckerUseCase> getDownloadStateCheckerUseCaseProvider,
      Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider,
      Provider<TrackRepository> trackRepositoryProvider) {
    return new NowPlayingViewModel_Factory(eventBusProvider, podcastPlayerProvider, mediaManagerProvider, loginRepositoryProvider, audioRewindUseCaseProvider, audioForwardUseCaseProvider, podcastChannelUseCaseProvider, nowPlayingUseCaseProvider, getDownloadStateCheckerUseCaseProvider, playlistBehaviorUseCaseProvider, trackRepositoryProvider);
  }

  /**
   * Static so callers that already hold resolved values can build the view model without a factory
   * instance. The parameter types differ from the constructor fields: plain objects for the five
   * eager dependencies, Providers for the six use cases.
   */
  public static NowPlayingViewModel newInstance(EventBus eventBus, PodcastPlayer podcastPlayer,
      MediaManager mediaManager, LoginRepository loginRepository,
      Provider<AudioRewindUseCase> audioRewindUseCaseProvider,
      Provider<AudioForwardUseCase> audioForwardUseCaseProvider,
      Provider<PodcastChannelUseCase> podcastChannelUseCaseProvider,
      Provider<NowPlayingUseCase> nowPlayingUseCaseProvider,
      Provider<GetDownloadStateCheckerUseCase> getDownloadStateCheckerUseCaseProvider,
      Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider,
      TrackRepository trackRepository) {
    return new NowPlayingViewModel(eventBus, podcastPlayer, mediaManager, loginRepository, audioRewindUseCaseProvider, audioForwardUseCaseProvider, podcastChannelUseCaseProvider, nowPlayingUseCaseProvider, getDownloadStateCheckerUseCaseProvider, playlistBehaviorUseCaseProvider, trackRepository);
  }
}
