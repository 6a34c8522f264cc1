package unnamed;

/**
 * Builds PlayerViewModel from four providers. The constructor takes the providers in the same
 * order as PlayerViewModel's constructor.
 */
public final class PlayerViewModelFactory3 implements Factory<PlayerViewModel> {

    public final Provider2<EventBus> eventBusProvider;

    public final Provider2<DownloadingSongRepository> downloadingSongRepositoryProvider;

    public final Provider2<MediaRepository> mediaRepositoryProvider;

    public final Provider2<LoginRepository> loginRepositoryProvider;

    public PlayerViewModelFactory3(Provider2<EventBus> eventBusProvider,
                                   Provider2<DownloadingSongRepository> downloadingSongRepositoryProvider,
                                   Provider2<MediaRepository> mediaRepositoryProvider,
                                   Provider2<LoginRepository> loginRepositoryProvider) {
        this.eventBusProvider = eventBusProvider;
        this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
    }

    public static PlayerViewModelFactory3 create(Provider2<EventBus> eventBusProvider,
                                                 Provider2<DownloadingSongRepository> downloadingSongRepositoryProvider,
                                                 Provider2<MediaRepository> mediaRepositoryProvider,
                                                 Provider2<LoginRepository> loginRepositoryProvider) {
        return new PlayerViewModelFactory3(eventBusProvider, downloadingSongRepositoryProvider, mediaRepositoryProvider, loginRepositoryProvider);
    }

    /**
     * Needs no providers, so callers that already hold the dependencies can build the view model
     * directly.
     */
    public static PlayerViewModel newInstance(EventBus eventBus,
                                              DownloadingSongRepository downloadingSongRepository,
                                              MediaRepository mediaRepository,
                                              LoginRepository loginRepository) {
        return new PlayerViewModel(eventBus, downloadingSongRepository, mediaRepository, loginRepository);
    }

    @Override
    public PlayerViewModel get() {
        return newInstance(eventBusProvider.get(), downloadingSongRepositoryProvider.get(), mediaRepositoryProvider.get(), loginRepositoryProvider.get());
    }
}
