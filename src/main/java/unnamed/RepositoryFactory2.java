package unnamed;

/**
 * Every get() builds a new LoginViewModel. Nothing is cached here, so any sharing has to come from
 * the binding's scope.
 */
public final class RepositoryFactory2 implements Factory<LoginViewModel> {
    public final Provider2<LoginRepository> loginRepositoryProvider;

    public final Provider2<EventBus> eventBusProvider;

    public final Provider2<DownloadingSongRepository> downloadingSongRepositoryProvider;

    public final Provider2<MediaRepository> mediaRepositoryProvider;

    /**
     * The field named channelRepositoryProvider supplies a MediaSearchService. Its position must
     * keep matching the last LoginViewModel constructor parameter.
     */
    public final Provider2<MediaSearchService> channelRepositoryProvider;

    public RepositoryFactory2(Provider2<LoginRepository> loginRepositoryProvider,
                              Provider2<EventBus> eventBusProvider,
                              Provider2<DownloadingSongRepository> downloadingSongRepositoryProvider,
                              Provider2<MediaRepository> mediaRepositoryProvider,
                              Provider2<MediaSearchService> channelRepositoryProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.eventBusProvider = eventBusProvider;
        this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.channelRepositoryProvider = channelRepositoryProvider;
    }

    public static RepositoryFactory2 create(Provider2<LoginRepository> loginRepositoryProvider,
                                            Provider2<EventBus> eventBusProvider,
                                            Provider2<DownloadingSongRepository> downloadingSongRepositoryProvider,
                                            Provider2<MediaRepository> mediaRepositoryProvider,
                                            Provider2<MediaSearchService> channelRepositoryProvider) {
        return new RepositoryFactory2(loginRepositoryProvider, eventBusProvider, downloadingSongRepositoryProvider, mediaRepositoryProvider, channelRepositoryProvider);
    }

    /**
     * Builds the view model directly from ready dependencies, without going through any provider.
     */
    public static LoginViewModel newInstance(LoginRepository loginRepository,
                                             EventBus eventBus,
                                             DownloadingSongRepository downloadingSongRepository,
                                             MediaRepository mediaRepository,
                                             MediaSearchService channelRepository) {
        return new LoginViewModel(loginRepository, eventBus, downloadingSongRepository, mediaRepository, channelRepository);
    }

    @Override
    public LoginViewModel get() {
        // The providers are queried in constructor-argument order on each call. Each returns
        // whatever its own scoping yields, new or shared.
        return newInstance(loginRepositoryProvider.get(),
                eventBusProvider.get(),
                downloadingSongRepositoryProvider.get(),
                mediaRepositoryProvider.get(),
                channelRepositoryProvider.get());
    }
}
