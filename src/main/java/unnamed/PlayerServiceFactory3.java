/*
 * Dagger factory for an Interactor. get resolves the event bus, the reporter, the channel content
 * repository and the media manager from their providers. It passes them through
 * providePodcastPlayedViewModel to ViewModelFactory.createPodcastPlayedViewModel, which must not
 * return null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.interactor.Interactor;

public final class PlayerServiceFactory3 implements Factory<Interactor> {

  public final Provider<EventBus> eventBusProvider;

  public final Provider<EventReporter> executorProvider;

  public final Provider<ChannelContentRepository> podcastPlayedRecordUseCaseProvider;

  public final Provider<MediaManager> mediaManagerProvider;

  public PlayerServiceFactory3(
      Provider<EventBus> eventBusProvider,
      Provider<EventReporter> executorProvider,
      Provider<ChannelContentRepository> podcastPlayedRecordUseCaseProvider,
      Provider<MediaManager> mediaManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.podcastPlayedRecordUseCaseProvider = podcastPlayedRecordUseCaseProvider;
    this.mediaManagerProvider = mediaManagerProvider;
  }

  /**
   * Every call resolves all four providers again before building, in constructor argument order.
   */
  @Override
  public Interactor get() {
    return providePodcastPlayedViewModel(eventBusProvider.get(), executorProvider.get(), podcastPlayedRecordUseCaseProvider.get(), mediaManagerProvider.get());
  }

  public static PlayerServiceFactory3 create(
      Provider<EventBus> eventBusProvider,
      Provider<EventReporter> executorProvider,
      Provider<ChannelContentRepository> podcastPlayedRecordUseCaseProvider,
      Provider<MediaManager> mediaManagerProvider) {
    return new PlayerServiceFactory3(
        eventBusProvider,
        executorProvider,
        podcastPlayedRecordUseCaseProvider,
        mediaManagerProvider);
  }

  public static Interactor providePodcastPlayedViewModel(EventBus bus,
      EventReporter executor, ChannelContentRepository podcastPlayedRecordUseCase,
      MediaManager mediaManager) {
    // checkNotNull throws a NullPointerException with this message if the factory method returns
    // null, so callers never receive a null Interactor.
    return Preconditions.checkNotNull(ViewModelFactory.createPodcastPlayedViewModel(bus, executor, podcastPlayedRecordUseCase,
        mediaManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
