/*
 * Constructs an AmplitudeInteractor from nine Dagger providers. The constructor and create only
 * keep the providers. On get, seven are resolved to values in place, while the
 * CheckLikeSongUseCase and PlaylistBehaviorUseCase providers are handed over unresolved as the
 * last two arguments, leaving the interactor to obtain those use cases when it needs them. Both
 * get and direct callers that already have the dependencies create the interactor through
 * newInstance, and only newInstance invokes the AmplitudeInteractor constructor.
 */
package com.lanretix.android.UtaPass.interactor;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.podcast.PodcastSourceRepository;
import com.lanretix.android.UtaPass.data.repository.seedsong.SeedSongRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase;
import com.lanretix.android.UtaPass.domain.usecase.like.CheckLikeSongUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AmplitudeInteractor_Factory implements Factory<AmplitudeInteractor> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<SeedSongRepository> seedSongRepositoryProvider;

  private final Provider<PodcastSourceRepository> podcastSourceRepositoryProvider;

  private final Provider<SystemPreference> systemPreferenceProvider;

  // This provider and the next are not resolved in get; they are stored as providers inside the
  // interactor.
  private final Provider<CheckLikeSongUseCase> checkLikeSongUseCaseProvider;

  private final Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider;

  // Only assigns the nine fields. Constructing the factory resolves none of them, so their
  // creation happens each time get is called instead.
  public AmplitudeInteractor_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider, Provider<LoginRepository> loginRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<SeedSongRepository> seedSongRepositoryProvider,
      Provider<PodcastSourceRepository> podcastSourceRepositoryProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<CheckLikeSongUseCase> checkLikeSongUseCaseProvider,
      Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.seedSongRepositoryProvider = seedSongRepositoryProvider;
    this.podcastSourceRepositoryProvider = podcastSourceRepositoryProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
    this.checkLikeSongUseCaseProvider = checkLikeSongUseCaseProvider;
    this.playlistBehaviorUseCaseProvider = playlistBehaviorUseCaseProvider;
  }

  @Override
  public AmplitudeInteractor get() {
    // Order matters because newInstance is positional: eventBus, executor, loginRepository,
    // mediaManager, seedSongRepository, podcastSourceRepository and systemPreference are resolved
    // with get, and the two use case providers follow as is. Each call produces a new
    // AmplitudeInteractor.
    return newInstance(eventBusProvider.get(), executorProvider.get(), loginRepositoryProvider.get(), mediaManagerProvider.get(), seedSongRepositoryProvider.get(), podcastSourceRepositoryProvider.get(), systemPreferenceProvider.get(), checkLikeSongUseCaseProvider, playlistBehaviorUseCaseProvider);
  }

  // Static factory method with the same effect as the constructor.
  public static AmplitudeInteractor_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider, Provider<LoginRepository> loginRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<SeedSongRepository> seedSongRepositoryProvider,
      Provider<PodcastSourceRepository> podcastSourceRepositoryProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<CheckLikeSongUseCase> checkLikeSongUseCaseProvider,
      Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider) {
    return new AmplitudeInteractor_Factory(eventBusProvider, executorProvider, loginRepositoryProvider, mediaManagerProvider, seedSongRepositoryProvider, podcastSourceRepositoryProvider, systemPreferenceProvider, checkLikeSongUseCaseProvider, playlistBehaviorUseCaseProvider);
  }

  // Types here must stay in step with the AmplitudeInteractor constructor. Turning a dependency
  // from a value into a Provider there requires the same change in this signature and in get.
  public static AmplitudeInteractor newInstance(EventBus eventBus, UseCaseExecutor executor,
      LoginRepository loginRepository, MediaManager mediaManager,
      SeedSongRepository seedSongRepository, PodcastSourceRepository podcastSourceRepository,
      SystemPreference systemPreference,
      Provider<CheckLikeSongUseCase> checkLikeSongUseCaseProvider,
      Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider) {
    return new AmplitudeInteractor(eventBus, executor, loginRepository, mediaManager, seedSongRepository, podcastSourceRepository, systemPreference, checkLikeSongUseCaseProvider, playlistBehaviorUseCaseProvider);
  }
}
