/*
 * Constructs LikedPodcastChannelsViewModel instances from five providers that are held from
 * construction on. get() resolves the executor, the event bus, the network interactor and the
 * login repository at call time and passes them on as objects. The channel use-case provider is
 * passed on unresolved, so the view model decides when to obtain a use case. Each get() call
 * builds a new view model through newInstance.
 */
package com.lanretix.android.UtaPass.library.likedsongs.podcastchannels;

import com.lanretix.android.UtaPass.data.common.NetworkInteractor;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastChannelUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class LikedPodcastChannelsViewModel_Factory implements Factory<LikedPodcastChannelsViewModel> {
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Kept as a Provider all the way into the view model; this class never calls get() on it.
   */
  private final Provider<PodcastChannelUseCase> getPodcastChannelUseCaseProvider;

  public LikedPodcastChannelsViewModel_Factory(Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider, Provider<NetworkInteractor> networkInteractorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<PodcastChannelUseCase> getPodcastChannelUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.getPodcastChannelUseCaseProvider = getPodcastChannelUseCaseProvider;
  }

  public static LikedPodcastChannelsViewModel_Factory create(
      Provider<UseCaseExecutor> executorProvider, Provider<EventBus> eventBusProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<PodcastChannelUseCase> getPodcastChannelUseCaseProvider) {
    return new LikedPodcastChannelsViewModel_Factory(executorProvider, eventBusProvider, networkInteractorProvider, loginRepositoryProvider, getPodcastChannelUseCaseProvider);
  }

  /**
   * Lets a caller build the view model from ready objects without using this factory; the use case
   * still goes in as a Provider.
   */
  public static LikedPodcastChannelsViewModel newInstance(UseCaseExecutor executor,
      EventBus eventBus, NetworkInteractor networkInteractor, LoginRepository loginRepository,
      Provider<PodcastChannelUseCase> getPodcastChannelUseCaseProvider) {
    return new LikedPodcastChannelsViewModel(executor, eventBus, networkInteractor, loginRepository, getPodcastChannelUseCaseProvider);
  }

  @Override
  public LikedPodcastChannelsViewModel get() {
    // Arguments are evaluated left to right, following Java's rules. The last argument is the
    // field itself, not the result of a get() call.
    return newInstance(executorProvider.get(), eventBusProvider.get(), networkInteractorProvider.get(), loginRepositoryProvider.get(), getPodcastChannelUseCaseProvider);
  }
}
