/*
 * Creates PodcastEpisodeViewModel instances. create and the constructor store providers only. get
 * resolves ten of them in argument order and passes the values to newInstance, which forwards them
 * to the view model's constructor. The second repository provider is handed over as a Provider
 * object, so the view model, not this class, controls when that one is resolved. No instance is
 * kept between calls. Changing the parameter list means changing create, the constructor,
 * newInstance and get together, since each repeats the same order.
 */
package com.lanretix.android.UtaPass.podcast.episode;

import com.lanretix.android.UtaPass.data.common.NetworkInteractor;
import com.lanretix.android.UtaPass.data.repository.podcast.PodcastSourceRepository;
import com.lanretix.android.UtaPass.data.repository.podcastchannel.factory.PodcastFactory;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastChannelUseCase;
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastEpisodeUseCase;
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastPlayer;
import com.lanretix.android.UtaPass.domain.usecase.podcastplayedrecord.PodcastPlayedRecordUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.detailview.GetSongInfoUIDataUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Builds a PodcastEpisodeViewModel from eleven providers. The repository is also passed through
 * as a provider, so the view model can obtain further repositories after construction.
 */
public final class PodcastEpisodeViewModel_Factory implements Factory<PodcastEpisodeViewModel> {
  /**
   * Fields are providers, not values, so each is looked up again on every get.
   */
  private final Provider<PodcastEpisodeUseCase> podcastEpisodeUseCaseProvider;

  private final Provider<PodcastChannelUseCase> podcastChannelUseCaseProvider;

  private final Provider<PodcastPlayedRecordUseCase> podcastPlayedRecordUseCaseProvider;

  private final Provider<GetSongInfoUIDataUseCase> getSongInfoUIDataUseCaseProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<PodcastPlayer> podcastPlayerProvider;

  private final Provider<PodcastFactory> podcastFactoryProvider;

  /**
   * Resolved in get; the view model receives its result as an ordinary repository argument.
   */
  private final Provider<PodcastSourceRepository> podcastSourceRepositoryProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Same type as podcastSourceRepositoryProvider yet kept as a separate field, so the component
   * may pass the same provider for both or two different ones; this class never calls its get.
   */
  private final Provider<PodcastSourceRepository> podcastSourceRepositoryProvider2;

  /**
   * The eighth and eleventh parameters share the type Provider<PodcastSourceRepository>, so
   * swapping them still compiles; only their position decides which one is resolved in get and
   * which is passed on.
   */
  public PodcastEpisodeViewModel_Factory(
      Provider<PodcastEpisodeUseCase> podcastEpisodeUseCaseProvider,
      Provider<PodcastChannelUseCase> podcastChannelUseCaseProvider,
      Provider<PodcastPlayedRecordUseCase> podcastPlayedRecordUseCaseProvider,
      Provider<GetSongInfoUIDataUseCase> getSongInfoUIDataUseCaseProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<PodcastPlayer> podcastPlayerProvider,
      Provider<PodcastFactory> podcastFactoryProvider,
      Provider<PodcastSourceRepository> podcastSourceRepositoryProvider,
      Provider<UseCaseExecutor> executorProvider, Provider<EventBus> eventBusProvider,
      Provider<PodcastSourceRepository> podcastSourceRepositoryProvider2) {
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
    // Stored as is and later passed to the view model unchanged, so the view model ends up holding
    // this exact provider object.
    this.podcastSourceRepositoryProvider2 = podcastSourceRepositoryProvider2;
  }

  /**
   * Same parameters in the same order as the constructor, with the same risk of silently swapping
   * the two repository providers.
   */
  public static PodcastEpisodeViewModel_Factory create(
      Provider<PodcastEpisodeUseCase> podcastEpisodeUseCaseProvider,
      Provider<PodcastChannelUseCase> podcastChannelUseCaseProvider,
      Provider<PodcastPlayedRecordUseCase> podcastPlayedRecordUseCaseProvider,
      Provider<GetSongInfoUIDataUseCase> getSongInfoUIDataUseCaseProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<PodcastPlayer> podcastPlayerProvider,
      Provider<PodcastFactory> podcastFactoryProvider,
      Provider<PodcastSourceRepository> podcastSourceRepositoryProvider,
      Provider<UseCaseExecutor> executorProvider, Provider<EventBus> eventBusProvider,
      Provider<PodcastSourceRepository> podcastSourceRepositoryProvider2) {
    return new PodcastEpisodeViewModel_Factory(podcastEpisodeUseCaseProvider, podcastChannelUseCaseProvider, podcastPlayedRecordUseCaseProvider, getSongInfoUIDataUseCaseProvider, networkInteractorProvider, podcastPlayerProvider, podcastFactoryProvider, podcastSourceRepositoryProvider, executorProvider, eventBusProvider, podcastSourceRepositoryProvider2);
  }

  /**
   * Ten parameters are plain values but the last is a Provider, so a direct caller must supply a
   * provider object for the second repository rather than an instance.
   */
  public static PodcastEpisodeViewModel newInstance(
      PodcastEpisodeUseCase podcastEpisodeUseCase,
      PodcastChannelUseCase podcastChannelUseCase,
      PodcastPlayedRecordUseCase podcastPlayedRecordUseCase,
      GetSongInfoUIDataUseCase getSongInfoUIDataUseCase, NetworkInteractor networkInteractor,
      PodcastPlayer podcastPlayer, PodcastFactory podcastFactory,
      PodcastSourceRepository podcastSourceRepository, UseCaseExecutor executor,
      EventBus eventBus,
      Provider<PodcastSourceRepository> podcastSourceRepositoryProvider) {
    return new PodcastEpisodeViewModel(podcastEpisodeUseCase, podcastChannelUseCase, podcastPlayedRecordUseCase, getSongInfoUIDataUseCase, networkInteractor, podcastPlayer, podcastFactory, podcastSourceRepository, executor, eventBus, podcastSourceRepositoryProvider);
  }

  /**
   * If any of the ten get calls throws, the ones after it do not run and no view model is
   * constructed.
   */
  @Override
  public PodcastEpisodeViewModel get() {
    // Resolves every dependency once per call, so each call makes a new view model.
    // The repository goes in twice: resolved to a value, and as the unresolved provider of the
    // last argument. Removing either changes the constructor contract.
    return newInstance(podcastEpisodeUseCaseProvider.get(), podcastChannelUseCaseProvider.get(), podcastPlayedRecordUseCaseProvider.get(), getSongInfoUIDataUseCaseProvider.get(), networkInteractorProvider.get(), podcastPlayerProvider.get(), podcastFactoryProvider.get(), podcastSourceRepositoryProvider.get(), executorProvider.get(), eventBusProvider.get(), podcastSourceRepositoryProvider2);
  }
}
