/*
 * Dagger factory that builds a new LikedPodcastEpisodesViewModel from six providers on each get()
 * call. get() calls get on the first four providers every time and passes the last two, for
 * PodcastEpisodeUseCase and PodcastApi, through as Provider objects without calling get on them.
 * provideInstance takes the same mix of resolved values and providers for callers that already
 * hold the values, and create is a static form of the constructor.
 */
package unnamed;

import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastEpisodeUseCase;

public final class EpisodeListPresenterFactory implements Factory<LikedPodcastEpisodesViewModel> {
  /**
   * Supplies the EventReporter, the view model's first constructor argument.
   */
  public final Provider<EventReporter> executorProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<NetworkInteractor> networkInteractorProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<PodcastEpisodeUseCase> getPodcastEpisodeUseCaseProvider;

  /**
   * Supplies a PodcastApi; unlike the first four providers, it reaches the view model unresolved.
   */
  public final Provider<PodcastApi> getPodcastChannelUseCaseProvider;

  public EpisodeListPresenterFactory(Provider<EventReporter> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<PodcastEpisodeUseCase> getPodcastEpisodeUseCaseProvider,
      Provider<PodcastApi> getPodcastChannelUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.getPodcastEpisodeUseCaseProvider = getPodcastEpisodeUseCaseProvider;
    this.getPodcastChannelUseCaseProvider = getPodcastChannelUseCaseProvider;
  }

  public static EpisodeListPresenterFactory create(Provider<EventReporter> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<PodcastEpisodeUseCase> getPodcastEpisodeUseCaseProvider,
      Provider<PodcastApi> getPodcastChannelUseCaseProvider) {
    return new EpisodeListPresenterFactory(executorProvider, eventBusProvider, networkInteractorProvider, loginRepositoryProvider, getPodcastEpisodeUseCaseProvider, getPodcastChannelUseCaseProvider);
  }

  /**
   * Arguments follow the view model constructor's order: four resolved values, then the two
   * providers unchanged.
   */
  public static LikedPodcastEpisodesViewModel provideInstance(EventReporter executorProvider,
      EventBus eventBusProvider, NetworkInteractor networkInteractorProvider,
      LoginRepository loginRepositoryProvider,
      Provider<PodcastEpisodeUseCase> getPodcastEpisodeUseCaseProvider,
      Provider<PodcastApi> getPodcastChannelUseCaseProvider) {
    return new LikedPodcastEpisodesViewModel(executorProvider, eventBusProvider, networkInteractorProvider, loginRepositoryProvider, getPodcastEpisodeUseCaseProvider, getPodcastChannelUseCaseProvider);
  }

  @Override
  public LikedPodcastEpisodesViewModel get() {
    return new LikedPodcastEpisodesViewModel(executorProvider.get(), eventBusProvider.get(), networkInteractorProvider.get(), loginRepositoryProvider.get(), getPodcastEpisodeUseCaseProvider, getPodcastChannelUseCaseProvider);
  }
}
