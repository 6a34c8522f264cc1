/*
 * Dagger Factory for AudioPlayNextUseCase, which depends on twelve collaborators. These cover the
 * event bus, executor, media manager, login, media player, podcast player and source, track
 * playback, ad history, auto-play playlist, playlist behavior and ad behavior. get splits them
 * three ways. Seven are resolved immediately, four are forwarded as providers so the use case can
 * obtain instances when it needs them, and the ad previous-play repository is wrapped in a Lazy.
 * create stores providers only, and newInstance builds from the prepared arguments.
 */
package com.lanretix.android.UtaPass.domain.usecase.media;

import com.lanretix.android.UtaPass.data.common.media.UtaPassMediaPlayer;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.ad.AdPreviousPlayRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.podcast.PodcastSourceRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.ad.AdBehaviorUseCase;
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase;
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastPlayer;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AudioPlayNextUseCase_Factory implements Factory<AudioPlayNextUseCase> {
  // The twelve provider fields are assigned once in the constructor, in the same order the use
  // case's constructor expects.
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<UtaPassMediaPlayer> mediaPlayerProvider;

  private final Provider<PodcastPlayer> podcastPlayerProvider;

  private final Provider<PodcastSourceRepository> podcastSourceRepositoryProvider;

  // Forwarded unresolved, so each request inside the use case may yield a separate track use case.
  private final Provider<AudioPlayTrackUseCase> audioPlayTrackUseCaseProvider;

  // The only dependency wrapped in Lazy rather than resolved or forwarded as a provider.
  private final Provider<AdPreviousPlayRepository> adPreviousPlayRepositoryProvider;

  // Forwarded unresolved, like the track, playlist behavior and ad behavior providers.
  private final Provider<AddAutoPlayPlaylistUseCase> addAutoPlayPlaylistUseCaseProvider;

  private final Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider;

  private final Provider<AdBehaviorUseCase> adBehaviorUseCaseProvider;

  public AudioPlayNextUseCase_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider, Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UtaPassMediaPlayer> mediaPlayerProvider,
      Provider<PodcastPlayer> podcastPlayerProvider,
      Provider<PodcastSourceRepository> podcastSourceRepositoryProvider,
      Provider<AudioPlayTrackUseCase> audioPlayTrackUseCaseProvider,
      Provider<AdPreviousPlayRepository> adPreviousPlayRepositoryProvider,
      Provider<AddAutoPlayPlaylistUseCase> addAutoPlayPlaylistUseCaseProvider,
      Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider,
      Provider<AdBehaviorUseCase> adBehaviorUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
    this.podcastPlayerProvider = podcastPlayerProvider;
    this.podcastSourceRepositoryProvider = podcastSourceRepositoryProvider;
    this.audioPlayTrackUseCaseProvider = audioPlayTrackUseCaseProvider;
    this.adPreviousPlayRepositoryProvider = adPreviousPlayRepositoryProvider;
    this.addAutoPlayPlaylistUseCaseProvider = addAutoPlayPlaylistUseCaseProvider;
    this.playlistBehaviorUseCaseProvider = playlistBehaviorUseCaseProvider;
    this.adBehaviorUseCaseProvider = adBehaviorUseCaseProvider;
  }

  // DoubleCheck.lazy builds a new Lazy on each get call. That Lazy calls the provider on its own
  // first get and then keeps returning the same object. Each use case therefore gets its own
  // memoised repository lookup, and the repository is never fetched if the use case never asks for
  // it. Example: two gets produce two Lazy wrappers, each calling the provider at most once after
  // success.
  @Override
  public AudioPlayNextUseCase get() {
    return newInstance(eventBusProvider.get(), executorProvider.get(), mediaManagerProvider.get(), loginRepositoryProvider.get(), mediaPlayerProvider.get(), podcastPlayerProvider.get(), podcastSourceRepositoryProvider.get(), audioPlayTrackUseCaseProvider, DoubleCheck.lazy(adPreviousPlayRepositoryProvider), addAutoPlayPlaylistUseCaseProvider, playlistBehaviorUseCaseProvider, adBehaviorUseCaseProvider);
  }

  // Only wraps the twelve providers in a new factory; nothing is resolved until get.
  public static AudioPlayNextUseCase_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider, Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UtaPassMediaPlayer> mediaPlayerProvider,
      Provider<PodcastPlayer> podcastPlayerProvider,
      Provider<PodcastSourceRepository> podcastSourceRepositoryProvider,
      Provider<AudioPlayTrackUseCase> audioPlayTrackUseCaseProvider,
      Provider<AdPreviousPlayRepository> adPreviousPlayRepositoryProvider,
      Provider<AddAutoPlayPlaylistUseCase> addAutoPlayPlaylistUseCaseProvider,
      Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider,
      Provider<AdBehaviorUseCase> adBehaviorUseCaseProvider) {
    return new AudioPlayNextUseCase_Factory(eventBusProvider, executorProvider, mediaManagerProvider, loginRepositoryProvider, mediaPlayerProvider, podcastPlayerProvider, podcastSourceRepositoryProvider, audioPlayTrackUseCaseProvider, adPreviousPlayRepositoryProvider, addAutoPlayPlaylistUseCaseProvider, playlistBehaviorUseCaseProvider, adBehaviorUseCaseProvider);
  }

  // Takes ready objects for the first seven parameters, Providers for the four use-case
  // dependencies and a Lazy for the repository. Callers other than get must build that Lazy
  // themselves, for example with DoubleCheck.lazy.
  public static AudioPlayNextUseCase newInstance(EventBus eventBus, UseCaseExecutor executor,
      MediaManager mediaManager, LoginRepository loginRepository, UtaPassMediaPlayer mediaPlayer,
      PodcastPlayer podcastPlayer, PodcastSourceRepository podcastSourceRepository,
      Provider<AudioPlayTrackUseCase> audioPlayTrackUseCaseProvider,
      Lazy<AdPreviousPlayRepository> adPreviousPlayRepository,
      Provider<AddAutoPlayPlaylistUseCase> addAutoPlayPlaylistUseCaseProvider,
      Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider,
      Provider<AdBehaviorUseCase> adBehaviorUseCaseProvider) {
    return new AudioPlayNextUseCase(eventBus, executor, mediaManager, loginRepository, mediaPlayer, podcastPlayer, podcastSourceRepository, audioPlayTrackUseCaseProvider, adPreviousPlayRepository, addAutoPlayPlaylistUseCaseProvider, playlistBehaviorUseCaseProvider, adBehaviorUseCaseProvider);
  }
}
