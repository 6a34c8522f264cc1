package unnamed;

/**
 * Injection factory; get() resolves all four providers and builds the interactor through the
 * static method.
 */
public final class PlayerServiceFactory3 implements Factory<BaseInteractor> {

  public final Provider3<EventBus> eventBusProvider;

  public final Provider3<EventReporter> executorProvider;

  public final Provider3<ChannelContentRepository> podcastPlayedRecordUseCaseProvider;

  public final Provider3<MediaManager> mediaManagerProvider;

  public PlayerServiceFactory3(
      Provider3<EventBus> eventBusProvider,
      Provider3<EventReporter> executorProvider,
      Provider3<ChannelContentRepository> podcastPlayedRecordUseCaseProvider,
      Provider3<MediaManager> mediaManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.podcastPlayedRecordUseCaseProvider = podcastPlayedRecordUseCaseProvider;
    this.mediaManagerProvider = mediaManagerProvider;
  }

  @Override
  public BaseInteractor get() {
    return providePodcastPlayedViewModel(eventBusProvider.get(), executorProvider.get(), podcastPlayedRecordUseCaseProvider.get(), mediaManagerProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static PlayerServiceFactory3 create(
      Provider3<EventBus> eventBusProvider,
      Provider3<EventReporter> executorProvider,
      Provider3<ChannelContentRepository> podcastPlayedRecordUseCaseProvider,
      Provider3<MediaManager> mediaManagerProvider) {
    return new PlayerServiceFactory3(
        eventBusProvider,
        executorProvider,
        podcastPlayedRecordUseCaseProvider,
        mediaManagerProvider);
  }

  public static BaseInteractor providePodcastPlayedViewModel(EventBus bus,
      EventReporter executor, ChannelContentRepository podcastPlayedRecordUseCase,
      MediaManager mediaManager) {
    // A null from the module method fails here with this message instead of surfacing later at the
    // injection site.
    return Preconditions3.checkNotNull(ViewModelFactory.createPodcastPlayedViewModel(bus, executor, podcastPlayedRecordUseCase,
        mediaManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
