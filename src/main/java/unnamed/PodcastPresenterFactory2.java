/*
 * Dagger factory for PodcastEpisodeViewModel. It holds one Provider per dependency, and on each
 * get it resolves them all and hands the values, plus the PodcastSourceRepository provider itself,
 * to newInstance. create and newInstance are static entry points for building the factory or the
 * view model directly. Nothing is cached here, so each get yields a new view model.
 */
package unnamed;

import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.podcast.PodcastSourceRepository;
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastEpisodeUseCase;
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastPlayer;

public final class PodcastPresenterFactory2 implements Factory<PodcastEpisodeViewModel> {
  /**
   * Providers are stored as given and resolved only in get, so dependencies are obtained when a
   * view model is created, not when the factory is built.
   */
  public final Provider<PodcastEpisodeUseCase> podcastEpisodeUseCaseProvider;

  public final Provider<PodcastApi> podcastChannelUseCaseProvider;

  public final Provider<ChannelContentRepository> podcastPlayedRecordUseCaseProvider;

  public final Provider<EncryptedSongViewModel> getSongInfoUIDataUseCaseProvider;

  public final Provider<NetworkInteractor> networkInteractorProvider;

  public final Provider<PodcastPlayer> podcastPlayerProvider;

  public final Provider<PodcastFactory2> podcastFactoryProvider;

  /**
   * Used twice: get passes both its current value and the provider itself, so the view model
   * receives a resolved repository and also the means to resolve it again.
   */
  public final Provider<PodcastSourceRepository> podcastSourceRepositoryProvider;

  /**
   * Typed as EventReporter despite its name; it fills the executor parameter of the view model.
   */
  public final Provider<EventReporter> executorProvider;

  public final Provider<EventBus> eventBusProvider;

  public PodcastPresenterFactory2(Provider<PodcastEpisodeUseCase> podcastEpisodeUseCaseProvider,
      Provider<PodcastApi> podcastChannelUseCaseProvider,
      Provider<ChannelContentRepository> podcastPlayedRecordUseCaseProvider,
      Provider<EncryptedSongViewModel> getSongInfoUIDataUseCaseProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<PodcastPlayer> podcastPlayerProvider,
      Provider<PodcastFactory2> podcastFactoryProvider,
      Provider<PodcastSourceRepository> podcastSourceRepositoryProvider,
      Provider<EventReporter> executorProvider, Provider<EventBus> eventBusProvider) {
    this.podcastEpisodeUseCaseProvider = podcastEpisodeUseCaseProvider;
    this.podcastChannelUseCaseProvider = podcastChannelUseCaseProvider;
    this.podcastPlayedRecordUseCaseProvider = podcastPlayedRecordUseCaseProvider;
    this.getSongInfoUIDataUseCaseProvider = getSongInfoUIDataUseCaseProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.podcastPlayerProvider = podcastPlayerProvider;
    this.podcastFactoryProvider = podcastFactoryProvider;
    this.podcastSourceRepositoryProvider = podcastSourceRepositoryProvider;
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public PodcastEpisodeViewModel get() {
    // Each provider's get runs in the listed order on every call, so any work done while creating
    // a dependency happens in this sequence, once per view model.
    return newInstance(podcastEpisodeUseCaseProvider.get(), podcastChannelUseCaseProvider.get(), podcastPlayedRecordUseCaseProvider.get(), getSongInfoUIDataUseCaseProvider.get(), networkInteractorProvider.get(), podcastPlayerProvider.get(), podcastFactoryProvider.get(), podcastSourceRepositoryProvider.get(), executorProvider.get(), eventBusProvider.get(), podcastSourceRepositoryProvider);
  }

  public static PodcastPresenterFactory2 create(
      Provider<PodcastEpisodeUseCase> podcastEpisodeUseCaseProvider,
      Provider<PodcastApi> podcastChannelUseCaseProvider,
      Provider<ChannelContentRepository> podcastPlayedRecordUseCaseProvider,
      Provider<EncryptedSongViewModel> getSongInfoUIDataUseCaseProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<PodcastPlayer> podcastPlayerProvider,
      Provider<PodcastFactory2> podcastFactoryProvider,
      Provider<PodcastSourceRepository> podcastSourceRepositoryProvider,
      Provider<EventReporter> executorProvider, Provider<EventBus> eventBusProvider) {
    // Equivalent to the constructor, with the ten providers in the same order.
    return new PodcastPresenterFactory2(podcastEpisodeUseCaseProvider, podcastChannelUseCaseProvider, podcastPlayedRecordUseCaseProvider, getSongInfoUIDataUseCaseProvider, networkInteractorProvider, podcastPlayerProvider, podcastFactoryProvider, podcastSourceRepositoryProvider, executorProvider, eventBusProvider);
  }

  /**
   * Builds the view model from values already resolved; the last parameter must still be the
   * provider, not a repository.
   */
  public static PodcastEpisodeViewModel newInstance(PodcastEpisodeUseCase podcastEpisodeUseCase,
      PodcastApi podcastChannelUseCase, ChannelContentRepository podcastPlayedRecordUseCase,
      EncryptedSongViewModel getSongInfoUIDataUseCase, NetworkInteractor networkInteractor,
      PodcastPlayer podcastPlayer, PodcastFactory2 podcastFactory,
      PodcastSourceRepository podcastSourceRepository, EventReporter executor, EventBus eventBus,
      Provider<PodcastSourceRepository> podcastSourceRepositoryProvider) {
    return new PodcastEpisodeViewModel(podcastEpisodeUseCase, podcastChannelUseCase, podcastPlayedRecordUseCase, getSongInfoUIDataUseCase, networkInteractor, podcastPlayer, podcastFactory, podcastSourceRepository, executor, eventBus, podcastSourceRepositoryProvider);
  }
}
