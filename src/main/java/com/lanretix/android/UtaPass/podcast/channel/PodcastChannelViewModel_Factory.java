/*
 * Creates PodcastChannelViewModel instances from eight dependencies kept as providers. create and
 * the constructor only store the providers. get resolves all eight and hands the values to
 * newInstance, which calls the view model's constructor in one fixed argument order. No instance
 * is kept, so each get call builds a new view model.
 */
package com.lanretix.android.UtaPass.podcast.channel;

import com.lanretix.android.UtaPass.data.common.NetworkInteractor;
import com.lanretix.android.UtaPass.data.repository.podcast.PodcastSourceRepository;
import com.lanretix.android.UtaPass.data.repository.podcastchannel.factory.PodcastFactory;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastChannelUseCase;
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastPlayer;
import com.lanretix.android.UtaPass.domain.usecase.podcastplayedrecord.PodcastPlayedRecordUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Implementing Dagger's Factory lets the view model be requested through get like any other
 * binding.
 */
public final class PodcastChannelViewModel_Factory implements Factory<PodcastChannelViewModel> {
  /**
   * Providers are stored rather than values, so each is looked up again on every get.
   */
  private final Provider<PodcastChannelUseCase> podcastChannelUseCaseProvider;

  private final Provider<PodcastPlayedRecordUseCase> podcastPlayedRecordUseCaseProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<PodcastPlayer> podcastPlayerProvider;

  private final Provider<PodcastFactory> podcastFactoryProvider;

  private final Provider<PodcastSourceRepository> podcastSourceRepositoryProvider;

  /**
   * Keeps every provider untouched; resolution waits for get, so dependencies are only built when
   * a view model is actually needed.
   */
  public PodcastChannelViewModel_Factory(
      Provider<PodcastChannelUseCase> podcastChannelUseCaseProvider,
      Provider<PodcastPlayedRecordUseCase> podcastPlayedRecordUseCaseProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<UseCaseExecutor> executorProvider, Provider<EventBus> eventBusProvider,
      Provider<PodcastPlayer> podcastPlayerProvider,
      Provider<PodcastFactory> podcastFactoryProvider,
      Provider<PodcastSourceRepository> podcastSourceRepositoryProvider) {
    this.podcastChannelUseCaseProvider = podcastChannelUseCaseProvider;
    this.podcastPlayedRecordUseCaseProvider = podcastPlayedRecordUseCaseProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.podcastPlayerProvider = podcastPlayerProvider;
    this.podcastFactoryProvider = podcastFactoryProvider;
    this.podcastSourceRepositoryProvider = podcastSourceRepositoryProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same eight providers in the same order.
   */
  public static PodcastChannelViewModel_Factory create(
      Provider<PodcastChannelUseCase> podcastChannelUseCaseProvider,
      Provider<PodcastPlayedRecordUseCase> podcastPlayedRecordUseCaseProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<UseCaseExecutor> executorProvider, Provider<EventBus> eventBusProvider,
      Provider<PodcastPlayer> podcastPlayerProvider,
      Provider<PodcastFactory> podcastFactoryProvider,
      Provider<PodcastSourceRepository> podcastSourceRepositoryProvider) {
    return new PodcastChannelViewModel_Factory(podcastChannelUseCaseProvider, podcastPlayedRecordUseCaseProvider, networkInteractorProvider, executorProvider, eventBusProvider, podcastPlayerProvider, podcastFactoryProvider, podcastSourceRepositoryProvider);
  }

  /**
   * Takes ready values instead of providers, for building a view model without going through get;
   * the argument order is the one the view model's constructor expects, with the use cases first
   * and the repository last.
   */
  public static PodcastChannelViewModel newInstance(PodcastChannelUseCase podcastChannelUseCase,
      PodcastPlayedRecordUseCase podcastPlayedRecordUseCase,
      NetworkInteractor networkInteractor, UseCaseExecutor executor, EventBus eventBus,
      PodcastPlayer podcastPlayer, PodcastFactory podcastFactory,
      PodcastSourceRepository podcastSourceRepository) {
    return new PodcastChannelViewModel(podcastChannelUseCase, podcastPlayedRecordUseCase, networkInteractor, executor, eventBus, podcastPlayer, podcastFactory, podcastSourceRepository);
  }

  @Override
  public PodcastChannelViewModel get() {
    // Java evaluates arguments left to right, so providers are resolved in parameter order; if any
    // get throws, the later ones are never called and no view model is built.
    return newInstance(podcastChannelUseCaseProvider.get(), podcastPlayedRecordUseCaseProvider.get(), networkInteractorProvider.get(), executorProvider.get(), eventBusProvider.get(), podcastPlayerProvider.get(), podcastFactoryProvider.get(), podcastSourceRepositoryProvider.get());
  }
}
