package unnamed;

/**
 * Each get builds a new loader from the current provider values.
 */
public final class ArtistDetailLoaderFactory implements Factory<ArtistDetailLoader> {
    public final Provider3<EventBus> eventBusProvider;

    public final Provider3<EventReporter> executorProvider;

    public final Provider3<ArtistDetailUseCase> artistDetailUseCaseProvider;

    public ArtistDetailLoaderFactory(Provider3<EventBus> eventBusProvider, Provider3<EventReporter> executorProvider, Provider3<ArtistDetailUseCase> artistDetailUseCaseProvider) {
        super();
        this.eventBusProvider = eventBusProvider;
        this.executorProvider = executorProvider;
        this.artistDetailUseCaseProvider = artistDetailUseCaseProvider;
    }

    @Override
    public ArtistDetailLoader get() {
        // The event bus and reporter are resolved now. The use-case provider is passed through, so
        // the loader obtains that dependency itself.
        return new ArtistDetailLoader(eventBusProvider.get(), executorProvider.get(), artistDetailUseCaseProvider);
    }

    public static ArtistDetailLoaderFactory create(Provider3<EventBus> eventBusProvider, Provider3<EventReporter> executorProvider, Provider3<ArtistDetailUseCase> artistDetailUseCaseProvider) {
        return new ArtistDetailLoaderFactory(eventBusProvider, executorProvider, artistDetailUseCaseProvider);
    }

    /**
     * Builds a loader from supplied instances without going through the providers.
     */
    public static ArtistDetailLoader newInstance(EventBus eventBus, EventReporter executor, Provider3<ArtistDetailUseCase> artistDetailUseCase) {
        return new ArtistDetailLoader(eventBus, executor, artistDetailUseCase);
    }
}
