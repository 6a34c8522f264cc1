package unnamed;

/**
 * get() resolves five providers at call time but passes the two use-case providers through
 * unresolved. ChartViewModel therefore decides when, and how often, those use cases are obtained.
 * Every call builds a new ChartViewModel.
 */
public final class ChartViewModelFactory implements Factory<ChartViewModel> {
    public final Provider2<EventBus> eventBusProvider;

    public final Provider2<Executor2> executorProvider;

    public final Provider2<GetTopChannelUIDataUseCase> getTopChannelUIDataUseCaseProvider;

    public final Provider2<GetTopGrossingUIDataUseCase> getTopGrossingUIDataUseCaseProvider;

    public final Provider2<NetworkInteractor> networkInteractorProvider;

    public final Provider2<MediaManager> mediaManagerProvider;

    public final Provider2<LoginRepository> loginRepositoryProvider;

    public ChartViewModelFactory(
            Provider2<EventBus> eventBusProvider,
            Provider2<Executor2> executorProvider,
            Provider2<GetTopChannelUIDataUseCase> getTopChannelUIDataUseCaseProvider,
            Provider2<GetTopGrossingUIDataUseCase> getTopGrossingUIDataUseCaseProvider,
            Provider2<NetworkInteractor> networkInteractorProvider,
            Provider2<MediaManager> mediaManagerProvider,
            Provider2<LoginRepository> loginRepositoryProvider) {
        this.eventBusProvider = eventBusProvider;
        this.executorProvider = executorProvider;
        this.getTopChannelUIDataUseCaseProvider = getTopChannelUIDataUseCaseProvider;
        this.getTopGrossingUIDataUseCaseProvider = getTopGrossingUIDataUseCaseProvider;
        this.networkInteractorProvider = networkInteractorProvider;
        this.mediaManagerProvider = mediaManagerProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
    }

    public static ChartViewModelFactory create(
            Provider2<EventBus> eventBusProvider, Provider2<Executor2> executorProvider,
            Provider2<GetTopChannelUIDataUseCase> getTopChannelUIDataUseCaseProvider,
            Provider2<GetTopGrossingUIDataUseCase> getTopGrossingUIDataUseCaseProvider,
            Provider2<NetworkInteractor> networkInteractorProvider,
            Provider2<MediaManager> mediaManagerProvider,
            Provider2<LoginRepository> loginRepositoryProvider) {
        return new ChartViewModelFactory(eventBusProvider, executorProvider, getTopChannelUIDataUseCaseProvider, getTopGrossingUIDataUseCaseProvider, networkInteractorProvider, mediaManagerProvider, loginRepositoryProvider);
    }

    /**
     * Arguments go to the ChartViewModel constructor in the same order. All seven parameter types
     * differ, so swapping two of them fails to compile rather than wiring the wrong dependency.
     */
    public static ChartViewModel newInstance(EventBus eventBus, Executor2 executor, Provider2<GetTopChannelUIDataUseCase> getTopChannelUIDataUseCaseProvider, Provider2<GetTopGrossingUIDataUseCase> getTopGrossingUIDataUseCaseProvider, NetworkInteractor networkInteractor, MediaManager mediaManager, LoginRepository loginRepository) {
        return new ChartViewModel(eventBus, executor, getTopChannelUIDataUseCaseProvider, getTopGrossingUIDataUseCaseProvider, networkInteractor, mediaManager, loginRepository);
    }

    @Override
    public ChartViewModel get() {
        return newInstance(eventBusProvider.get(), executorProvider.get(), getTopChannelUIDataUseCaseProvider, getTopGrossingUIDataUseCaseProvider, networkInteractorProvider.get(), mediaManagerProvider.get(), loginRepositoryProvider.get());
    }
}
