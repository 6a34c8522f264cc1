package unnamed;

/**
 * Each get() calls all eight providers' get(), so every call builds a new view model.
 */
public final class PodcastPresenterFactory implements Factory<PodcastChannelViewModel> {
    public final Provider3<PodcastApi> podcastChannelUseCaseProvider;

    public final Provider3<ChannelContentRepository> podcastPlayedRecordUseCaseProvider;

    public final Provider3<NetworkInteractor> networkInteractorProvider;

    public final Provider3<EventReporter> executorProvider;

    public final Provider3<EventBus> eventBusProvider;

    public final Provider3<PodcastPlayer> podcastPlayerProvider;

    public final Provider3<PodcastFactory2> podcastFactoryProvider;

    public final Provider3<PodcastSourceRepository> podcastSourceRepositoryProvider;

    /**
     * Arguments are passed positionally. Keep their order in step with the PodcastChannelViewModel
     * constructor, because some field names differ from the types they hold.
     */
    public PodcastPresenterFactory(Provider3<PodcastApi> podcastChannelUseCaseProvider,
        Provider3<ChannelContentRepository> podcastPlayedRecordUseCaseProvider,
        Provider3<NetworkInteractor> networkInteractorProvider,
        Provider3<EventReporter> executorProvider, Provider3<EventBus> eventBusProvider,
        Provider3<PodcastPlayer> podcastPlayerProvider,
        Provider3<PodcastFactory2> podcastFactoryProvider,
        Provider3<PodcastSourceRepository> podcastSourceRepositoryProvider) {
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
     * Static entry point equivalent to the constructor.
     */
    public static PodcastPresenterFactory create(
        Provider3<PodcastApi> podcastChannelUseCaseProvider,
        Provider3<ChannelContentRepository> podcastPlayedRecordUseCaseProvider,
        Provider3<NetworkInteractor> networkInteractorProvider,
        Provider3<EventReporter> executorProvider, Provider3<EventBus> eventBusProvider,
        Provider3<PodcastPlayer> podcastPlayerProvider,
        Provider3<PodcastFactory2> podcastFactoryProvider,
        Provider3<PodcastSourceRepository> podcastSourceRepositoryProvider) {
        return new PodcastPresenterFactory(podcastChannelUseCaseProvider, podcastPlayedRecordUseCaseProvider, networkInteractorProvider, executorProvider, eventBusProvider, podcastPlayerProvider, podcastFactoryProvider, podcastSourceRepositoryProvider);
    }

    /**
     * Builds the view model directly from resolved dependencies, without going through the
     * providers.
     */
    public static PodcastChannelViewModel newInstance(PodcastApi podcastChannelUseCase,
        ChannelContentRepository podcastPlayedRecordUseCase, NetworkInteractor networkInteractor,
        EventReporter executor, EventBus eventBus, PodcastPlayer podcastPlayer,
        PodcastFactory2 podcastFactory,
        PodcastSourceRepository podcastSourceRepository) {
        return new PodcastChannelViewModel(podcastChannelUseCase, podcastPlayedRecordUseCase, networkInteractor, executor, eventBus, podcastPlayer, podcastFactory, podcastSourceRepository);
    }

    @Override
    public PodcastChannelViewModel get() {
        // Providers are resolved in field order, and each resolved value is passed straight
        // through.
        return newInstance(podcastChannelUseCaseProvider.get(), podcastPlayedRecordUseCaseProvider.get(), networkInteractorProvider.get(), executorProvider.get(), eventBusProvider.get(), podcastPlayerProvider.get(), podcastFactoryProvider.get(), podcastSourceRepositoryProvider.get());
    }
}
