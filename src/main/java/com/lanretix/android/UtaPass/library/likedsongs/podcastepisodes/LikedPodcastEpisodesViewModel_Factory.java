/*
 * Constructs LikedPodcastEpisodesViewModel instances from six providers that are held from
 * construction on. get() resolves the executor, the event bus, the network interactor and the
 * login repository at call time and passes them on as objects. The episode and channel use-case
 * providers are both passed on unresolved, so the view model chooses when, and how often, to
 * obtain each use case. Each get() call builds a new view model through newInstance.
 */
package com.lanretix.android.UtaPass.library.likedsongs.podcastepisodes;

import com.lanretix.android.UtaPass.data.common.NetworkInteractor;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastChannelUseCase;
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastEpisodeUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class LikedPodcastEpisodesViewModel_Factory implements Factory<LikedPodcastEpisodesViewModel> {
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Kept as a Provider all the way into the view model; this class never calls get() on it.
   */
  private final Provider<PodcastEpisodeUseCase> getPodcastEpisodeUseCaseProvider;

  /**
   * Like the episode use case, this is passed through unresolved, so one view model can draw on
   * both use-case types.
   */
  private final Provider<PodcastChannelUseCase> getPodcastChannelUseCaseProvider;

  public LikedPodcastEpisodesViewModel_Factory(Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider, Provider<NetworkInteractor> networkInteractorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<PodcastEpisodeUseCase> getPodcastEpisodeUseCaseProvider,
      Provider<PodcastChannelUseCase> getPodcastChannelUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.getPodcastEpisodeUseCaseProvider = getPodcastEpisodeUseCaseProvider;
    this.getPodcastChannelUseCaseProvider = getPodcastChannelUseCaseProvider;
  }

  public static LikedPodcastEpisodesViewModel_Factory create(
      Provider<UseCaseExecutor> executorProvider, Provider<EventBus> eventBusProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<PodcastEpisodeUseCase> getPodcastEpisodeUseCaseProvider,
      Provider<PodcastChannelUseCase> getPodcastChannelUseCaseProvider) {
    return new LikedPodcastEpisodesViewModel_Factory(executorProvider, eventBusProvider, networkInteractorProvider, loginRepositoryProvider, getPodcastEpisodeUseCaseProvider, getPodcastChannelUseCaseProvider);
  }

  /**
   * Lets a caller build the view model from ready objects without using this factory. Both use
   * cases still go in as Providers, in the order episode first, then channel, and swapping them
   * would not compile because their types differ.
   */
  public static LikedPodcastEpisodesViewModel newInstance(UseCaseExecutor executor, EventBus eventBus,
      NetworkInteractor networkInteractor, LoginRepository loginRepository,
      Provider<PodcastEpisodeUseCase> getPodcastEpisodeUseCaseProvider,
      Provider<PodcastChannelUseCase> getPodcastChannelUseCaseProvider) {
    return new LikedPodcastEpisodesViewModel(executor, eventBus, networkInteractor, loginRepository, getPodcastEpisodeUseCaseProvider, getPodcastChannelUseCaseProvider);
  }

  @Override
  public LikedPodcastEpisodesViewModel get() {
    // Arguments are evaluated left to right, following Java's rules. The last two arguments are
    // the provider fields themselves, not the results of get() calls.
    return newInstance(executorProvider.get(), eventBusProvider.get(), networkInteractorProvider.get(), loginRepositoryProvider.get(), getPodcastEpisodeUseCaseProvider, getPodcastChannelUseCaseProvider);
  }
}
